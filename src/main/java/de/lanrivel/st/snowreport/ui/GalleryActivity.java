package de.lanrivel.st.snowreport.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.data.GalleryItem;
import de.lanrivel.st.snowreport.data.ImageHelpers;
import de.lanrivel.st.snowreport.data.SkiResortDetail;
import de.lanrivel.st.snowreport.widget.GalleryView;

import java.util.Collections;
import java.util.List;

/**
 * Full-screen, zoomable gallery of a resort's webcam images, titled with the resort name.
 */
public class GalleryActivity extends BaseToolbarActivity {

    private static final String EXTRA_RESORT_ID = "resort_id";
    private static final String EXTRA_RESORT_NAME = "resort_name";
    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_TRACK_ON_SWIPE = "track_on_swipe";

    private GalleryView mGallery;

    /**
     * @param position The image to open with; an out-of-range value opens the first one.
     * @param trackOnSwipe Whether each settled swipe sends a tracking request.
     */
    public static void start(Activity activity, String resortId, String resortName, int position, boolean trackOnSwipe) {
        Intent intent = new Intent(activity, GalleryActivity.class);
        intent.putExtra(EXTRA_RESORT_ID, resortId);
        intent.putExtra(EXTRA_RESORT_NAME, resortName);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_TRACK_ON_SWIPE, trackOnSwipe);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        setTitle(intent.getStringExtra(EXTRA_RESORT_NAME));

        // After recreation the gallery reopens at the image shown last.
        int position = savedInstanceState != null
                ? savedInstanceState.getInt(EXTRA_POSITION)
                : intent.getIntExtra(EXTRA_POSITION, 0);

        mGallery = (GalleryView) findViewById(R.id.gallery);
        // Texts and zoom apply to pages created afterwards, so they are set before the items.
        mGallery.setShowTexts(true);
        mGallery.setZoomable(true);
        mGallery.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mGallery.setTrackOnSwipe(intent.getBooleanExtra(EXTRA_TRACK_ON_SWIPE, false));
        mGallery.setItems(getImages(intent.getStringExtra(EXTRA_RESORT_ID)), position);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(EXTRA_POSITION, mGallery.getCurrentPosition());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_gallery;
    }

    @Override
    protected boolean useRealm() {
        return true;
    }

    /**
     * An unknown resort gives an empty gallery.
     */
    private List<GalleryItem> getImages(String resortId) {
        SkiResortDetail skiResortDetail = resortId == null ? null
                : mRealm.where(SkiResortDetail.class).equalTo("id", resortId).findFirst();
        if (skiResortDetail == null) {
            return Collections.emptyList();
        }
        return ImageHelpers.getWebcamImageCollection(this, skiResortDetail);
    }
}

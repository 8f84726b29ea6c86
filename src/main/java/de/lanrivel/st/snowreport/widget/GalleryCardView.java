/*
 * Forwards gallery settings straight to the bound GalleryView. It also overrides LinksCardView's
 * hooks to supply its two layouts, a divider added on every call, and the gallery's bottom
 * padding.
 */
package de.lanrivel.st.snowreport.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.data.GalleryItem;

import java.util.List;

/**
 * A links card with a gallery above its rows. The container, row count and padding come from
 * LinksCardView.
 */
public class GalleryCardView extends LinksCardView {

    GalleryView mGalleryView;

    public GalleryCardView(final Context context, final int titleResId) {
        super(context, titleResId);
    }

    @Override
    public void onBindComplete() {
        // Bottom padding is only added when at least one row follows the gallery; left, top and
        // right padding are set to 0 either way.
        if (mNumRows > 0) {
            mGalleryView.setPadding(0, 0, 0, mPhonePaddingPx);
        }
    }

    @Override
    protected void onCreate(final Context context) {
        // mGalleryView must already be bound when this hook is called.
        mGalleryView.setHideCircleIndicator(true);
    }

    public void setVisibleImageCount(final int imageCount) {
        mGalleryView.setVisibleImageCount(imageCount);
    }

    public void setScaleType(final ImageView.ScaleType scaleType) {
        mGalleryView.setScaleType(scaleType);
    }

    public void setItems(final List<GalleryItem> items) {
        mGalleryView.setItems(items);
    }

    public void setOnGalleryClickListener(final View.OnClickListener listener) {
        mGalleryView.setOnClickListener(listener);
    }

    @Override
    protected void addDividerIfNecessary() {
        mContainer.addView(createDivider());
    }

    @Override
    protected int getBaseLayoutResId() {
        return R.layout.resort_card_more_icon;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.gallery_card;
    }

}

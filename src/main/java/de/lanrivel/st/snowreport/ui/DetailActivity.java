/*
 * Main screen that shows one page per saved favourite resort in a ViewPager, fed by a live Realm
 * query sorted by "order". The same RealmResults is watched twice: the pager adapter refreshes its
 * pages on every change, and an indicator listener swaps the dot indicator for a counter text
 * above ten favourites. The selected page is stored in default SharedPreferences on each page
 * change and restored when no resort id is requested. A "resort_id" extra from a new intent (read
 * in onResume) or from a child screen's result picks the page. onCreate uses the view fields right
 * after super.onCreate and injects mRatingRequestManager before onResume needs it.
 */
package de.lanrivel.st.snowreport.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.viewpagerindicator.CirclePageIndicator;

import de.lanrivel.st.snowreport.App;
import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.RatingRequestManager;
import de.lanrivel.st.snowreport.Util;
import de.lanrivel.st.snowreport.data.Favourite;
import de.lanrivel.st.snowreport.data.KeyValueString;
import de.lanrivel.st.snowreport.data.Tracking;
import de.lanrivel.st.snowreport.service.DataService;

import eu.inloop.pager.UpdatableFragmentPagerAdapter;

import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;

import javax.inject.Inject;

import net.hockeyapp.android.UpdateManager;
import net.hockeyapp.android.UpdateManagerListener;

import timber.log.Timber;

public class DetailActivity extends BaseActivity {

    /**
     * Preference key for the index of the last selected page.
     */
    private static final String KEY_PAGE_POSITION = "KEY_PAGE_POSITION";

    /**
     * All three favourite-related request codes are handled alike in onActivityResult;
     * REQ_PERMISSION is only used for the storage permission request.
     */
    static final int REQ_SETTINGS = 2;
    private static final int REQ_ADD_FAVOURITE = 0;
    private static final int REQ_LIST_FAVOURITE = 1;
    private static final int REQ_PERMISSION = 3;

    // limit number of pager indicators
    private static final int MAX_PAGER_INDICATOR_SIZE
            = 10;

    /**
     * View fields are package-visible so DetailActivity$$ViewInjector can assign them.
     */
    ViewPager mPager;

    CirclePageIndicator mPagerIndicator;

    TextView mPagerText;

    ImageButton mButtonList;
    ImageButton mButtonAdd;

    /**
     * Live results; page index equals position in this list, so ordering here drives the pager
     * order.
     */
    private RealmResults<Favourite> mFavourites;

    private ResortPagerAdapter mResortPagerAdapter;

    private boolean mGooglePlayServicesAvailable;

    /**
     * Set by the update listener; once true, setUpHockeyApp returns without registering again.
     */
    private boolean mUpdateDialogShown;

    /**
     * Filled by DetailActivity$$InjectAdapter through App.inject in onCreate.
     */
    @Inject RatingRequestManager mRatingRequestManager;

    @Override
    protected String getAnalyticsScreenName() {
        return "detailScreen";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_detail;
    }

    @Override
    protected boolean sendAnalyticsScreenOpenEvent() {
        // False because onPageSelected sends a screen event per resort through
        // sendAnalyticsOpenScreenEventForResort.
        return false;
    }

    @Override
    protected boolean useRealm() {
        // True because onCreate queries mRealm for the favourites.
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before onResume, which calls mRatingRequestManager.
        App.inject(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // Checked once; other screens read it through isGooglePlayServicesAvailable.
        mGooglePlayServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS;

        mFavourites = mRealm.where(Favourite.class).findAllSorted("order");
        mResortPagerAdapter = new ResortPagerAdapter(this, getSupportFragmentManager(), mFavourites);

        mPager.setAdapter(mResortPagerAdapter);
        mPager.setPageMargin(Util.dp2px(this, 2));
        mPager.setPageMarginDrawable(new ColorDrawable(Color.BLACK));
        // Parallax effect for pages at most one page away from centre: the background moves
        // against the scroll by a third of the page width per unit of position. Example: width
        // 1000 gives 1000 / 3 = 333 in integer division, so position 0.5 shifts the background by
        // -166.5. R.id.background is looked up unconditionally; the blur view is optional in the
        // page layout.
        mPager.setPageTransformer(true, (view, position) -> {
            if(position >= -1.0f && position <= 1.0f) {
                float translationX = - position * (view.getWidth() / 3);
                view.findViewById(R.id.background).setTranslationX(translationX);
                final View backgroundBlur = view.findViewById(R.id.background_blur);
                if(backgroundBlur != null) {
                    backgroundBlur.setTranslationX(translationX);
                }
            }
        });

        // Page events are registered on the indicator, which forwards those of the pager it is
        // attached to in setViewPager below.
        mPagerIndicator.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // While dragging or settling, every currently attached page gets its layer type
                // cleared.
                if (state != ViewPager.SCROLL_STATE_IDLE) {
                    final int childCount = mPager.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        mPager.getChildAt(i).setLayerType(ViewPager.LAYER_TYPE_NONE, null);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The counter is only kept current while it is shown; it is 1-based, so position
                // 11 of 15 pages reads as 12 of 15.
                if (mPagerText.getVisibility() == View.VISIBLE) {
                    mPagerText.setText(getString(R.string.number_of_pages_format, position + 1,
                            mResortPagerAdapter.getCount()));
                }

                // apply writes asynchronously; getLastPagedPosition reads this value back.
                PreferenceManager.getDefaultSharedPreferences(DetailActivity.this).edit().putInt(KEY_PAGE_POSITION, position).apply();
                sendAnalyticsOpenScreenEventForResort(mResortPagerAdapter.getResortId(position));
                Tracking.getInstance(getApplicationContext());
                Tracking.sendRequest();
            }
        });

        mPagerIndicator.setViewPager(mPager);

        Util.tintButton(mButtonList);
        Util.tintButton(mButtonAdd);

        // show a page counter text instead of the indicator when there are too many pages
        final RealmChangeListener<RealmResults<Favourite>> indicatorListener = items -> {
            // A counter text replaces the dots only above MAX_PAGER_INDICATOR_SIZE, so 10
            // favourites still show dots and 11 show text.
            boolean textIsVisible = items.size() > MAX_PAGER_INDICATOR_SIZE;
            mPagerText.setVisibility(textIsVisible ? View.VISIBLE : View.GONE);
            mPagerIndicator.setVisibility(textIsVisible ? View.GONE : View.VISIBLE);
            mPagerText.setText(getString(R.string.number_of_pages_format,
                    mPager.getCurrentItem() + 1, items.size()));
        };
        mFavourites.addChangeListener(indicatorListener);
        // The same rule holds for the favourites stored at start.
        indicatorListener.onChange(mFavourites);

        // null never equals a resort id, so this restores the last saved page.
        pageToResortId(null);
    }

    @Override
    protected void onResume() {
        super.onResume();

        final Intent intent = getIntent();
        if (intent != null) {
            String resortId = intent.getStringExtra("resort_id");
            Timber.d("Resort ID to show was passed in intent: %s", resortId);
            if (resortId != null) {
                // Reset to avoid showing it again
                intent.removeExtra("resort_id");
                pageToResortId(resortId);
            }
        }

        // Any pending display is cancelled again in onPause.
        mRatingRequestManager.showRatingRequestIfRequired(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so the following onResume reads its resort_id instead of the old
        // one.
        setIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();

        mRatingRequestManager.cancelScheduledRatingRequestDisplay();
    }

    @Override
    protected void onDestroy() {
        // Removes every listener on mFavourites, including the one the pager adapter added, before
        // the activity goes away.
        mFavourites.removeChangeListeners();
        super.onDestroy();
    }

    public boolean isGooglePlayServicesAvailable() {
        return mGooglePlayServicesAvailable;
    }

    /**
     * Bound to mButtonList's debounced click by the view injector; the result comes back in
     * onActivityResult.
     */
    void listResorts() {
        Intent listResortIntent = new Intent(this, ResortListActivity.class);
        Tracking.getInstance(getApplicationContext());
        Tracking.sendRequest();
        startActivityForResult(listResortIntent, REQ_LIST_FAVOURITE);
    }

    void addResort() {
        Intent addResortIntent = new Intent(this, AddResortActivity.class);
        Tracking.getInstance(getApplicationContext());
        Tracking.sendRequest();
        startActivityForResult(addResortIntent, REQ_ADD_FAVOURITE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code, such as REQ_PERMISSION, leaves the page unchanged.
        if (requestCode != REQ_ADD_FAVOURITE
                && requestCode != REQ_LIST_FAVOURITE
                && requestCode != REQ_SETTINGS) {
            return;
        }

        // A cancelled child screen keeps the current page; other results read data's resort_id,
        // and a missing extra gives null, which falls back to the last saved page.
        if (resultCode == RESULT_CANCELED) {
            return;
        }

        // Reset to scroll to top
        DetailFragment.resetScrollPosition(this);

        String resortId = data.getStringExtra("resort_id");
        pageToResortId(resortId);
    }

    /**
     * Starts from the saved page and overrides it with the first index whose resort id matches.
     * Example: ids a, b, c with saved index 5 and resortId "c" gives 2; resortId "x" gives 0
     * because 5 is clamped. The jump is not animated.
     */
    private void pageToResortId(String resortId) {
        int index = getLastPagedPosition();
        final int resortCount = mResortPagerAdapter.getCount();

        for (int i = 0; i < resortCount; i++) {
            if (mResortPagerAdapter.getResortId(i).equals(resortId)) {
                index = i;
                break;
            }
        }

        mPager.setCurrentItem(index, false);
    }

    private int getLastPagedPosition() {
        // Example: three favourites and a stored 5 give 0; with no favourites the limit is -1, so
        // any stored value becomes 0.
        int position = PreferenceManager.getDefaultSharedPreferences(this).getInt(KEY_PAGE_POSITION, 0);
        // If there are fewer saved resorts than last page number, return 0 as position
        if (position > mResortPagerAdapter.getCount() - 1) {
            position = 0;
        }
        return position;
    }

    /**
     * Remove the current favourite and page to the previous one.
     * @param currentItemId The favourite to remove
     */
    public void removeFavourite(String currentItemId) {
        // Pages back first so the pager is not on the removed page when the data changes; at index
        // 0 it stays on 0.
        final int currentItemIdx = mPager.getCurrentItem();
        // Go to previous item and set as new current item
        mPager.setCurrentItem(Math.max(0, currentItemIdx - 1));
        // Remove actual item
        DataService.removeFavourite(this, currentItemId);
    }

    /**
     * @return The number of currently saved favourites
     */
    public int getFavouriteCount() {
        return mResortPagerAdapter.getCount();
    }

    private void setUpHockeyApp() {
        // Skips registration once an update has been reported in this activity instance.
        if(mUpdateDialogShown) {
            return;
        }
        UpdateManager.register(this, getString(R.string.hockey_app_id), new UpdateManagerListener() {
            @Override
            public void onUpdateAvailable() {
                mUpdateDialogShown = true;
            }
        }, true);
        // Requests storage write permission when not granted; the answer comes with
        // REQ_PERMISSION.
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQ_PERMISSION);
        }
    }

    /**
     * Fragment adapter over the favourites; getItemId identifies each fragment by its numeric
     * resort id, and getItemPosition remaps existing fragments after the list changes.
     */
    private static class ResortPagerAdapter extends UpdatableFragmentPagerAdapter {

        private RealmResults<Favourite> mData;

        private final Context mContext;

        ResortPagerAdapter(Context context, FragmentManager fm,
                RealmResults<Favourite> favourites) {
            super(fm);
            this.mContext = context;
            this.mData = favourites;
            // Any change to the favourites re-evaluates the pages; this listener is removed only
            // by removeChangeListeners in onDestroy.
            this.mData.addChangeListener(element -> notifyDataSetChanged());
        }

        @Override
        public int getItemPosition(Object object) {
            // Unknown objects get POSITION_NONE, so the pager drops them.
            if(!(object instanceof DetailFragment)) {
                Timber.e("Object %s is unknown", object.toString());
                return PagerAdapter.POSITION_NONE;
            }
            DetailFragment detailFragment = (DetailFragment) object;

            // Linear search by resort id; a fragment for the resort formerly at index 2 returns 1
            // after an earlier favourite is deleted, and a deleted resort returns POSITION_NONE so
            // its page is removed.
            for (Favourite favourite : mData) {
                if (favourite.getId().equals(detailFragment.getResortId())) {
                    int index = mData.indexOf(favourite);
                    Timber.e("Resort \"%s\" now has index %d", favourite.getName(), index);
                    return index;
                }
            }

            Timber.e("Resort \"%s\" is not available anymore", detailFragment.getResortId());
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public long getItemId(int position) {
            // Resort ids must be numeric strings; Long.parseLong throws NumberFormatException
            // otherwise.
            return Long.parseLong(mData.get(position).getId());
        }

        @Override
        public int getCount() {
            return mData.size();

        }

        @Override
        public Fragment getItem(int position) {
            final Favourite favourite = mData.get(position);
            final RealmList<KeyValueString> regionNames = favourite.getRegionNames();

            String regionName = null;
            // regionName stays null when the favourite has no region names; otherwise it is picked
            // by the lang_code string resource.
            if (regionNames != null) {
                regionName = Util.getLocalizedName(mContext.getString(R.string.lang_code),
                        regionNames);
            }

            return DetailFragmentBuilder.newDetailFragment(favourite.getId(), regionName,
                    favourite.getName());
        }

        /**
         * Same id that getItemId parses, used for page lookup and analytics.
         */
        public String getResortId(int position) {
            return mData.get(position).getId();
        }
    }
}

/*
 * Shows the detail page of one resort whose id, region name and resort name arrive as fragment
 * arguments. A small state machine drives loading: stale or missing cached data starts
 * DataService.fetchResort, a matching SkiResortDetailLoadedEvent moves the page to success or
 * error, and on success a live Realm query with a change listener keeps mSkiResortDetail current
 * and rebuilds the card list through bindUi. Scrolling drives a collapsing header: the name labels
 * translate, the toolbar and status bar slide in, and a blur overlay fades in. Scroll positions
 * are shared between instances as sticky DetailScrollEvents on the EventBus. Cards for the enabled
 * sections are inserted before the container's last child, and tagged cards open a
 * ResortCardDetailFragment when clicked.
 */
package de.lanrivel.st.snowreport.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fivehundredpx.android.blur.BlurringView;
import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;
import de.lanrivel.st.snowreport.App;
import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.SeasonUtil;
import de.lanrivel.st.snowreport.TimeUtil;
import de.lanrivel.st.snowreport.Util;
import de.lanrivel.st.snowreport.data.CrossCountry;
import de.lanrivel.st.snowreport.data.Forecast;
import de.lanrivel.st.snowreport.data.GalleryItem;
import de.lanrivel.st.snowreport.data.General;
import de.lanrivel.st.snowreport.data.Hiking;
import de.lanrivel.st.snowreport.data.ImageHelpers;
import de.lanrivel.st.snowreport.data.Info;
import de.lanrivel.st.snowreport.data.Link;
import de.lanrivel.st.snowreport.data.LocalizedLink;
import de.lanrivel.st.snowreport.data.LocalizedLinks;
import de.lanrivel.st.snowreport.data.Pref;
import de.lanrivel.st.snowreport.data.ResortCardType;
import de.lanrivel.st.snowreport.data.ResortSection;
import de.lanrivel.st.snowreport.data.ResortSectionType;
import de.lanrivel.st.snowreport.data.Ski;
import de.lanrivel.st.snowreport.data.SkiResortDetail;
import de.lanrivel.st.snowreport.data.Slopes;
import de.lanrivel.st.snowreport.data.Snowboard;
import de.lanrivel.st.snowreport.data.SponsorLogo;
import de.lanrivel.st.snowreport.data.Tobogganing;
import de.lanrivel.st.snowreport.data.TobogganingRuns;
import de.lanrivel.st.snowreport.data.Tracking;
import de.lanrivel.st.snowreport.data.Weather;
import de.lanrivel.st.snowreport.data.WeatherDataHelpers;
import de.lanrivel.st.snowreport.data.WeatherHelpers;
import de.lanrivel.st.snowreport.data.WeblinkType;
import de.lanrivel.st.snowreport.event.DetailScrollEvent;
import de.lanrivel.st.snowreport.event.SkiResortDetailLoadedEvent;
import de.lanrivel.st.snowreport.func.PropertyGetter;
import de.lanrivel.st.snowreport.service.DataService;
import de.lanrivel.st.snowreport.widget.ForecastListView;
import de.lanrivel.st.snowreport.widget.GalleryCardView;
import de.lanrivel.st.snowreport.widget.LinksCardView;
import de.lanrivel.st.snowreport.widget.ObservableScrollView;
import de.lanrivel.st.snowreport.widget.ResortCardView;
import de.lanrivel.st.snowreport.widget.ResortInfoCardView;
import de.lanrivel.st.snowreport.widget.SportFacilitiesCardView;

import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.FormatStyle;

import timber.log.Timber;

/**
 * Implements View.OnClickListener only for the expandable cards; addCardToList sets this fragment
 * as the listener of tagged cards.
 */
public class DetailFragment extends Fragment implements View.OnClickListener {

    /**
     * Saved-state keys for the expanded card fragment and its type; onCreateView restores them
     * only when both are present.
     */
    private static final String KEY_EXPANDED_CARD_FRAGMENT = "expanded_fragment";
    private static final String KEY_EXPANDED_CARD_TYPE = "expanded_type";
    /**
     * Preference key counting completed bounce hints; a manual scroll writes BOUNCE_EXECUTIONS_MAX
     * straight away, which ends the hint.
     */
    private static final String KEY_BOUNCE_EXECUTIONS = "bounce_executions";
    /**
     * Cached data whose last server sync is younger than 30 minutes is shown without a new fetch
     * in onActivityCreated.
     */
    private static final long MAX_DATA_AGE_MS = TimeUnit.MINUTES.toMillis(30);
    /**
     * Scale of the resort name while it sits in the toolbar; updateToolbarState divides the label
     * width by it to make up for the shrink.
     */
    private static final float TOOLBAR_TEXT_SCALE = 0.8f;
    /**
     * Duration for the toolbar, label and colour animations; prepareAnimator uses 0 instead when
     * posting is disabled, so synced scrolls jump without animating.
     */
    private static final int TOOLBAR_ANIM_DURATION = 200;
    private static final TimeInterpolator TOOLBAR_ANIM_INTERPOLATOR = new DecelerateInterpolator();
    /**
     * The bounce hint is started only while the stored execution count is below this value of 3.
     */
    private static final int BOUNCE_EXECUTIONS_MAX = 3;
    private static final int BOUNCE_DELAY_START_MS = 1000;
    /**
     * Scroll position in pixels the bounce goes down to before reversing back to where it started.
     */
    private static final int BOUNCE_Y_VALUE_MAX = 250;
    /**
     * Avalanche risk levels outside 1..5 count as absent, and bindSnowReport then uses a different
     * row layout.
     */
    private static final int AVALANCHE_RISK_VALID_MIN = 1;
    private static final int AVALANCHE_RISK_VALID_MAX = 5;
    /**
     * Filled by FragmentArgs.inject in onCreate from the fragment arguments.
     */
    @Arg
    String mId;
    @Arg
    String mRegionName;
    @Arg
    String mResortName;
    View mRootView;
    @Inject
    EventBus mBus;
    View mDownloadSpinner;
    ImageView mBackgroundView;
    View mBackgroundGradient;
    ViewStub mBackgroundBlurStub;
    View mBackgroundBlurFake;
    /**
     * Set only when the blur stub is inflated in onCreateView; while null, updateBlurOverlay fades
     * mBackgroundBlurFake instead.
     */
    @SuppressWarnings("NullableProblems")
    BlurringView mBackgroundBlurView;
    /**
     * Null and false both select the fake blur overlay instead of inflating the BlurringView.
     */
    @Inject
    Boolean mIsRenderscriptPossible;
    TextView mResortNameLabel;
    TextView mRegionNameLabel;
    View mToolbar;
    View mStatusBar;
    ImageButton mSettingsIcon;
    View mSpacer;
    ObservableScrollView mScrollView;
    ViewGroup mInfoContainer;
    ViewGroup mWeatherOverview;
    ViewGroup mCurrentSnowReport;
    ViewGroup mCurrentWeatherReport;
    View mWeatherOverviewDivider;
    ForecastListView mForecastListView;
    ImageView mLogoSponsor;
    /**
     * Runs on each change of mSkiResortResults: takes the first matching record as the current
     * detail and rebinds the UI. Added in changeStateTo for LOAD_SUCCESS and removed by
     * resetSkiResortResults.
     */
    private RealmChangeListener<RealmResults<SkiResortDetail>> updateListener = results -> {
        mSkiResortDetail = results.first();
        updateUI();
    };
    /**
     * Written only by changeStateTo; updateUI reads it to decide what the page shows.
     */
    private State mLoadingState;
    private SkiResortDetail mSkiResortDetail;
    /**
     * Live query for this resort carrying updateListener; non-null exactly while the listener is
     * attached, which onStart uses to spot that onStop dropped it.
     */
    private RealmResults<SkiResortDetail> mSkiResortResults;
    /**
     * Zero until setSpacerHeight runs after the first layout; updateScrollDependents returns early
     * while it is zero.
     */
    private int mSpacerHeight;
    /**
     * Height of the weather overview plus its margin; also sizes the gradient in
     * applyGradientBackground.
     */
    private int mLowerLayoutHeight;
    /**
     * Scroll distance before the name labels start moving: spacer height minus the resort label's
     * bottom, computed on the first scroll update after the spacer is sized.
     */
    private float mWeatherOverviewTravel;
    /**
     * Layout positions of the resort label, cached once while mResortNameLabelTop is still 0.
     */
    private int mResortNameLabelTop;
    private int mResortNameLabelBottom;
    /**
     * How far the resort label moves up to reach its spot in the toolbar: its top minus the
     * detail_toolbar_text_offset dimension.
     */
    private int mResortNameToolbarOffset;
    /**
     * Whether the toolbar is shown; updateToolbarState only animates when the requested state
     * differs from this flag.
     */
    private boolean mToolbarExpanded;
    /**
     * True while the scroll view is moved by code (bounce or synced scroll), so the scroll
     * listener does not record a user scroll that would end the bounce hint.
     */
    private boolean mAutomaticScroll;
    private ScrollEventHandler mScrollEventHandler;
    /**
     * When false, scroll positions are not posted to the bus and toolbar animations run with zero
     * duration; cleared during the bounce and while a position from another instance is applied.
     */
    private boolean mScrollEventPostingEnabled;
    /**
     * Template for card foregrounds; each card gets its own drawable from the constant state so
     * press states are not shared between cards.
     */
    private Drawable mCardPressDrawable;
    /**
     * The card detail currently open and its type; saved in onSaveInstanceState and cleared by the
     * listener's onDismiss.
     */
    private ResortCardDetailFragment mExpandedCardFragment;
    private ResortCardType mExpandedCardType;
    /**
     * Static, so once any instance completes the bounce, no instance in the same process starts it
     * again.
     */
    private static boolean mBounceAnimationExecuted;
    /**
     * Cycles the background images; replaced on every bindUi, resumed at scroll position 0 and
     * paused when scrolled, hidden or when the view is destroyed.
     */
    private ImageLoader mImageLoader;
    private boolean mIsVisibleToUser;
    /**
     * Delay handed to resumeLoading when the page becomes visible, read from an integer resource
     * in onCreateView.
     */
    private int mImageLoadDelayMs;


    /**
     * Posts a sticky scroll event with no sender and position 0, so instances that receive it, now
     * or later through registerSticky, schedule a scroll back to the top.
     */
    public static void resetScrollPosition(Context context) {
        App.get(context, EventBus.class).postSticky(new DetailScrollEvent(null, 0));
    }

    public String getResortId() {
        return mId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mId, mRegionName and mResortName from the arguments before anything below reads
        // them.
        FragmentArgs.inject(this);
        // Injects mBus and mIsRenderscriptPossible.
        App.inject(this);
        // No view or activity Realm is used yet, so this only sets the state; onActivityCreated
        // then picks LOADING or LOAD_SUCCESS.
        changeStateTo(State.IDLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned
        // view.
        final View rootView = inflater.inflate(R.layout.fragment_detail, container, false);
        // Fills the view fields; every use of them below depends on this running first.
        ButterKnife.inject(this, rootView);

        // A Handler created here binds to the main thread's looper, which is where the received
        // scroll positions must be applied.
        mScrollEventHandler = new ScrollEventHandler(this);
        // Sticky registration delivers the last DetailScrollEvent right away, so a new page starts
        // at the position the others are at; onDestroyView unregisters.
        mBus.registerSticky(this);
        mScrollEventPostingEnabled = true;

        final Resources res = getResources();
        // Toolbar and status bar start hidden above the top edge; updateToolbarState slides them
        // down to 0.
        mToolbar.setTranslationY(-res.getDimensionPixelOffset(R.dimen.detail_toolbar_height));
        mStatusBar.setTranslationY(-res.getDimensionPixelOffset(R.dimen.status_bar_height));
        mImageLoadDelayMs = res.getInteger(R.integer.image_load_delay_ms);

        // Pivot at the left edge so scaling to TOOLBAR_TEXT_SCALE shrinks the label toward its
        // start.
        mResortNameLabel.setPivotX(0);

        // On Lollipop and later the resort label gets twice the toolbar elevation and the status
        // bar once, so the label draws above the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int elevationOffset = res.getDimensionPixelSize(R.dimen.detail_toolbar_elevation);
            ViewCompat.setElevation(mResortNameLabel, 2 * elevationOffset);
            ViewCompat.setElevation(mStatusBar, elevationOffset);
        }

        // Desaturates the background image by the float in the image_saturation resource; the
        // TypedValue read is needed to get that dimen as a raw float.
        final TypedValue saturationValue = new TypedValue();
        res.getValue(R.dimen.image_saturation, saturationValue, true);
        final ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(saturationValue.getFloat());
        final ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
        mBackgroundView.setColorFilter(colorFilter);

        if (mIsRenderscriptPossible != null && mIsRenderscriptPossible) {
            // Inflating replaces the stub in the hierarchy; the blurring view then draws a blurred
            // copy of the background image.
            mBackgroundBlurView = (BlurringView) mBackgroundBlurStub.inflate();
            mBackgroundBlurView.setBlurredView(mBackgroundView);
        } else {
            // The fake overlay starts transparent but visible; updateBlurOverlay fades it in with
            // the scroll fraction.
            mBackgroundBlurFake.setAlpha(0);
            mBackgroundBlurFake.setVisibility(View.VISIBLE);
        }

        mInfoContainer.setClickable(true);

        // Every scroll updates the header; with posting on, the position is also posted sticky so
        // other instances, and instances created later, follow it.
        mScrollView.setOnScrollListener((scrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            updateScrollDependents(scrollY, mScrollEventPostingEnabled);
            if (mScrollEventPostingEnabled) {
                mBus.postSticky(new DetailScrollEvent(DetailFragment.this, scrollY));
            }

            // store if user has scrolled down to prevent showing the "hint animation" after
            // switching resorts
            final Activity activity = getActivity();
            if (activity != null && !mAutomaticScroll) {
                // the preference is used by all instances of the DetailFragment class, so updating
                // one state is sufficient
                final SharedPreferences preferences = activity.getPreferences(Context.MODE_PRIVATE);
                // Writing the maximum ends the hint for good, since updateUI only bounces while
                // the stored count is below it.
                preferences.edit().putInt(KEY_BOUNCE_EXECUTIONS, BOUNCE_EXECUTIONS_MAX).apply();
            }
        });

        mRegionNameLabel.setText(mRegionName);
        if (mResortName != null) {
            // Appends a period to the resort name, so a name X shows as X followed by a dot.
            mResortNameLabel.setText(String.format("%s.", mResortName));
        }

        // Without saved state there is no expanded card to restore.
        if (savedInstanceState == null) {
            return rootView;
        }

        // Restores the card detail fragment only when both keys were saved; bindUi later
        // reattaches its listener to the rebuilt card with the same type.
        if (savedInstanceState.containsKey(KEY_EXPANDED_CARD_FRAGMENT)
                && savedInstanceState.containsKey(KEY_EXPANDED_CARD_TYPE)) {
            mExpandedCardFragment = (ResortCardDetailFragment) getChildFragmentManager()
                    .getFragment(savedInstanceState, KEY_EXPANDED_CARD_FRAGMENT);
            mExpandedCardType = (ResortCardType) savedInstanceState.getSerializable(KEY_EXPANDED_CARD_TYPE);
        }

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final FragmentActivity activity = getActivity();
        // Built here because it needs the activity, which is not available in onCreateView's
        // inputs.
        mCardPressDrawable = Util.getTouchFeedbackDrawable(activity);

        final Drawable drawable = mSettingsIcon.getDrawable();
        Util.tintButtonDrawable(activity, drawable, R.color.swiss_red);

        // Reads the cached record directly from the activity's Realm only to judge its age; the
        // live query comes later in changeStateTo.
        mSkiResortDetail = ((BaseActivity) activity).mRealm.where(SkiResortDetail.class)
                .equalTo("id", mId).findFirst();

        // Only the first SponsorLogo record is used; none, or one without a logo, hides the logo
        // view.
        final SponsorLogo sponsorLogo = ((BaseActivity) activity).mRealm.where(SponsorLogo.class).findFirst();
        setLogo(sponsorLogo);

        final Date lastServerSync = mSkiResortDetail == null ? null : mSkiResortDetail.getLastServerSync();
        Timber.d("Details for '%s' last retrieved: %s", mResortName,
                lastServerSync == null ? "never" : lastServerSync);

        // Example: a sync 10 minutes ago is under the 30 minute limit, so the cached data is
        // shown; a sync 40 minutes ago, or no record at all, starts a fetch.
        if (lastServerSync != null &&
                System.currentTimeMillis() - lastServerSync.getTime() < MAX_DATA_AGE_MS) {
            changeStateTo(State.LOAD_SUCCESS);
        } else {
            Timber.d("Attempting to fetch details for '%s' as the current data is stale.", mResortName);
            changeStateTo(State.LOADING);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStop dropped the Realm listener: take it up again and rebind, as sections or units
        // may have changed meanwhile (e.g. in the settings).
        if (mLoadingState == State.LOAD_SUCCESS && mSkiResortResults == null) {
            changeStateTo(State.LOAD_SUCCESS);
        }
    }

    @Override
    public void onStop() {
        // Drops the Realm change listener while stopped; onStart restores it if the state is still
        // LOAD_SUCCESS.
        resetSkiResortResults();
        super.onStop();
    }

    public void onInfoContainerClicked() {
        // Only acts at the very top; once the page is scrolled, taps on the container do nothing.
        if (mScrollView.getScrollY() != 0) {
            return;
        }
        scrollToContent();
    }

    public void onSettingsClicked() {
        final Intent intent = new Intent(getContext(), SettingsActivity.class);
        // Started from the activity with DetailActivity.REQ_SETTINGS so the activity receives the
        // result.
        getActivity().startActivityForResult(intent, DetailActivity.REQ_SETTINGS);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mExpandedCardFragment != null) {
            // Stored through the child fragment manager, whose getFragment in onCreateView returns
            // the restored instance.
            getChildFragmentManager().putFragment(outState, KEY_EXPANDED_CARD_FRAGMENT, mExpandedCardFragment);
        }
        if (mExpandedCardType != null) {
            outState.putSerializable(KEY_EXPANDED_CARD_TYPE, mExpandedCardType);
        }
    }

    /**
     * Hides the source card while its detail is expanded and shows and re-enables it on dismiss;
     * onDismiss also clears the expanded state so it is neither saved nor rebound.
     */
    private void setListener(final ResortCardDetailFragment fragment, final ResortCardView card) {
        fragment.setListener(new ResortCardDetailFragment.EventListener() {
            @Override
            public void onExpansion() {
                card.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onDismiss() {
                card.setVisibility(View.VISIBLE);
                card.setEnabled(true);

                mExpandedCardFragment = null;
                mExpandedCardType = null;
            }
        });
    }

    /**
     * Scrolls down to BOUNCE_Y_VALUE_MAX after a 1000 ms delay and back again, as a hint that
     * content lies below. Posting is off and the scroll is marked automatic so other pages don't
     * follow it and it is not counted as a user scroll.
     */
    private void startBounceAnimation() {
        mScrollEventPostingEnabled = false;
        mAutomaticScroll = true;
        // Animates scrollY through the scroll view's setter, starting from the current position.
        final ObjectAnimator bounceAnimator = ObjectAnimator.ofInt(mScrollView, "scrollY",
                mScrollView.getScrollY(), BOUNCE_Y_VALUE_MAX);
        bounceAnimator.setStartDelay(BOUNCE_DELAY_START_MS);
        final Context context = getContext();
        final int duration = context.getResources().getInteger(android.R.integer.config_mediumAnimTime);
        bounceAnimator.setDuration(duration);
        bounceAnimator.setInterpolator(new DecelerateInterpolator(2));
        // REVERSE with one repeat gives one pass down and one back up, each lasting the medium
        // animation time.
        bounceAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        bounceAnimator.setRepeatCount(1);

        bounceAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Restores posting, marks the bounce as done for this process and raises the
                // stored count, for example from 1 to 2; three completed bounces stop further
                // hints.
                mScrollEventPostingEnabled = true;
                mBounceAnimationExecuted = true;
                mAutomaticScroll = false;

                final FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                final SharedPreferences preferences = activity.getPreferences(Context.MODE_PRIVATE);
                int executedCount = preferences.getInt(KEY_BOUNCE_EXECUTIONS, 0);
                preferences.edit().putInt(KEY_BOUNCE_EXECUTIONS, ++executedCount).apply();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled bounce only re-enables posting; the stored count and the static flag
                // stay unchanged.
                mScrollEventPostingEnabled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        bounceAnimator.start();
    }

    /**
     * Scrolls so the bottom of the forecast list lands just below the toolbar. Example: list at y
     * 900 with height 300 and a toolbar 56 high give a target of 1144.
     */
    private void scrollToContent() {

        // labels are scrolled out of camera that much
        final int pixelsToEndOfForecast = (int) mForecastListView.getY() + mForecastListView.getHeight();
        // leave room for the toolbar
        final int targetScrollY = pixelsToEndOfForecast - mToolbar.getHeight();

        final ObjectAnimator objectAnimator = ObjectAnimator.ofInt(mScrollView, "scrollY",
                mScrollView.getScrollY(), targetScrollY);
        // Uses the platform's long animation time with a strong deceleration.
        objectAnimator.setDuration(getContext().getResources()
                .getInteger(android.R.integer.config_longAnimTime));
        objectAnimator.setInterpolator(new DecelerateInterpolator(2));
        objectAnimator.start();

    }

    /**
     * Removes the cards and buttons an earlier bindUi inserted, leaving the container's other
     * children in place. Views are collected first because removing by index while iterating would
     * shift the remaining children.
     */
    private void removeAddedChildViews() {
        final List<View> viewsToRemove = new ArrayList<>();
        final int childCount = mInfoContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = mInfoContainer.getChildAt(i);
            if (child instanceof CardView) {
                viewsToRemove.add(child);
            } else if (child instanceof Button) {
                viewsToRemove.add(child);
            }
        }

        for (View v : viewsToRemove) {
            mInfoContainer.removeView(v);
        }
    }

    /**
     * Rebuilds the whole info container from mSkiResortDetail; it runs on each success, each error
     * and each Realm change, so it first removes the previous pass's views.
     */
    private void bindUi() {

        // Nothing to show before any detail has been stored.
        if (mSkiResortDetail == null) {
            return;
        }

        removeAddedChildViews();
        setUpBackgroundImages(mSkiResortDetail);

        final LocalDate currentLocalDate = TimeUtil.getCurrentSwissLocalDate();
        final LocalDate seasonStart = (mSkiResortDetail.getGeneral() == null) ?
                null : TimeUtil.getSwissLocalDate(mSkiResortDetail.getGeneral().getSeasonStart());
        final LocalDate seasonEnd = (mSkiResortDetail.getGeneral() == null) ?
                null : TimeUtil.getSwissLocalDate(mSkiResortDetail.getGeneral().getSeasonEnd());
        // The season state decides which blocks appear: the snow overview, the snow report card
        // and the facility cards appear only when Started.
        final SeasonUtil.State seasonState = SeasonUtil.getSeasonState(
                mSkiResortDetail.isInfoOutOfDate(),
                currentLocalDate,
                seasonStart,
                seasonEnd);
        // Outside a running season the snow report block is hidden and the info box in the weather
        // overview explains why.
        if (seasonState != SeasonUtil.State.Started) {
            mCurrentSnowReport.setVisibility(View.GONE);
            final ViewGroup infoAndSeasonStartContainer = (ViewGroup) mWeatherOverview.findViewById(R.id.resort_info);
            infoAndSeasonStartContainer.setVisibility(View.VISIBLE);
            final TextView infoTextLabel = (TextView) infoAndSeasonStartContainer.findViewById(R.id.info_text);
            final TextView seasonStartLabel = (TextView) infoAndSeasonStartContainer.findViewById(R.id.season_start);

            if (seasonState == SeasonUtil.State.InfoOutOfDate) {
                // out of date, show message
                infoTextLabel.setText(R.string.detail_overview_no_current_data);
                seasonStartLabel.setText(null);
            } else if (seasonState == SeasonUtil.State.NoSeason) {
                // out of season, season start date not interesting
                infoTextLabel.setText(R.string.detail_overview_no_season);
                seasonStartLabel.setText(null);
            } else {
                // else: show message and estimated season start date
                infoTextLabel.setText(R.string.info_table_label_season_estimated_start);
                seasonStartLabel.setText(TimeUtil.formatLocalDate(seasonStart, FormatStyle.LONG));
            }
        }

        // Post the next calculation after the whole hierarchy has been re-measured.
        mWeatherOverview.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed on its first call so the spacer is computed once per bindUi,
                        // after the new content has been measured.
                        mWeatherOverview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setSpacerHeight();
                    }
                });

        final Weather weather = mSkiResortDetail.getWeather();
        if (seasonState == SeasonUtil.State.Started) {
            // With no weather the snow report block stays hidden, while bindSnowOverview is still
            // called with the null weather.
            if (weather == null) {
                mCurrentSnowReport.setVisibility(View.GONE);
            }
            WeatherHelpers.bindSnowOverview(getActivity(), mWeatherOverview, weather);
        }
        // The forecast is bound in every season state.
        bindForecast(weather);

        // Enabled sections only, in their stored order; each section id is taken as an index into
        // ResortSectionType's values.
        final List<ResortSection> resortSections = ((BaseActivity) getActivity()).mRealm
                .where(ResortSection.class)
                .equalTo("enabled", true)
                .findAllSorted("order");
        ResortSectionType[] types = ResortSectionType.values();

        for (ResortSection section : resortSections) {
            final int id = section.getId();
            // Ids past the last enum constant are skipped instead of indexing out of bounds.
            if (id >= types.length) {
                continue;
            }
            final ResortSectionType type = types[id];
            switch (type) {
                case SNOW_REPORT:
                    if (seasonState == SeasonUtil.State.Started) {
                        bindSnowReport(weather);
                    }
                    break;
                // The five facility types share bindFacilities, which checks the type and the
                // matching data itself.
                case SKI:
                case CROSS_COUNTRY:
                case FUNPARK:
                case TOBOGGAN:
                case HIKING:
                    if (seasonState == SeasonUtil.State.Started) {
                        bindFacilities(mSkiResortDetail, type);
                    }
                    break;
                // Piste map and webcams are shown whatever the season state.
                case SKIMAP:
                    bindSkimapPreview(mSkiResortDetail);
                    break;
                case WEBCAMS:
                    bindWebcams(mSkiResortDetail);
                    break;
            }
        }

        // Information and service links always follow the ordered sections.
        bindInformation(mSkiResortDetail);
        bindServiceLinks(mSkiResortDetail);

        final DetailActivity activity = (DetailActivity) getActivity();
        // The delete button only appears while more than one favourite exists; the settings button
        // is added on every pass.
        if (activity.getFavouriteCount() > 1) {
            addDeleteButton();
        }
        addSettingsButton();

        // After recreation, reattaches the restored card detail to the newly built card carrying
        // the same type tag, so dismissing it shows that card again.
        if (mExpandedCardFragment != null && mExpandedCardType != null) {
            for (int i = 0; i < mInfoContainer.getChildCount(); i++) {
                final View v = mInfoContainer.getChildAt(i);
                if (v instanceof ResortCardView && mExpandedCardType.equals(v.getTag())) {
                    setListener(mExpandedCardFragment, (ResortCardView) v);
                }
            }
        }
    }

    /**
     * Runs after layout and sizes the spacer so the weather overview sits at the bottom of the
     * root view at scroll 0. Example: root bottom 1800 and an overview 400 high with a 32 margin
     * give a spacer of 1368.
     */
    private void setSpacerHeight() {
        final Context context = mWeatherOverview.getContext();
        final Resources resources = context.getResources();
        final int gradientPadding = resources.getDimensionPixelSize(R.dimen.weather_overview_margin);
        mLowerLayoutHeight = mWeatherOverview.getHeight() + gradientPadding;

        // the spacer glues the space between the top layout and the scroll view's bottom by
        // covering every pixel that is not used by other views
        mSpacerHeight = mRootView.getBottom() - mLowerLayoutHeight;
        mSpacer.setLayoutParams(new LinearLayout.LayoutParams(0, mSpacerHeight));

        // Applies the current scroll without animation, now that mSpacerHeight is non-zero.
        updateScrollDependents(mScrollView.getScrollY(), false);
        applyGradientBackground();

        // Overview and forecast fade in from transparent once their positions are known.
        mWeatherOverview.setAlpha(0);
        mWeatherOverview.setVisibility(View.VISIBLE);
        prepareAnimator(mWeatherOverview.animate().alpha(1.f), true);

        mForecastListView.setAlpha(0);
        mForecastListView.setVisibility(View.VISIBLE);
        prepareAnimator(mForecastListView.animate().alpha(1.f), true);
    }

    private void addDeleteButton() {
        addButton(R.layout.button_delete, view -> promptForDeletion());
    }

    private void addSettingsButton() {
        addButton(R.layout.button_settings, view -> onSettingsClicked());
    }

    /**
     * Inflated against the container for its layout params but not attached; addBeforeLogo inserts
     * it.
     */
    private void addButton(@LayoutRes int layout, View.OnClickListener listener) {
        final LayoutInflater inflater = LayoutInflater.from(getActivity());
        final View button = inflater.inflate(layout, mInfoContainer, false);
        button.setOnClickListener(listener);
        addBeforeLogo(button);
    }

    private void addBeforeLogo(View view) {
        // Inserting at childCount - 1 places the view just before the container's last child,
        // keeping that child at the end; cards and buttons thus appear in the order they are
        // added.
        final int index = mInfoContainer.getChildCount() - 1;
        mInfoContainer.addView(view, index);
    }

    private void setLogo(SponsorLogo sponsorLogo) {
        // A missing record or missing logo value hides the view instead of loading.
        if (sponsorLogo != null && sponsorLogo.getSponsorLogo() != null) {
            Picasso.with(getActivity()).load(sponsorLogo.getSponsorLogo()).into(mLogoSponsor);
        } else {
            mLogoSponsor.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the portrait images. If the sticky scroll event reports a position other than 0, the
     * first image appears without a fade and cycling stays paused until the scroll returns to the
     * top.
     */
    private void setUpBackgroundImages(SkiResortDetail skiResortDetail) {
        final List<GalleryItem> imageCollection = ImageHelpers.getPortraitImageCollection(getActivity(), skiResortDetail);
        final DetailScrollEvent event = mBus.getStickyEvent(DetailScrollEvent.class);
        final boolean needsFadeIn = event == null || event.getScrollY() == 0;

        // A new loader replaces the previous one on each bindUi.
        mImageLoader = new ImageLoader(this, mBackgroundView, mBackgroundBlurView, imageCollection);
        mImageLoader.showFirstImage(needsFadeIn);

        if (needsFadeIn) {
            mImageLoader.resumeLoading();
        }
    }

    private void bindForecast(Weather weather) {
        // No weather hides the current weather block and its divider, and no forecast list is set.
        if (weather == null) {
            mCurrentWeatherReport.setVisibility(View.GONE);
            mWeatherOverviewDivider.setVisibility(View.GONE);
            return;
        }

        final RealmList<Forecast> forecasts = weather.getForecasts();
        final Forecast forecastForToday = WeatherDataHelpers.getForecastForToday(forecasts);
        // Without a forecast for today the current block is hidden too, but future days are still
        // listed below.
        if (forecastForToday == null) {
            mCurrentWeatherReport.setVisibility(View.GONE);
            mWeatherOverviewDivider.setVisibility(View.GONE);
        } else {
            WeatherHelpers.bindWeatherReport(getActivity(), mCurrentWeatherReport, forecastForToday);
        }

        final Resources resources = getResources();
        // At most forecast_max_days future entries go to the list, along with the weather URL.
        final int maxForecasts = resources.getInteger(R.integer.forecast_max_days);
        final List<Forecast> futureForecasts = WeatherDataHelpers
                .getForecastsForFutureDays(forecasts, maxForecasts);
        mForecastListView.setForecasts(futureForecasts, weather.getUrl());
    }

    private void bindSnowReport(Weather weather) {
        // No card is added without weather or without a last snowfall date.
        if (weather == null) {
            return;
        }

        if (weather.getLastSnowfallArenaDate() == null) {
            return;
        }

        final Context context = getActivity();
        final int avalancheRiskLevel = weather.getAvalancheRiskLevel();
        final int snowDepthCm = weather.getSnowDepthResortCm();
        final String formattedDate = TimeUtil.formatSwissLocalDate(weather.getLastSnowfallArenaDate(),
                TimeUtil.DATE_FORMATTER_WITHOUT_YEAR);
        final SportFacilitiesCardView snowReportCard =
                new SportFacilitiesCardView(context, R.string.snow_report_section_header);
        // A level outside 1..5, for example 0 or 6, drops the avalanche row and lists date and
        // depth as separate rows; a valid level gets its own row and date and depth share one info
        // row.
        if (avalancheRiskLevel < AVALANCHE_RISK_VALID_MIN || avalancheRiskLevel > AVALANCHE_RISK_VALID_MAX) {
            snowReportCard.addFacilityWithText(R.string.last_snowfall_date_detail_title, formattedDate);
            // Integer.MIN_VALUE marks an unknown depth, shown as the short not-available text.
            if (snowDepthCm == Integer.MIN_VALUE) {
                snowReportCard.addFacilityWithText(R.string.snow_depth_village, context.getString(R.string.not_available_value_short));
            } else {
                snowReportCard.addFacilityWithUnit(R.string.snow_depth_village, Pref.SNOWDEPTH.of(getContext(), snowDepthCm));
            }
        } else {
            snowReportCard.addAvalancheRiskInfo(R.string.avalanche_risk, avalancheRiskLevel);
            final String snowDepth = snowDepthCm == Integer.MIN_VALUE ? getString(R.string.not_available_value_short)
                    : Pref.SNOWDEPTH.of(context, snowDepthCm).getValueStringWithUnit();
            snowReportCard.addInfo(R.string.last_snowfall_date_detail_title, formattedDate, R.string.snow_depth_village, snowDepth);
        }

        // Laid out after all rows are added and before the card is inserted.
        snowReportCard.layOutViews();
        // Tagged, so the card can be expanded by a click.
        addCardToList(snowReportCard, ResortCardType.SNOW_REPORT);
    }

    /**
     * Adds at most one card, for facilityType, and only if the resort has that facility flag and a
     * non-null data object; otherwise nothing is added. A missing sub-item shows as -1 through
     * getActivityValue.
     */
    private void bindFacilities(SkiResortDetail skiResortDetail, ResortSectionType facilityType) {
        final FragmentActivity context = getActivity();
        final boolean hasSkiFacilities = skiResortDetail.getHasSkiFacilities();

        if (ResortSectionType.SKI == facilityType
                && hasSkiFacilities
                && skiResortDetail.getSki() != null) {

            final SportFacilitiesCardView facilitiesCard = new SportFacilitiesCardView(context,
                    R.string.activity_ski_title);
            addFacility(facilitiesCard,
                    R.string.detail_ski_facilities,
                    R.drawable.ic_facility_ski_lift,
                    skiResortDetail.getSki(),
                    Ski::getFacilities, Info::getOpen, Info::getTotal);
            addFacilityWithDistance(facilitiesCard,
                    R.string.detail_ski_slopes,
                    R.drawable.ic_facility_ski,
                    skiResortDetail.getSki(),
                    Ski::getSlopes, Slopes::getOpenKm, Slopes::getTotalKm);
            addFacility(facilitiesCard,
                    R.string.detail_ski_valley_runs,
                    R.drawable.ic_facility_valley_runs,
                    skiResortDetail.getSki(),
                    Ski::getValleyRuns, Info::getOpen, Info::getTotal);

            // additional information
            final Info artificialSnowInfo = skiResortDetail.getSki().getArtificial();
            // Artificial snow total is converted to the user's distance unit; missing data shows
            // the short not-available text.
            final String artificialSnowText = artificialSnowInfo == null ?
                    getString(R.string.not_available_value_short) :
                    getString(R.string.skiing_artificial_snow_lenght_format,
                            Pref.DISTANCE.of(getContext(), artificialSnowInfo.getTotalKm()).getValueStringWithUnit());
            String snowConditionText = null;
            final Weather weather = skiResortDetail.getWeather();
            if (weather != null) {
                // Without weather, or without a description for the condition code, the
                // not-available text is shown.
                snowConditionText = WeatherDataHelpers.getSnowConditionDescription(context, weather.getConditionCodeSnow());
            }
            facilitiesCard.addInfo(
                    R.string.skiing_artificial_snow_label, artificialSnowText,
                    R.string.detail_ski_condition, snowConditionText == null ?
                            getString(R.string.not_available_value_short) : snowConditionText);

            facilitiesCard.layOutViews();
            addCardToList(facilitiesCard, ResortCardType.SKI);
        }

        final boolean hasCrossCountryFacilities = skiResortDetail.getHasCrossCountryFacilities();
        if (ResortSectionType.CROSS_COUNTRY == facilityType
                && hasCrossCountryFacilities
                && skiResortDetail.getCrossCountry() != null) {
            final SportFacilitiesCardView crossCountryFacilitiesCard = new SportFacilitiesCardView(context,
                    R.string.activity_cross_country_title);
            addFacilityWithDistance(crossCountryFacilitiesCard,
                    R.string.detail_cross_country_classic,
                    R.drawable.ic_facility_cross_country,
                    skiResortDetail.getCrossCountry(),
                    CrossCountry::getClassic, Info::getOpenKm, Info::getTotalKm);
            addFacilityWithDistance(crossCountryFacilitiesCard,
                    R.string.detail_cross_country_skating,
                    R.drawable.ic_facility_cross_country_skating,
                    skiResortDetail.getCrossCountry(),
                    CrossCountry::getSkating, Info::getOpenKm, Info::getTotalKm);

            crossCountryFacilitiesCard.layOutViews();
            addCardToList(crossCountryFacilitiesCard, ResortCardType.CROSS_COUNTRY);
        }

        final boolean hasTobogganingFacilities = skiResortDetail.getHasTobogganingFacilities();
        if (ResortSectionType.TOBOGGAN == facilityType
                && hasTobogganingFacilities
                && skiResortDetail.getTobogganing() != null) {
            final SportFacilitiesCardView tobogganingFacilitiesCard = new SportFacilitiesCardView(context,
                    R.string.activity_toboggan_title);
            addFacility(tobogganingFacilitiesCard,
                    R.string.detail_tobogganing_facilities,
                    R.drawable.ic_facility_toboggan_count,
                    skiResortDetail.getTobogganing(),
                    Tobogganing::getRuns, TobogganingRuns::getOpen, TobogganingRuns::getTotal);
            // Count and distance for tobogganing both come from the same runs object.
            addFacilityWithDistance(tobogganingFacilitiesCard,
                    R.string.detail_tobogganing_piste,
                    R.drawable.ic_facility_toboggan,
                    skiResortDetail.getTobogganing(),
                    Tobogganing::getRuns, TobogganingRuns::getOpenKm, TobogganingRuns::getTotalKm);

            tobogganingFacilitiesCard.layOutViews();
            addCardToList(tobogganingFacilitiesCard, ResortCardType.TOBOGGAN);
        }

        final boolean hasFunparkFacilities = skiResortDetail.getHasFunparkFacilities();
        if (ResortSectionType.FUNPARK == facilityType
                && hasFunparkFacilities
                && skiResortDetail.getSnowboard() != null) {
            final SportFacilitiesCardView snowboardFacilitiesCard = new SportFacilitiesCardView(context,
                    R.string.activity_funpark_title);
            final Snowboard snowboard = skiResortDetail.getSnowboard();

            // Sums open and total over five snowboard facility kinds, skipping null ones: half
            // pipes 1 of 2 and snow parks 2 of 3 give 3 of 5.
            final int openCount = getSnowboardFacilityCount(snowboard, Info::getOpen,
                    Snowboard::getHalfPipes, Snowboard::getSnowParks, Snowboard::getSnowcross,
                    Snowboard::getSnowTubes, Snowboard::getAirBoarding);
            final int totalCount = getSnowboardFacilityCount(snowboard, Info::getTotal,
                    Snowboard::getHalfPipes, Snowboard::getSnowParks, Snowboard::getSnowcross,
                    Snowboard::getSnowTubes, Snowboard::getAirBoarding);
            snowboardFacilitiesCard.addFacility(R.string.detail_snowboard_facilities,
                    R.drawable.ic_facility_funpark, openCount, totalCount);
            String snowboardCondition = WeatherHelpers.getFacilityConditionDescription(context, snowboard.getConditionCode());
            if (snowboardCondition == null) {
                snowboardCondition = getString(R.string.not_available_value_short);
            }
            // Artificial snow is shown as a plain yes or no.
            final String artificialText = snowboard.getHasArtificialSnow() ?
                    getString(R.string.facility_option_available_yes) :
                    getString(R.string.facility_option_available_no);
            snowboardFacilitiesCard.addInfo(
                    R.string.snowboard_condition_label_detail, snowboardCondition,
                    R.string.snowboard_artificial_snow_label, artificialText);

            snowboardFacilitiesCard.layOutViews();
            addCardToList(snowboardFacilitiesCard, ResortCardType.FUNPARK);
        }

        final boolean hasHikingFacilities = skiResortDetail.getHasHikingFacilities();
        if (ResortSectionType.HIKING == facilityType
                && hasHikingFacilities
                && skiResortDetail.getHiking() != null) {

            final SportFacilitiesCardView facilitiesCard = new SportFacilitiesCardView(context,
                    R.string.activity_hiking_title);

            addFacilityWithDistance(facilitiesCard,
                    R.string.detail_hiking_walking,
                    R.drawable.ic_facility_hiking,
                    skiResortDetail.getHiking(),
                    Hiking::getWalking, Info::getOpenKm, Info::getTotalKm);
            addFacilityWithDistance(facilitiesCard,
                    R.string.detail_hiking_snowshoe,
                    R.drawable.ic_facility_hiking_snowshoe,
                    skiResortDetail.getHiking(),
                    Hiking::getSnowshoe, Info::getOpenKm, Info::getTotalKm);

            facilitiesCard.layOutViews();
            addCardToList(facilitiesCard, ResortCardType.HIKING);
        }
    }

    /**
     * No card without webcam images. One image shows alone and two or more show two at a time;
     * more than two also switches to FIT_CENTER.
     */
    private void bindWebcams(SkiResortDetail skiResortDetail) {
        final List<GalleryItem> imageCollection = ImageHelpers.getWebcamImageCollection(getActivity(), skiResortDetail);
        if (imageCollection.isEmpty()) {
            return;
        }

        final GalleryCardView galleryCard = new GalleryCardView(getActivity(), R.string.webcam_section_header);
        galleryCard.setForeground(mCardPressDrawable.getConstantState().newDrawable());
        galleryCard.setVisibleImageCount(imageCollection.size() > 1 ? 2 : 1);
        galleryCard.setScaleType(imageCollection.size() > 2 ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
        // A card click opens the gallery at the first image; an image click opens it at the
        // position held in that image's tag.
        galleryCard.setOnClickListener(card -> openGallery(skiResortDetail, 0));
        galleryCard.setOnGalleryClickListener(view -> openGallery(skiResortDetail, (int) view.getTag()));
        galleryCard.setItems(imageCollection);

        addCardToList(galleryCard);
    }

    private void openGallery(SkiResortDetail skiResortDetail, int position) {
        GalleryActivity.start(getActivity(), skiResortDetail.getId(), mResortName, position, true);
        Tracking.getInstance(getActivity());
        Tracking.sendRequest();
    }

    /**
     * A piste map card needs both images and a PDF URL. Without interactive map links every click
     * opens the PDF; with them, clicks open the first link, the other links become rows and a last
     * row opens the PDF.
     */
    private void bindSkimapPreview(SkiResortDetail skiResortDetail) {
        final List<GalleryItem> imageCollection = ImageHelpers.getSkimapCollection(getActivity(), skiResortDetail);
        if (imageCollection.isEmpty() || skiResortDetail.getSkimapPdf() == null ||
                TextUtils.isEmpty(skiResortDetail.getSkimapPdf().getUrl())) {
            return;
        }

        final DetailActivity activity = (DetailActivity) getActivity();
        final GalleryCardView galleryCard = new GalleryCardView(activity, R.string.pistemap_section_header);
        galleryCard.setForeground(mCardPressDrawable.getConstantState().newDrawable());
        galleryCard.setItems(imageCollection);

        final List<Pair<String, String>> interactiveMapUrls = getLinksOfType(WeblinkType.INTERACTIVE_PISTE_MAP, skiResortDetail);
        if (interactiveMapUrls.isEmpty()) {
            View.OnClickListener onClickListener = card -> PdfActivity.start(activity,
                    mId, mResortName, skiResortDetail.getSkimapPdf());
            galleryCard.setOnClickListener(onClickListener);
            galleryCard.setOnGalleryClickListener(onClickListener);
        } else {
            // set links as main action of the card and add rows for additional links to card
            View.OnClickListener onClickListener = card -> Util.openUrl(getContext(), interactiveMapUrls.get(0).first, null);
            galleryCard.setOnClickListener(onClickListener);
            galleryCard.setOnGalleryClickListener(onClickListener);
            // For a single link subList(1, 1) is empty, so addLinksOfType adds no rows.
            addLinksOfType(activity, interactiveMapUrls.subList(1, interactiveMapUrls.size()),
                    WeblinkType.INTERACTIVE_PISTE_MAP, galleryCard);
            galleryCard.addRow(getString(R.string.pistemap_open_pdf), R.drawable.ic_interactive_map,
                    card -> PdfActivity.start(activity,
                            mId, mResortName, skiResortDetail.getSkimapPdf()));
        }

        addCardToList(galleryCard);
    }

    /**
     * Each row is added only when its data is valid; the shuttle bus row is added every time, as
     * yes or no. No card at all without general info.
     */
    private void bindInformation(SkiResortDetail skiResortDetail) {
        final General info = skiResortDetail.getGeneral();
        if (info == null) {
            return;
        }

        final DetailActivity activity = (DetailActivity) getActivity();

        final ResortInfoCardView infoCard = new ResortInfoCardView(activity, R.string.resort_info_section_header);
        final Date facilitiesOpeningTime = info.getFacilitiesOpeningTime();
        final Date facilitiesClosingTime = info.getFacilitiesClosingTime();
        // Opening times are shown only when both times are valid.
        if (TimeUtil.isValidDateTime(facilitiesOpeningTime) && TimeUtil.isValidDateTime(facilitiesClosingTime)) {
            final String times = getString(
                    R.string.opening_times_format,
                    TimeUtil.formatSwissLocalTime(facilitiesOpeningTime),
                    TimeUtil.formatSwissLocalTime(facilitiesClosingTime));
            infoCard.addInfoRow(R.string.info_table_label_opening_times, times);
        }

        final Date seasonStart = info.getSeasonStart();
        if (TimeUtil.isValidDateTime(seasonStart)) {
            infoCard.addInfoRow(R.string.info_table_label_season_start,
                    TimeUtil.formatSwissLocalDate(seasonStart));
        }

        final Date seasonEnd = info.getSeasonEnd();
        if (TimeUtil.isValidDateTime(seasonEnd)) {
            infoCard.addInfoRow(R.string.info_table_label_season_end,
                    TimeUtil.formatSwissLocalDate(seasonEnd));
        }

        final int heightMeters = info.getResortHeightMeters();
        // A height of zero or below counts as unknown and gets no row.
        if (heightMeters > 0) {
            final String height = Pref.ALTITUDE.of(activity, heightMeters).getValueStringWithUnit();
            final String heightText = getString(R.string.resort_height_format, height);
            infoCard.addInfoRow(R.string.info_table_label_resort_height, heightText);
        }

        final String shuttlebus = getString(info.getHasShuttlebus() ?
                R.string.facility_option_available_yes : R.string.facility_option_available_no);
        infoCard.addInfoRow(R.string.info_table_label_shuttle_bus, shuttlebus);

        // The map needs Google Play services and coordinates; a latitude or longitude of exactly 0
        // is treated as missing.
        if (activity.isGooglePlayServicesAvailable()
                && info.getLatitude() != 0 && info.getLongitude() != 0) {
            infoCard.setLocation(
                    mId,
                    mResortName,
                    info.getLatitude(),
                    info.getLongitude());
        }

        if (!TextUtils.isEmpty(info.getPhoneVV())) {
            infoCard.addPhoneRow(R.string.phone_number_tourist_info, info.getPhoneVV());
        }

        if (!TextUtils.isEmpty(info.getPhoneBB())) {
            infoCard.addPhoneRow(R.string.phone_number_mountain_railway, info.getPhoneBB());
        }

        if (!TextUtils.isEmpty(info.getWebsite())) {
            // The callback sends an analytics event when the website is opened.
            infoCard.addWebsiteRow(R.string.info_table_label_website, info.getWebsite(),
                    () -> activity.sendAnalyticsEventForScreen(
                            "openLink", "skiResort", mId, "partner", "website"));
        }

        addCardToList(infoCard);
    }

    /**
     * Collects four link kinds in a fixed order; no card is added when all four are empty.
     */
    private void bindServiceLinks(SkiResortDetail resortDetail) {
        List<Pair<String, String>> ticketShops = getLinksOfType(WeblinkType.TICKETSHOP, resortDetail);
        List<Pair<String, String>> outfitters = getLinksOfType(WeblinkType.OUTFITTER, resortDetail);
        List<Pair<String, String>> skiSchools = getLinksOfType(WeblinkType.SKI_SCHOOL, resortDetail);
        List<Pair<String, String>> suvas = getLinksOfType(WeblinkType.SUVA, resortDetail);

        if (ticketShops.isEmpty() && outfitters.isEmpty() && skiSchools.isEmpty() && suvas.isEmpty()) {
            return;
        }

        final DetailActivity activity = (DetailActivity) getActivity();

        final LinksCardView linksCard = new LinksCardView(activity, R.string.service_links_header);
        addLinksOfType(activity, ticketShops, WeblinkType.TICKETSHOP, linksCard);
        addLinksOfType(activity, outfitters, WeblinkType.OUTFITTER, linksCard);
        addLinksOfType(activity, skiSchools, WeblinkType.SKI_SCHOOL, linksCard);
        addLinksOfType(activity, suvas, WeblinkType.SUVA, linksCard);

        addCardToList(linksCard);
    }

    /**
     * One link gets a single row titled by the link; two or more collapse into one collection row
     * titled by the type. Every row sends the type's analytics event when opened.
     */
    private void addLinksOfType(DetailActivity activity, List<Pair<String, String>> links,
                                WeblinkType weblinkType, LinksCardView card) {
        if (links.isEmpty()) {
            return;
        }
        final UrlClickListener listener = () -> activity.sendAnalyticsEventForScreen(
                "openLink", "skiResort", mId, "partner", weblinkType.getAnalyticsEvent());
        if (links.size() == 1) {
            Pair<String, String> link = links.get(0);
            // Pair.first is the URL and second the title, as built by getLinksOfType.
            card.addLinkRow(link.second, link.first, weblinkType.getIcon(), listener);
        } else {
            card.addLinkCollectionRow(links, getString(weblinkType.getTitle()), weblinkType.getIcon(), listener);
        }
    }

    /**
     * Keeps links whose type equals the type id ignoring case and that have a valid localized
     * entry, as (url, title) pairs with both trimmed. Interactive piste maps take the type's own
     * title resource instead of the link's.
     */
    private List<Pair<String, String>> getLinksOfType(WeblinkType type, SkiResortDetail resortDetail) {
        final RealmList<Link> links = resortDetail.getLinks();
        if (links == null || links.isEmpty()) {
            return Collections.emptyList();
        }

        final List<Pair<String, String>> filteredLinks = new ArrayList<>(links.size());
        for (Link link : links) {
            final String linkType = link.getType();
            if (!type.getId().equalsIgnoreCase(linkType)) {
                continue;
            }

            final LocalizedLink localizedLink = getLinkForCurrentLanguage(link.getLocalizedLinks());
            if (localizedLink == null) {
                continue;
            }
            final String url = localizedLink.getUrl();
            final String title = type == WeblinkType.INTERACTIVE_PISTE_MAP ?
                    getString(type.getTitle()) : localizedLink.getTitle();
            filteredLinks.add(new Pair<>(url.trim(), title.trim()));
        }
        return filteredLinks;
    }

    /**
     * Picks the entry for the app's lang_code string; any other code leaves it null and goes
     * straight to the English fallback.
     */
    private LocalizedLink getLinkForCurrentLanguage(LocalizedLinks links) {
        if (links == null) {
            return null;
        }
        LocalizedLink link = null;

        switch (getString(R.string.lang_code)) {
            case "de":
                link = links.getDe();
                break;
            case "en":
                link = links.getEn();
                break;
            case "fr":
                link = links.getFr();
                break;
            case "it":
                link = links.getIt();
                break;
        }

        // fall back to English if there is no valid link in the current language
        if(!isLinkValid(link)) {
            link = links.getEn();
            if (!isLinkValid(link)) {
                link = null;
            }
        }
        return link;
    }

    /**
     * Valid means non-null with a non-empty title and a non-empty URL.
     */
    private boolean isLinkValid(LocalizedLink link) {
        if(link == null) {
            return false;
        }
        if (TextUtils.isEmpty(link.getTitle())) {
            return false;
        }
        if (TextUtils.isEmpty(link.getUrl())) {
            return false;
        }
        return true;
    }

    private void addCardToList(ResortCardView card) {
        addCardToList(card, null);
    }

    /**
     * Only tagged cards get this fragment as click listener and a press foreground; onClick reads
     * the tag back as the card type.
     */
    private void addCardToList(ResortCardView card, ResortCardType tag) {
        // only tagged cards can be expanded
        if (tag != null) {
            card.setTag(tag);
            card.setOnClickListener(this);
            card.setForeground(mCardPressDrawable.getConstantState().newDrawable());
        }

        // Cards are told binding is complete before they are inserted.
        card.onBindComplete();

        addBeforeLogo(card);
    }


    /**
     * Reads open and total counts from a child of parent; a null child yields -1 for both.
     */
    @SuppressWarnings("SameParameterValue")
    private static <A, I> void addFacility(SportFacilitiesCardView facilityCard,
                                           int labelId, int iconId, A parent,
                                           PropertyGetter<A, I> item,
                                           PropertyGetter<I, Integer> open, PropertyGetter<I, Integer> total) {

        final int openFacilityCount = getActivityValue(parent, item, open).intValue();
        final int totalFacilityCount = getActivityValue(parent, item, total).intValue();

        facilityCard.addFacility(labelId, iconId, openFacilityCount, totalFacilityCount);
    }

    @SuppressWarnings("SameParameterValue")
    private static <A, I> void addFacilityWithDistance(SportFacilitiesCardView facilityCard,
                                                       int labelId, int iconId, A parent,
                                                       PropertyGetter<A, I> item,
                                                       PropertyGetter<I, Float> openKm, PropertyGetter<I, Float> totalKm) {

        final float openFacilityKms = getActivityValue(parent, item, openKm).floatValue();
        final float totalFacilityKms = getActivityValue(parent, item, totalKm).floatValue();

        facilityCard.addFacilityWithDistance(labelId, iconId, openFacilityKms, totalFacilityKms);
    }

    /**
     * Returns the value of the child found by childGetter, or -1 boxed as an Integer when the
     * child is null; callers convert with intValue or floatValue, giving -1 or -1.0.
     */
    private static <A, I, N extends Number> Number getActivityValue(A parent,
                                                                    PropertyGetter<A, I> childGetter,
                                                                    PropertyGetter<I, N> valueGetter) {
        final I child = childGetter.getProperty(parent);
        if (child == null) {
            return -1;
        } else {
            return valueGetter.getProperty(child);
        }
    }

    /**
     * Adds valueGetter's value over every non-null facility the getters return; all null gives 0.
     */
    private static int getSnowboardFacilityCount(Snowboard snowboard,
                                                 PropertyGetter<Info, Number> valueGetter,
                                                 PropertyGetter<Snowboard, Info>... facilityGetters) {
        int total = 0;

        for (PropertyGetter<Snowboard, Info> getter : facilityGetters) {
            Info info = getter.getProperty(snowboard);
            if(info != null) {
                total += valueGetter.getProperty(info).intValue();
            }
        }
        return total;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored for updateUI, which shows the retry dialog and the bounce hint only for a visible
        // page.
        mIsVisibleToUser = isVisibleToUser;

        if (isVisibleToUser) {
            // A page that failed to load retries as soon as it becomes visible.
            if (mLoadingState == State.LOAD_ERROR) {
                changeStateTo(State.LOADING);
            }

            // mImageLoader exists only after bindUi; cycling resumes after the delay only at the
            // top, and a hidden page pauses it.
            if (mImageLoader != null && mScrollView.getScrollY() == 0) {
                mImageLoader.resumeLoading(mImageLoadDelayMs);
            }
        } else {
            if (mImageLoader != null) {
                mImageLoader.pauseLoading();
            }
        }
    }

    /**
     * At most one error dialog: an existing one with the tag blocks a second. The message includes
     * the last sync time when known, and the positive button moves back to LOADING.
     */
    private void showRetryDialog() {
        FragmentManager fm = getFragmentManager();
        if (fm.findFragmentByTag(DownloadDialogErrorFragment.TAG) != null) {
            return;
        }

        final String timeString = mSkiResortDetail == null ? null :
                TimeUtil.formatDateTime(mSkiResortDetail.getLastServerSync());
        final String message = timeString == null ?
                getString(R.string.alert_message_error_loading) :
                getString(R.string.alert_message_error_loading_last_updated_format, timeString);
        final DownloadDialogErrorFragment dialog = DownloadDialogErrorFragment.newInstance(message);
        dialog.setPositiveCallback(() -> changeStateTo(State.LOADING));
        dialog.show(fm, DownloadDialogErrorFragment.TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches registerSticky in onCreateView, so events stop reaching a fragment that no
        // longer has views.
        mBus.unregister(this);

        if (mImageLoader != null) {
            mImageLoader.pauseLoading();
        }
    }

    /**
     * Opens the card's detail as a child fragment sized to the root view plus the bottom bar,
     * passing the card, its type and the detail. The card stays disabled until onDismiss; the more
     * indicator is hidden while newInstance receives the card and shown again afterwards.
     */
    @Override
    public void onClick(View v) {
        final ResortCardView card = (ResortCardView) v;
        mExpandedCardType = (ResortCardType) v.getTag();
        card.setEnabled(false);
        card.setMoreIndicatorVisible(false);

        final Resources res = getResources();
        final int bottomBarHeight = res.getDimensionPixelSize(R.dimen.detail_bottom_bar_height);
        mExpandedCardFragment = ResortCardDetailFragment.newInstance(
                mRootView.getHeight() + bottomBarHeight, card, mExpandedCardType, mSkiResortDetail);
        setListener(mExpandedCardFragment, card);
        mExpandedCardFragment.show(getChildFragmentManager(), null);
        card.setMoreIndicatorVisible(true);
    }

    /**
     * Asks before removing; removal goes through the activity with the current resort's id.
     */
    private void promptForDeletion() {
        final DetailActivity activity = (DetailActivity) getActivity();
        new AlertDialog.Builder(activity)
                .setTitle(R.string.alert_title_remove_favorite)
                .setMessage(R.string.alert_message_remove_favorite)
                .setPositiveButton(R.string.menu_remove, (dialog, which) ->
                        activity.removeFavourite(mSkiResortDetail.getId()))
                .setNegativeButton(R.string.button_cancel, null)
                .show();
    }

    /**
     * Maps scrollY onto the header: the labels stay put until the scroll passes
     * mWeatherOverviewTravel and then move up pixel for pixel. The region label may move until
     * fully off screen, the resort label stops at its toolbar offset.
     */
    private void updateScrollDependents(final int scrollY, boolean postingEnabled) {
        if (mSpacerHeight == 0) {
            // not initialized yet
            return;
        }

        // Cached once, on the first call after the spacer is sized.
        if (mResortNameLabelTop == 0) {
            mResortNameLabelTop = mResortNameLabel.getTop();
            mResortNameLabelBottom = mResortNameLabel.getBottom();
            mResortNameToolbarOffset = mResortNameLabelTop -
                    mToolbar.getResources().getDimensionPixelOffset(R.dimen.detail_toolbar_text_offset);
            mWeatherOverviewTravel = mSpacerHeight - mResortNameLabelBottom;
        }

        // Example: travel 1000, toolbar offset 300 and scrollY 1200 move both labels by -200; at
        // 1400 the resort label stops at -300 and the toolbar expands.
        float labelTranslationY = 0;
        if (scrollY > mWeatherOverviewTravel) {
            labelTranslationY = mWeatherOverviewTravel - scrollY;
        }
        labelTranslationY = Util.clamp(labelTranslationY, -mResortNameLabelBottom, 0);
        mRegionNameLabel.setTranslationY(labelTranslationY);
        labelTranslationY = Util.clamp(labelTranslationY, -mResortNameToolbarOffset, 0);
        mResortNameLabel.setTranslationY(labelTranslationY);

        // the toolbar is shown once the label has reached its target position in the toolbar
        final int labelOffset = (int) -labelTranslationY;
        final boolean expandToolbar = labelOffset == mResortNameToolbarOffset;
        updateToolbarState(expandToolbar, postingEnabled);
        // Blur fraction rises from 0 at scroll 0 to 1 at the travel distance: scroll 500 of 1000
        // gives 0.5. Beyond travel it exceeds 1 and updateBlurOverlay caps it.
        final float range = mWeatherOverviewTravel - scrollY;
        final float fraction = 1 - range / mWeatherOverviewTravel;
        updateBlurOverlay(fraction);

        if (mImageLoader != null) {
            // Images cycle only while the page is at the very top.
            if (scrollY == 0) {
                mImageLoader.resumeLoading();
            } else {
                mImageLoader.pauseLoading();
            }
        }
    }

    private void updateToolbarState(boolean expand, boolean postingEnabled) {
        final Resources res = mToolbar.getResources();
        // Acts only when expand differs from mToolbarExpanded, so repeated scroll updates don't
        // restart the animations.
        if (expand && !mToolbarExpanded) {
            prepareAnimator(mToolbar.animate().translationY(0), postingEnabled);
            prepareAnimator(mResortNameLabel.animate().scaleX(TOOLBAR_TEXT_SCALE)
                    .scaleY(TOOLBAR_TEXT_SCALE), postingEnabled);
            // The status bar slides only on KitKat and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                prepareAnimator(mStatusBar.animate().translationY(0), postingEnabled);
                mStatusBar.bringToFront();
            }
            // Text changes to the default colour with no shadow while in the toolbar.
            animateResortNameColour(
                    res.getColor(R.color.default_text_colour), 0);

            mResortNameLabel.setMaxLines(1);
            // Example: a label 800 wide at scale 0.8 next to a 96 wide icon gets a width of 1000 -
            // 96 = 904.
            final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mResortNameLabel.getLayoutParams();
            // getWidth will still return the unscaled width, so the space of the settings icon has
            // to be accounted for manually
            params.width = (int) (mResortNameLabel.getWidth() / TOOLBAR_TEXT_SCALE)
                    - mSettingsIcon.getWidth();
            mResortNameLabel.setLayoutParams(params);
            mResortNameLabel.bringToFront();

            mToolbarExpanded = true;
        } else if (!expand && mToolbarExpanded) {
            prepareAnimator(mToolbar.animate().translationY(-mToolbar.getHeight()), postingEnabled);
            prepareAnimator(mResortNameLabel.animate().scaleX(1).scaleY(1), postingEnabled);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                prepareAnimator(mStatusBar.animate().translationY(-mStatusBar.getHeight()),
                        postingEnabled);
            }
            // Back to white with a shadow when the header expands again.
            animateResortNameColour(res.getColor(R.color.white),
                    res.getInteger(R.integer.shadow_radius_px));

            // Multiple lines and full width again once out of the toolbar.
            mResortNameLabel.setMaxLines(Integer.MAX_VALUE);
            final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mResortNameLabel.getLayoutParams();
            params.width = FrameLayout.LayoutParams.MATCH_PARENT;
            mResortNameLabel.setLayoutParams(params);

            mToolbarExpanded = false;
        }
    }

    /**
     * Animates the text colour from the current to the target one through an ARGB evaluator; the
     * shadow radius changes at once.
     */
    private void animateResortNameColour(int color, int shadowRadius) {
        final ValueAnimator animator = ValueAnimator.ofInt(
                mResortNameLabel.getCurrentTextColor(), color);
        animator.setEvaluator(ArgbEvaluatorCompat.getInstance());
        animator.setInterpolator(TOOLBAR_ANIM_INTERPOLATOR);
        animator.setDuration(TOOLBAR_ANIM_DURATION);
        animator.addUpdateListener(animation -> mResortNameLabel.setTextColor((Integer) animation.getAnimatedValue()));
        animator.start();

        mResortNameLabel.setShadowLayer(shadowRadius, 0, 0,
                mResortNameLabel.getShadowColor());
    }

    /**
     * Alpha is only written when it would change by more than 0.02, which limits view updates
     * while scrolling; the ends 0 and 1 are set exactly and also switch the visibility.
     */
    private void updateBlurOverlay(float fraction) {
        final View blurView = mBackgroundBlurView == null ? mBackgroundBlurFake : mBackgroundBlurView;
        float blurAlpha = blurView.getAlpha();

        if (fraction <= 0) {
            if (blurAlpha > 0) {
                blurView.setAlpha(0);
                blurView.setVisibility(View.INVISIBLE);
            }
        } else if (fraction >= 1) {
            if (blurAlpha < 1) {
                blurView.setAlpha(1);
                blurView.setVisibility(View.VISIBLE);
            }
        } else if (Math.abs(fraction - blurAlpha) > 0.02f) {
            blurView.setAlpha(fraction);
            blurView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The gradient depends on the view's size, so a shader factory builds it on each resize.
     * Example: height 2000 and mLowerLayoutHeight 400 give extra height 600, start 0.7 and stop
     * 0.15, so positions 0, 0.7, 0.85 and 1.
     */
    private void applyGradientBackground() {
        final ShapeDrawable.ShaderFactory shaderFactory = new ShapeDrawable.ShaderFactory() {

            @Override
            public Shader resize(int width, int height) {

                final float gradientExtraHeight = mLowerLayoutHeight * 1.5F;
                final float gradientStart = (height - gradientExtraHeight) / height;
                final int[] gradientColours = {0xffffff, 0xffffff, 0x99ffffff, 0xeeffffff};
                final float gradientStop = (1F - gradientStart) / 2F;
                final float[] gradientPositions = {0, gradientStart, gradientStart + gradientStop, 1};

                return new LinearGradient(0, 0, 0, height, gradientColours, gradientPositions, Shader.TileMode.REPEAT);
            }
        };

        final PaintDrawable drawable = new PaintDrawable();
        drawable.setShape(new RectShape());
        drawable.setShaderFactory(shaderFactory);

        mBackgroundGradient.setBackground(drawable);
    }

    public void onEventMainThread(SkiResortDetailLoadedEvent event) {
        // Only events for this resort change the state; events for other resorts are ignored here.
        if (mId.equals(event.getResortId())) {
            changeStateTo(event.isSuccess() ? State.LOAD_SUCCESS : State.LOAD_ERROR);
        }
    }

    /**
     * Delivered on a background thread, so the position is handed to the main-thread handler; this
     * instance's own events are ignored.
     */
    public void onEventBackgroundThread(DetailScrollEvent event) {
        if (!event.isFromSender(this)) {
            mScrollEventHandler.scheduleScroll(event.getScrollY());
        }
    }

    /**
     * Sets spinner visibility and binding for the current state; view work only happens when the
     * fragment has a view.
     */
    private void updateUI() {
        switch (mLoadingState) {
            case LOADING:
                if (getView() != null) {
                    mDownloadSpinner.setVisibility(View.VISIBLE);
                }
                break;
            case LOAD_SUCCESS:
                if (getView() != null) {
                    mDownloadSpinner.setVisibility(View.GONE);
                    bindUi();


                    final int scrollY = mScrollView.getScrollY();
                    // The bounce hint starts only if a detail exists, the page is at the top and
                    // visible, no instance has bounced yet in this process, and the stored count
                    // is below 3.
                    if (mSkiResortDetail == null || scrollY != 0 || !mIsVisibleToUser
                            || mBounceAnimationExecuted) {
                        break;
                    }

                    final Activity activity = getActivity();
                    if (activity == null) {
                        break;
                    }

                    // the preference is used by all instances of the DetailFragment class, so
                    // updating one state is sufficient
                    final SharedPreferences preferences = activity.getPreferences(Context.MODE_PRIVATE);
                    final int executionCount = preferences.getInt(KEY_BOUNCE_EXECUTIONS, 0);
                    if (executionCount < BOUNCE_EXECUTIONS_MAX) {
                        startBounceAnimation();
                    }
                }
                break;
            case IDLE:
                if (getView() != null) {
                    mDownloadSpinner.setVisibility(View.GONE);
                }
                break;
            case LOAD_ERROR:
                // Errors show the retry dialog only on the visible page, then still bind whatever
                // data is cached.
                if (mIsVisibleToUser) {
                    showRetryDialog();
                }

                if (getView() != null) {
                    mDownloadSpinner.setVisibility(View.GONE);
                    bindUi();
                }
                break;
        }
    }

    /**
     * Each state change drops the previous Realm listener first. LOAD_SUCCESS sets up a new live
     * query and LOADING starts a fetch whose result arrives as SkiResortDetailLoadedEvent;
     * updateUI then shows the new state.
     */
    private void changeStateTo(State newState) {
        Timber.d("Changing state for '%s' to %s", mResortName, newState);
        mLoadingState = newState;
        resetSkiResortResults();

        switch (newState) {
            case LOAD_SUCCESS:
                // Null here after resetSkiResortResults, so each LOAD_SUCCESS makes a fresh query
                // and listener.
                if (mSkiResortResults == null) {
                    mSkiResortResults = ((BaseActivity) getActivity()).mRealm.where(SkiResortDetail.class)
                            .equalTo("id", mId).findAllSorted("id");
                    mSkiResortResults.addChangeListener(updateListener);
                }
                // An empty result keeps the previous mSkiResortDetail.
                if (mSkiResortResults != null && mSkiResortResults.size() > 0) {
                    mSkiResortDetail = mSkiResortResults.first();
                }
                break;
            case LOADING:
                // Without an activity no fetch is started and the page stays in LOADING.
                final Context context = getActivity();
                if (context != null) {
                    DataService.fetchResort(context, mId);
                }
                break;
        }
        updateUI();
    }

    private void resetSkiResortResults() {
        if (mSkiResortResults != null) {
            mSkiResortResults.removeChangeListener(updateListener);
            mSkiResortResults = null;
        }
    }

    /**
     * Applies scroll positions received from other instances on the main thread, keeping only the
     * latest within 50 ms.
     */
    private static class ScrollEventHandler extends Handler {

        private static final int MSG_ID_SCROLL = 0;
        // events are delayed to only apply the latest
        private static final int DELAY_MS = 50;
        /**
         * A weak reference, so pending messages don't keep a destroyed fragment alive.
         */
        private final WeakReference<DetailFragment> mFragment;

        private ScrollEventHandler(DetailFragment fragment) {
            mFragment = new WeakReference<>(fragment);
        }

        void scheduleScroll(int scrollY) {
            // Dropping pending messages first makes a burst of events end in one scroll to the
            // last position.
            removeMessages(MSG_ID_SCROLL);
            // The position travels in arg1; arg2 is unused.
            Message msg = obtainMessage(MSG_ID_SCROLL, scrollY, -1);
            sendMessageDelayed(msg, DELAY_MS);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final DetailFragment instance = mFragment.get();
            if (instance == null) {
                return;
            }

            // The flags surround setScrollY, so a scroll listener call it causes neither posts the
            // position again nor counts as a user scroll.
            instance.mScrollEventPostingEnabled = false;
            instance.mAutomaticScroll = true;
            instance.mScrollView.setScrollY(msg.arg1);
            instance.mAutomaticScroll = false;
            instance.mScrollEventPostingEnabled = true;
        }
    }

    /**
     * withLayer draws the view through a hardware layer during the animation; enabled false gives
     * a duration of 0, a jump.
     */
    private static void prepareAnimator(ViewPropertyAnimator animator, boolean enabled) {
        animator.withLayer()
                .setDuration(enabled ? TOOLBAR_ANIM_DURATION : 0)
                .setInterpolator(TOOLBAR_ANIM_INTERPOLATOR);
    }


    /**
     * IDLE until onActivityCreated picks LOADING or LOAD_SUCCESS; LOAD_ERROR goes back to LOADING
     * on retry or when the page becomes visible.
     */
    enum State {
        IDLE,
        LOADING,
        LOAD_SUCCESS,
        LOAD_ERROR,
    }


}

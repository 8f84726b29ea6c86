/*
 * Bottom-sheet container whose XML children are bound into its fields once inflation finishes, and
 * which hands them out through the DetailedResortViewProvider getters. Binding happens only in
 * onFinishInflate, so each getter returns null until then and afterwards returns the same view on
 * every call. The getters themselves look nothing up.
 */
package de.lanrivel.st.snowreport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.lanrivel.st.snowreport.ui.DetailedResortViewProvider;

/**
 * Layout of the resort bottom sheet.
 */
public class ResortBottomSheet extends FrameLayout implements DetailedResortViewProvider {
    /**
     * Package-private rather than private so the generated injector in this package can assign
     * them directly.
     */
    TextView mResortNameLabel;
    TextView mRegionNameLabel;
    GalleryView mGallery;
    TextView mDistance;
    ViewGroup mResortDetailInfo;
    ViewGroup mSnowReport;
    ViewGroup mWeatherReport;
    ViewGroup mFacilitiesReport;
    ViewGroup mSeasonStart;
    TextView mSeasonStartDate;
    TextView mInfoOutOfDate;

    public ResortBottomSheet(Context context) {
        super(context);
    }

    public ResortBottomSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResortBottomSheet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Injection waits for this point because the constructors run before the layout's children are
     * added, so the required lookups would fail there.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Inject views:
        ButterKnife.inject(this, this);
    }

    @Override
    public TextView getResortNameLabel() {
        return mResortNameLabel;
    }

    @Override
    public TextView getRegionNameLabel() {
        return mRegionNameLabel;
    }

    @Override
    public GalleryView getGallery() {
        return mGallery;
    }

    @Override
    public TextView getDistanceLabel() {
        return mDistance;
    }

    @Override
    public ViewGroup getResortDetailInfoView() {
        return mResortDetailInfo;
    }

    @Override
    public ViewGroup getSnowReportView() {
        return mSnowReport;
    }

    @Override
    public ViewGroup getWeatherReportView() {
        return mWeatherReport;
    }

    @Override
    public ViewGroup getFacilitiesReportView() {
        return mFacilitiesReport;
    }

    @Override
    public ViewGroup getSeasonStartView() {
        return mSeasonStart;
    }

    @Override
    public TextView getSeasonStartLabel() {
        // Returns the view bound to R.id.season_start_date, not the season_start group returned by
        // getSeasonStartView.
        return mSeasonStartDate;
    }

    @Override
    public TextView getInfoOutOfDateLabel() {
        return mInfoOutOfDate;
    }
}

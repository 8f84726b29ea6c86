/*
 * Looks up each view of DetailFragment's layout by resource id and stores it in the matching
 * field, casting with castView where the field type is narrower than View. Two of the views, the
 * settings icon and the info container, also get a debounced click listener that calls back into
 * the fragment. reset nulls the same fields again. Every lookup passes a description naming the
 * field, and for the clickable views the method too, so a view missing from the layout is reported
 * by the binding it was needed for.
 */
package de.lanrivel.st.snowreport.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * <p>
 * A view injector for the {@link de.lanrivel.st.snowreport.ui.DetailFragment}
 * class that injects views and binds click listeners to its fields and methods.
 * </p>
 */
public class DetailFragment$$ViewInjector<T extends de.lanrivel.st.snowreport.ui.DetailFragment> implements ButterKnife.Injector<T> {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		// Holds the two views that need both a field and a click listener, so each is found only
		// once.
		View view;
		target.mRootView = finder.findRequiredView(source, de.lanrivel.st.snowreport.R.id.root_view, "field 'mRootView'");
		target.mDownloadSpinner = finder.findRequiredView(source, de.lanrivel.st.snowreport.R.id.download_progress, "field 'mDownloadSpinner'");
		// castView checks the found view against the field's declared type, here an ImageView,
		// before the assignment.
		target.mBackgroundView = finder.castView(finder.findRequiredView(source, de.lanrivel.st.snowreport.R.id.background, "field 'mBackgroundView'"), de.lanrivel.st.snowreport.R.id.background, "field 'mBackgroundView'");
		target.mBackgroundGradient = finder.findRequiredView(source, de.lanrivel.st.snowreport.R.id.background_gradient, "field 'mBackgroundGradient'");
		target.mBackgroundBlurStub = finder.castView(finder.findRequiredView(source, de.lanrivel.st.snowreport.R.id.background_blur_stub, "field 'mBackgroundBlurStub'"), de.lanrivel.st.snowreport.R.id.background_blur_stub, "field 'mBackgroundBlurStub'");
		target.mBackgroundBlurFake = finder.findRequiredView(source, de.lanrivel.st.snowreport.R.id.background_blur_fake, "field 'mBackgroundBlurFake'");
		target.mResortNameLabel = finder.castView(finder.findRequiredView(source, de.lanrivel.st.snowreport.R.id.resort_name, "field 'mResortNameLabel'"), de.lanrivel.st.snowreport.R.id.resort_name, "field 'mResortNameLabel'");
		target.mRegionNameLabel = finder.castView(finder.findRequiredView(source, de.lanrivel.st.snowreport.R.id.region_name, "field 'mRegionNameLabel'"), de.lanrivel.st.snowreport.R.id.region_name, "field 'mRegionNameLabel'");
		target.mToolbar = finder.findRequiredView(source, de.lanrivel.st.snowreport.R.id.toolbar, "field 'mToolbar'");
		target.mStatusBar = finder.findRequiredView(source, de.lanrivel.st.snowreport.R.id.status_bar, "field 'mStatusBar'");
		// The description names both the field and the handler method, so a missing settings view
		// reports both bindings at once.
		view = finder.findRequiredView(source, de.lanrivel.st.snowreport.R.id.settings, "field 'mSettingsIcon' and method 'onSettingsClicked'");
		target.mSettingsIcon = finder.castView(view, de.lanrivel.st.snowreport.R.id.settings, "field 'mSettingsIcon'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View p0
			) {
				target.onSettingsClicked();
			}
		});
		target.mSpacer = finder.findRequiredView(source, de.lanrivel.st.snowreport.R.id.spacer, "field 'mSpacer'");
		target.mScrollView = finder.castView(finder.findRequiredView(source, de.lanrivel.st.snowreport.R.id.scroll_view, "field 'mScrollView'"), de.lanrivel.st.snowreport.R.id.scroll_view, "field 'mScrollView'");
		// Same pattern as the settings icon: one lookup feeds the field and the listener that
		// calls onInfoContainerClicked.
		view = finder.findRequiredView(source, de.lanrivel.st.snowreport.R.id.info_container, "field 'mInfoContainer' and method 'onInfoContainerClicked'");
		target.mInfoContainer = finder.castView(view, de.lanrivel.st.snowreport.R.id.info_container, "field 'mInfoContainer'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View p0
			) {
				target.onInfoContainerClicked();
			}
		});
		target.mWeatherOverview = finder.castView(finder.findRequiredView(source, de.lanrivel.st.snowreport.R.id.weather_overview, "field 'mWeatherOverview'"), de.lanrivel.st.snowreport.R.id.weather_overview, "field 'mWeatherOverview'");
		target.mCurrentSnowReport = finder.castView(finder.findRequiredView(source, de.lanrivel.st.snowreport.R.id.snow_report, "field 'mCurrentSnowReport'"), de.lanrivel.st.snowreport.R.id.snow_report, "field 'mCurrentSnowReport'");
		target.mCurrentWeatherReport = finder.castView(finder.findRequiredView(source, de.lanrivel.st.snowreport.R.id.weather_report, "field 'mCurrentWeatherReport'"), de.lanrivel.st.snowreport.R.id.weather_report, "field 'mCurrentWeatherReport'");
		target.mWeatherOverviewDivider = finder.findRequiredView(source, de.lanrivel.st.snowreport.R.id.weather_overview_divider, "field 'mWeatherOverviewDivider'");
		target.mForecastListView = finder.castView(finder.findRequiredView(source, de.lanrivel.st.snowreport.R.id.forecast_list_view, "field 'mForecastListView'"), de.lanrivel.st.snowreport.R.id.forecast_list_view, "field 'mForecastListView'");
		target.mLogoSponsor = finder.castView(finder.findRequiredView(source, de.lanrivel.st.snowreport.R.id.logo_sponsor, "field 'mLogoSponsor'"), de.lanrivel.st.snowreport.R.id.logo_sponsor, "field 'mLogoSponsor'");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void reset(T target) {
		// Nulls every field that inject set, so the fragment drops its view references once its
		// view is gone; the click listeners stay attached to the views themselves.
		target.mRootView = null;
		target.mDownloadSpinner = null;
		target.mBackgroundView = null;
		target.mBackgroundGradient = null;
		target.mBackgroundBlurStub = null;
		target.mBackgroundBlurFake = null;
		target.mResortNameLabel = null;
		target.mRegionNameLabel = null;
		target.mToolbar = null;
		target.mStatusBar = null;
		target.mSettingsIcon = null;
		target.mSpacer = null;
		target.mScrollView = null;
		target.mInfoContainer = null;
		target.mWeatherOverview = null;
		target.mCurrentSnowReport = null;
		target.mCurrentWeatherReport = null;
		target.mWeatherOverviewDivider = null;
		target.mForecastListView = null;
		target.mLogoSponsor = null;
	}
}

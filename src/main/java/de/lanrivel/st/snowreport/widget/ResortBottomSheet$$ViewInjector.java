/*
 * Binds the eleven child views of a ResortBottomSheet into its package-private fields and clears
 * them again. For each field, inject first looks the view up by ID inside source, then casts it to
 * the field's declared type. The quoted field name only labels the error raised when the ID is
 * absent or the type does not match. Every lookup is required, so the sheet's layout must contain
 * all eleven IDs. reset nulls the same fields so the sheet no longer holds references to those
 * views.
 */
package de.lanrivel.st.snowreport.widget;

import android.view.View;

import butterknife.ButterKnife;

import de.lanrivel.st.snowreport.R;

public class ResortBottomSheet$$ViewInjector<T extends ResortBottomSheet> implements ButterKnife.Injector<T> {
  /**
   * Runs from ButterKnife.inject in the sheet's onFinishInflate, with the sheet as both target and
   * source, so each ID is searched among the sheet's own inflated children.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.resort_name, "field 'mResortNameLabel'");
    target.mResortNameLabel = finder.castView(view, R.id.resort_name, "field 'mResortNameLabel'");
    view = finder.findRequiredView(source, R.id.region_name, "field 'mRegionNameLabel'");
    target.mRegionNameLabel = finder.castView(view, R.id.region_name, "field 'mRegionNameLabel'");
    view = finder.findRequiredView(source, R.id.gallery, "field 'mGallery'");
    target.mGallery = finder.castView(view, R.id.gallery, "field 'mGallery'");
    view = finder.findRequiredView(source, R.id.distance, "field 'mDistance'");
    target.mDistance = finder.castView(view, R.id.distance, "field 'mDistance'");
    view = finder.findRequiredView(source, R.id.resort_detail_info, "field 'mResortDetailInfo'");
    target.mResortDetailInfo = finder.castView(view, R.id.resort_detail_info, "field 'mResortDetailInfo'");
    view = finder.findRequiredView(source, R.id.snow_report, "field 'mSnowReport'");
    target.mSnowReport = finder.castView(view, R.id.snow_report, "field 'mSnowReport'");
    view = finder.findRequiredView(source, R.id.weather_report, "field 'mWeatherReport'");
    target.mWeatherReport = finder.castView(view, R.id.weather_report, "field 'mWeatherReport'");
    view = finder.findRequiredView(source, R.id.facilities_report, "field 'mFacilitiesReport'");
    target.mFacilitiesReport = finder.castView(view, R.id.facilities_report, "field 'mFacilitiesReport'");
    view = finder.findRequiredView(source, R.id.season_start, "field 'mSeasonStart'");
    target.mSeasonStart = finder.castView(view, R.id.season_start, "field 'mSeasonStart'");
    view = finder.findRequiredView(source, R.id.season_start_date, "field 'mSeasonStartDate'");
    target.mSeasonStartDate = finder.castView(view, R.id.season_start_date, "field 'mSeasonStartDate'");
    view = finder.findRequiredView(source, R.id.info_out_of_date, "field 'mInfoOutOfDate'");
    target.mInfoOutOfDate = finder.castView(view, R.id.info_out_of_date, "field 'mInfoOutOfDate'");
  }

  /**
   * Clears exactly the fields inject set, in the same order; no view is detached or otherwise
   * changed.
   */
  @Override public void reset(T target) {
    target.mResortNameLabel = null;
    target.mRegionNameLabel = null;
    target.mGallery = null;
    target.mDistance = null;
    target.mResortDetailInfo = null;
    target.mSnowReport = null;
    target.mWeatherReport = null;
    target.mFacilitiesReport = null;
    target.mSeasonStart = null;
    target.mSeasonStartDate = null;
    target.mInfoOutOfDate = null;
  }
}

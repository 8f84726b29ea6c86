/*
 * Binds ResortFragment's nine view fields to the views of the resort layout inflated into its
 * WatchViewStub. inject finds each view by ID, casts it to the field's type and assigns it. reset
 * sets every one of those fields back to null.
 */
package de.lanrivel.st.snowreport.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.lanrivel.st.snowreport.R;

public class ResortFragment$$ViewInjector<T extends ResortFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ResortFragment.bindUi treats a null mNameLabel as the sign that this injection has not run
    // yet.
    view = finder.findRequiredView(source, R.id.resort_name, "field 'mNameLabel'");
    target.mNameLabel = finder.castView(view, R.id.resort_name, "field 'mNameLabel'");
    view = finder.findRequiredView(source, R.id.snow_depth, "field 'mSnowDepth'");
    target.mSnowDepth = finder.castView(view, R.id.snow_depth, "field 'mSnowDepth'");
    view = finder.findRequiredView(source, R.id.snow_depth_unit, "field 'mSnowDepthUnit'");
    target.mSnowDepthUnit = finder.castView(view, R.id.snow_depth_unit, "field 'mSnowDepthUnit'");
    view = finder.findRequiredView(source, R.id.snow_condition_text, "field 'mSnowCondition'");
    target.mSnowCondition = finder.castView(view, R.id.snow_condition_text, "field 'mSnowCondition'");
    view = finder.findRequiredView(source, R.id.temperature, "field 'mTemperature'");
    target.mTemperature = finder.castView(view, R.id.temperature, "field 'mTemperature'");
    // castView converts the view to the field's declared type: ImageView here, and TextView or
    // ViewGroup for the other fields.
    view = finder.findRequiredView(source, R.id.weather_condition_icon, "field 'mWeatherCondition'");
    target.mWeatherCondition = finder.castView(view, R.id.weather_condition_icon, "field 'mWeatherCondition'");
    view = finder.findRequiredView(source, R.id.snow_report, "field 'mSnowReport'");
    target.mSnowReport = finder.castView(view, R.id.snow_report, "field 'mSnowReport'");
    view = finder.findRequiredView(source, R.id.resort_info, "field 'mResortInfo'");
    target.mResortInfo = finder.castView(view, R.id.resort_info, "field 'mResortInfo'");
    view = finder.findRequiredView(source, R.id.facility_container, "field 'mFacilityContainer'");
    target.mFacilityContainer = finder.castView(view, R.id.facility_container, "field 'mFacilityContainer'");
  }

  /**
   * After reset, mNameLabel is null again, so a later bindUi call returns early.
   */
  @Override public void reset(T target) {
    target.mNameLabel = null;
    target.mSnowDepth = null;
    target.mSnowDepthUnit = null;
    target.mSnowCondition = null;
    target.mTemperature = null;
    target.mWeatherCondition = null;
    target.mSnowReport = null;
    target.mResortInfo = null;
    target.mFacilityContainer = null;
  }
}

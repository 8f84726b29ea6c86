/*
 * Binds the detail views of a favourites list row. inject first lets the parent injector bind the
 * base holder fields, then looks up each detail view by its id in source and assigns it; reset
 * clears the same fields after the parent's reset. Every lookup uses findRequiredView, so a row
 * layout lacking any of these ids, or holding a view whose type does not fit its field, fails
 * during injection with the quoted field name in the message.
 */
package de.lanrivel.st.snowreport.ui;

import android.view.View;

import butterknife.ButterKnife;

public class ResortListFragment$ResortListAdapter$ViewHolder$$ViewInjector<T extends de.lanrivel.st.snowreport.ui.ResortListFragment.ResortListAdapter.ViewHolder> extends AbstractResortListAdapter$ResortViewHolder$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The base holder fields are bound first, so a failure in the parent's lookups surfaces before
    // any of these run.
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, de.lanrivel.st.snowreport.R.id.distance, "field 'mDistance'");
    target.mDistance = finder.castView(view, de.lanrivel.st.snowreport.R.id.distance, "field 'mDistance'");
    view = finder.findRequiredView(source, de.lanrivel.st.snowreport.R.id.resort_detail_info, "field 'mResortDetailInfo'");
    target.mResortDetailInfo = finder.castView(view, de.lanrivel.st.snowreport.R.id.resort_detail_info, "field 'mResortDetailInfo'");
    view = finder.findRequiredView(source, de.lanrivel.st.snowreport.R.id.snow_report, "field 'mSnowReport'");
    target.mSnowReport = finder.castView(view, de.lanrivel.st.snowreport.R.id.snow_report, "field 'mSnowReport'");
    view = finder.findRequiredView(source, de.lanrivel.st.snowreport.R.id.weather_report, "field 'mWeatherReport'");
    target.mWeatherReport = finder.castView(view, de.lanrivel.st.snowreport.R.id.weather_report, "field 'mWeatherReport'");
    view = finder.findRequiredView(source, de.lanrivel.st.snowreport.R.id.facilities_report, "field 'mFacilitiesReport'");
    target.mFacilitiesReport = finder.castView(view, de.lanrivel.st.snowreport.R.id.facilities_report, "field 'mFacilitiesReport'");
    view = finder.findRequiredView(source, de.lanrivel.st.snowreport.R.id.season_start, "field 'mSeasonStart'");
    target.mSeasonStart = finder.castView(view, de.lanrivel.st.snowreport.R.id.season_start, "field 'mSeasonStart'");
    view = finder.findRequiredView(source, de.lanrivel.st.snowreport.R.id.season_start_date, "field 'mSeasonStartDate'");
    target.mSeasonStartDate = finder.castView(view, de.lanrivel.st.snowreport.R.id.season_start_date, "field 'mSeasonStartDate'");
    view = finder.findRequiredView(source, de.lanrivel.st.snowreport.R.id.info_out_of_date, "field 'mInfoOutOfDate'");
    target.mInfoOutOfDate = finder.castView(view, de.lanrivel.st.snowreport.R.id.info_out_of_date, "field 'mInfoOutOfDate'");
  }

  @Override public void reset(T target) {
    // Clearing the fields drops this holder's references to the row views, after the parent has
    // dropped its own.
    super.reset(target);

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

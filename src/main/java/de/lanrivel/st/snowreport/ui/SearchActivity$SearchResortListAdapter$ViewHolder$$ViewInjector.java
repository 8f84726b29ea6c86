/*
 * Binds the two labels of a search result row, the resort name and the region name, and clears
 * them in reset. Both views are required: a row layout without either id, or with a view that does
 * not fit the label's type, fails injection naming that field.
 */
package de.lanrivel.st.snowreport.ui;

import android.view.View;

import butterknife.ButterKnife;

public class SearchActivity$SearchResortListAdapter$ViewHolder$$ViewInjector<T extends de.lanrivel.st.snowreport.ui.SearchActivity.SearchResortListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, de.lanrivel.st.snowreport.R.id.resort_name, "field 'mResortNameLabel'");
    target.mResortNameLabel = finder.castView(view, de.lanrivel.st.snowreport.R.id.resort_name, "field 'mResortNameLabel'");
    view = finder.findRequiredView(source, de.lanrivel.st.snowreport.R.id.region_name, "field 'mRegionNameLabel'");
    target.mRegionNameLabel = finder.castView(view, de.lanrivel.st.snowreport.R.id.region_name, "field 'mRegionNameLabel'");
  }

  @Override public void reset(T target) {
    target.mResortNameLabel = null;
    target.mRegionNameLabel = null;
  }
}

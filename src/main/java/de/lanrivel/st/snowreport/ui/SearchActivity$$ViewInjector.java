/*
 * Binds the search screen's search view, result list and empty-state view after the toolbar
 * parent's fields are bound, and clears them again in reset. Each lookup is required, so the
 * layout must contain all three ids; the empty view is kept as a plain View, so only the other two
 * go through a typed cast.
 */
package de.lanrivel.st.snowreport.ui;

import android.view.View;

import butterknife.ButterKnife;

public class SearchActivity$$ViewInjector<T extends de.lanrivel.st.snowreport.ui.SearchActivity> extends BaseToolbarActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, de.lanrivel.st.snowreport.R.id.search_view, "field 'mSearchView'");
    target.mSearchView = finder.castView(view, de.lanrivel.st.snowreport.R.id.search_view, "field 'mSearchView'");
    view = finder.findRequiredView(source, de.lanrivel.st.snowreport.R.id.list, "field 'mResortList'");
    target.mResortList = finder.castView(view, de.lanrivel.st.snowreport.R.id.list, "field 'mResortList'");
    view = finder.findRequiredView(source, de.lanrivel.st.snowreport.R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = view;
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mSearchView = null;
    target.mResortList = null;
    target.mEmptyView = null;
  }
}

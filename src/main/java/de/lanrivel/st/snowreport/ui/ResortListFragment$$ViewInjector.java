/*
 * Binds the fragment's list field to the R.id.list view in inject and clears it in reset;
 * findRequiredView and castView fail, naming the quoted field, if the view is missing or of the
 * wrong type.
 */
package de.lanrivel.st.snowreport.ui;

import android.view.View;

import butterknife.ButterKnife;

public class ResortListFragment$$ViewInjector<T extends de.lanrivel.st.snowreport.ui.ResortListFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, de.lanrivel.st.snowreport.R.id.list, "field 'mResortList'");
    target.mResortList = finder.castView(view, de.lanrivel.st.snowreport.R.id.list, "field 'mResortList'");
  }

  @Override public void reset(T target) {
    target.mResortList = null;
  }
}

/*
 * Binds the toolbar view by id into mToolbar, and reset sets it back to null. The CreditsActivity
 * injector extends this one and calls it first.
 */
package de.lanrivel.st.snowreport.ui;

import android.view.View;

import butterknife.ButterKnife;

import de.lanrivel.st.snowreport.R;

public class BaseToolbarActivity$$ViewInjector<T extends de.lanrivel.st.snowreport.ui.BaseToolbarActivity> implements ButterKnife.Injector<T> {

  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
  }

  @Override
  public void reset(T target) {
    target.mToolbar = null;
  }
}

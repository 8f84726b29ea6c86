/*
 * Binds the credits screen's title image and web view after the toolbar injector has bound
 * mToolbar. reset clears the inherited field first and then its own two fields.
 */
package de.lanrivel.st.snowreport.ui;

import android.view.View;

import butterknife.ButterKnife;

import de.lanrivel.st.snowreport.R;

public class CreditsActivity$$ViewInjector<T extends de.lanrivel.st.snowreport.ui.CreditsActivity> extends BaseToolbarActivity$$ViewInjector<T> {

  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Calling super first binds the toolbar too, which BaseToolbarActivity needs during onCreate.
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webview, "field 'mWebView'");
  }

  @Override
  public void reset(T target) {
    super.reset(target);

    target.mTitle = null;
    target.mWebView = null;
  }
}

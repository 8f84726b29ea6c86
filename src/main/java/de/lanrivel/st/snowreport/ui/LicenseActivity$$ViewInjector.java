/*
 * Binds LicenseActivity's view after the base toolbar bindings: inject looks up the required
 * R.id.webview and casts it into mWebView, and reset clears that field after the base reset.
 */
package de.lanrivel.st.snowreport.ui;

import android.view.View;

import butterknife.ButterKnife;

import de.lanrivel.st.snowreport.R;

public class LicenseActivity$$ViewInjector<T extends LicenseActivity> extends BaseToolbarActivity$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webview, "field 'mWebView'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mWebView = null;
  }
}

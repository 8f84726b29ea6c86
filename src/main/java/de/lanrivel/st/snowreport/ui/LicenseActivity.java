/*
 * Shows the third-party licence page bundled in the app assets. mWebView must already be bound
 * when super.onCreate returns, because onCreate uses it right after.
 */
package de.lanrivel.st.snowreport.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.InjectView;

import de.lanrivel.st.snowreport.R;

/**
 * Show 3rd party license agreements.
 */

public class LicenseActivity extends BaseToolbarActivity {

    @InjectView(R.id.webview)
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mWebView.loadUrl("file:///android_asset/licences.html");
        // A transparent page background lets the activity's own background show through.
        mWebView.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_license;
    }
}

package de.lanrivel.st.snowreport.ui;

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
        // 0x000000 has a zero alpha byte, so the page background is fully transparent rather than
        // black.
        mWebView.setBackgroundColor(0x000000);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_license;
    }
}

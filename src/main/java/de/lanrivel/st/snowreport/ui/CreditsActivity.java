/*
 * Credits screen that shows a tinted title image and HTML credits text in a transparent web view.
 * Its menu's licenses item opens LicenseActivity, and any other item, including the up arrow, is
 * passed on to BaseActivity.
 */
package de.lanrivel.st.snowreport.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ImageView;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.Util;

public class CreditsActivity extends BaseToolbarActivity {

    ImageView mTitle;

    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.tintButtonDrawable(this, mTitle.getDrawable(), R.color.swiss_red);
        // The credits string resource is formatted with the literal "5.9" and loaded as HTML, with
        // a null encoding.
        mWebView.loadData(getString(R.string.credits_app, "5.9"),
                "text/html", null);
        // A transparent background lets the activity background show behind the text.
        mWebView.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.credits, menu);
        // Icons are tinted after inflation, because they only exist once the menu has been
        // inflated.
        Util.tintMenuItemIcons(this, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_licenses) {
            startActivity(new Intent(this, LicenseActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_credits;
    }

    @Override
    protected String getAnalyticsScreenName() {
        return "creditsScreen";
    }

}

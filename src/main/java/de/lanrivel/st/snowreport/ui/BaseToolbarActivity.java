/*
 * Activity base that installs the bound toolbar as the action bar and shows an up arrow, which
 * BaseActivity handles by finishing the activity.
 */
package de.lanrivel.st.snowreport.ui;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

abstract class BaseToolbarActivity extends BaseActivity {

    protected Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mToolbar is bound by the ButterKnife call inside super.onCreate.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

}

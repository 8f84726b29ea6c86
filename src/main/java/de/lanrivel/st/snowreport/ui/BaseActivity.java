/*
 * Shared activity setup. onCreate inflates the subclass layout, binds views with ButterKnife,
 * opens the default Realm if the subclass asks for it, and sends an openScreen analytics event
 * when a screen name is given. onResume records the current time as the last user activity for the
 * task scheduler. useRealm controls both opening in onCreate and closing in onDestroy, and
 * getRealmInstance returns null when it is false.
 */
package de.lanrivel.st.snowreport.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import butterknife.ButterKnife;

import de.lanrivel.st.snowreport.App;
import de.lanrivel.st.snowreport.service.TaskSchedulerService;

import io.realm.Realm;

import java.util.Date;

abstract class BaseActivity extends AppCompatActivity implements RealmInstanceProvider {

    protected Realm mRealm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        // Binding has to follow setContentView, so the views exist; subclasses such as
        // BaseToolbarActivity use the bound fields right after super.onCreate.
        ButterKnife.inject(this);
        if (useRealm()) {
            mRealm = Realm.getDefaultInstance();
        }
        String screenName = getAnalyticsScreenName();
        // The event is sent only when a screen name exists and the subclass has not turned it off.
        if (screenName != null && sendAnalyticsScreenOpenEvent()) {
            App.sendAnalyticsEvent(this, "openScreen", "screenName", screenName);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow finishes this activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        TaskSchedulerService.setLastUserActivityDate(this, new Date());
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // useRealm must return the same value here as in onCreate, or mRealm is still null.
        if (useRealm()) {
            mRealm.close();
        }
    }

    protected String getAnalyticsScreenName() {
        return null;
    }

    protected boolean sendAnalyticsScreenOpenEvent() {
        return true;
    }

    protected void sendAnalyticsOpenScreenEventForResort(String resortId) {
        App.sendAnalyticsOpenScreenEventForResort(this, getAnalyticsScreenName(), resortId);
    }

    protected void sendAnalyticsEventForScreen(String action, String... keysAndValues) {
        App.sendAnalyticsEventForScreen(
                this, action, getAnalyticsScreenName(), keysAndValues
        );
    }

    protected boolean useRealm() {
        return false;
    }

    @Override
    public Realm getRealmInstance() {
        return mRealm;
    }

    protected abstract int getLayoutResId();

}

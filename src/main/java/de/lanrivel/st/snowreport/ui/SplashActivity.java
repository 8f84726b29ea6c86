/*
 * Splash screen shown once per process. On its first showing it counts an app start, sends launch
 * analytics, starts the Facebook SDK and registers for push, then opens the next screen after a
 * configured delay. The next screen is the detail screen if any favourite exists in Realm and the
 * add-resort screen otherwise, and it receives the launch intent's extras. Later launches in the
 * same process skip the splash.
 */
package de.lanrivel.st.snowreport.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.pushwoosh.Pushwoosh;

import de.lanrivel.st.snowreport.App;
import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.RatingRequestManager;
import de.lanrivel.st.snowreport.data.Favourite;

import io.realm.Realm;
import io.realm.exceptions.RealmFileException;
import io.realm.exceptions.RealmMigrationNeededException;

import javax.inject.Inject;

import timber.log.Timber;

public class SplashActivity extends AppCompatActivity {

    /**
     * Receives the delayed message posted in onResume; it starts the next screen with the splash
     * fade animation and finishes the splash.
     */
    private final Handler mHandler = new Handler() {
        @Override public void handleMessage(Message msg) {
            Intent intent = getNextActivity();
            startActivity(intent);
            overridePendingTransition(R.anim.splash_fade_in, R.anim.splash_fade_out);
            finish();
        }
    };

    /**
     * Static, so it survives activity recreation but starts false again in a new process.
     */
    public static boolean sHasBeenDisplayed;
    @Inject RatingRequestManager mRatingRequestManager;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On later launches the next screen is started only when this activity is the task root;
        // otherwise it just finishes and the existing screen underneath shows again.
        if (sHasBeenDisplayed) {
            // already displayed for the current process
            if (isTaskRoot()) {
                // just launch the next activity
                startActivity(getNextActivity());
            }
            finish();
            return;
        }

        sHasBeenDisplayed = true;
        setContentView(R.layout.activity_splash);
        // Injection must come before the next line, which uses the injected manager.
        App.inject(this);

        mRatingRequestManager.incrementAppStartCount();
        App.sendAnalyticsEvent(this, "appLaunch");
        FacebookSdk.sdkInitialize(this);
        AppEventsLogger.activateApp(this, getString(R.string.facebook_app_id));

        // push notification
        try {
            Pushwoosh pushwoosh = Pushwoosh.getInstance();
            pushwoosh.registerForPushNotifications();
            Timber.d("Push registered for %s", getPackageName());
        } catch (Exception e) {
            Timber.e(e, "push registration failed for %s", getPackageName());
        }
    }

    @Override protected void onResume() {
        super.onResume();
        // The full delay restarts on every resume; together with onPause, leaving the splash early
        // cancels the navigation until it is shown again.
        mHandler.sendEmptyMessageDelayed(0, getResources().getInteger(R.integer.splash_duration_ms));
    }

    @Override protected void onPause() {
        super.onPause();
        mHandler.removeMessages(0);
    }

    private Intent getNextActivity() {
        Intent intent = new Intent(this, resortAdded() ? DetailActivity.class : AddResortActivity.class);
        // pass over extras
        Intent startIntent = getIntent();
        if (startIntent != null) {
            intent.putExtras(startIntent);
        }
        return intent;
    }

    private boolean resortAdded() {
        boolean hasFavourite;
        Realm realm = null;

        try {
            realm = Realm.getDefaultInstance();
            hasFavourite = realm.where(Favourite.class).findAll().size() > 0;
        } catch (NullPointerException | RealmMigrationNeededException | RealmFileException e) {
            Timber.e(e, "Exception while looking up if there have been any previous favourites");
            // If Realm can't be read, a favourite is assumed and the detail screen opens.
            hasFavourite = true;
        } finally {
            // realm is still null if getDefaultInstance threw, so only an instance opened here is
            // closed.
            if (realm != null && !realm.isClosed()) {
                realm.close();
            }
        }
        return hasFavourite;
    }
}

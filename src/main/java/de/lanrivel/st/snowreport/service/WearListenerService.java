/*
 * Any message from a connected wearable, whatever its path, opens the phone app: the detail screen
 * when setup is complete, otherwise the splash screen. FLAG_ACTIVITY_NEW_TASK is needed because
 * the activity is started from a service, not from an activity.
 */
package de.lanrivel.st.snowreport.service;

import android.content.Intent;

import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;

import de.lanrivel.st.snowreport.App;
import de.lanrivel.st.snowreport.ui.DetailActivity;
import de.lanrivel.st.snowreport.ui.SplashActivity;

public class WearListenerService extends WearableListenerService {

    @Override
    public void onMessageReceived(final MessageEvent messageEvent) {
        super.onMessageReceived(messageEvent);

        final Class launchClass = App.isSetupComplete(this) ? DetailActivity.class : SplashActivity.class;
        final Intent startIntent = new Intent(this, launchClass);
        startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startIntent);
    }
}

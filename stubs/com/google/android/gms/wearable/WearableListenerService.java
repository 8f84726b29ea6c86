// Stand-in for the Google Play services Wearable data layer (the served builds are androidx-based
// and need Google Play services on a device): the base of the app's listeners. Deliveries happen on the
// main looper: each service the manifest declares for the action and the item's wear:// Uri is
// instantiated, attached to the application context, created, called and destroyed.
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.function.Consumer;

public abstract class WearableListenerService extends Service {
    /** Id of this device; items and messages from this process carry it as their source. */
    static final String LOCAL_NODE_ID = "local";

    public void onMessageReceived(MessageEvent messageEvent) {
    }

    public void onDataChanged(DataEventBuffer dataEvents) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    static Uri uri(String path) {
        return new Uri.Builder().scheme("wear").authority(LOCAL_NODE_ID).path(path).build();
    }

    static void deliver(GoogleApiClient client, final String action, String path, final Consumer<WearableListenerService> call) {
        final Context context = client.getContext().getApplicationContext();
        final Intent intent = new Intent(action, uri(path)).setPackage(context.getPackageName());
        new Handler(Looper.getMainLooper()).post(() -> {
            for (ResolveInfo info : context.getPackageManager().queryIntentServices(intent, 0)) {
                final WearableListenerService service;
                try {
                    service = (WearableListenerService) Class.forName(info.serviceInfo.name).newInstance();
                } catch (ReflectiveOperationException | ClassCastException e) {
                    Log.e("WearableListener", "cannot create " + info.serviceInfo.name, e);
                    continue;
                }
                service.attachBaseContext(context);
                service.onCreate();
                call.accept(service);
                service.onDestroy();
            }
        });
    }
}

// Stand-in for the Pushwoosh SDK (no registry serves it): registration is only logged; the tags
// sent are logged and the last ones kept so tests can read them.
package com.pushwoosh;

import android.util.Log;

import com.pushwoosh.tags.TagsBundle;

public class Pushwoosh {
    private static final Pushwoosh INSTANCE = new Pushwoosh();

    private volatile TagsBundle mLastTags;

    public static Pushwoosh getInstance() {
        return INSTANCE;
    }

    public void registerForPushNotifications() {
        Log.i("Pushwoosh", "registerForPushNotifications");
    }

    public void sendTags(TagsBundle tags) {
        mLastTags = tags;
        Log.i("Pushwoosh", "sendTags " + tags);
    }

    public TagsBundle getLastSentTags() {
        return mLastTags;
    }
}

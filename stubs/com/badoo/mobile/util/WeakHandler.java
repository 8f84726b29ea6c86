// Stand-in for Badoo's android-weak-handler (no registry serves it): posts runnables on the main
// looper through weak references, so only this WeakHandler keeps them (and their owners) alive.
package com.badoo.mobile.util;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class WeakHandler {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Set<Runnable> mRunnables = Collections.synchronizedSet(
            Collections.newSetFromMap(new IdentityHashMap<Runnable, Boolean>()));

    public WeakHandler() {
    }

    /**
     * Only post is provided here, while the library's WeakHandler also offers postDelayed,
     * removeCallbacks and the other Handler-style methods.
     */
    public final boolean post(Runnable runnable) {
        mRunnables.add(runnable);
        return mHandler.post(new WeakRunnable(this, runnable));
    }

    private static class WeakRunnable implements Runnable {
        private final WeakReference<WeakHandler> mOwner;
        private final WeakReference<Runnable> mRunnable;

        WeakRunnable(WeakHandler owner, Runnable runnable) {
            mOwner = new WeakReference<>(owner);
            mRunnable = new WeakReference<>(runnable);
        }

        @Override
        public void run() {
            final WeakHandler owner = mOwner.get();
            final Runnable runnable = mRunnable.get();
            if (owner != null && runnable != null) {
                owner.mRunnables.remove(runnable);
                runnable.run();
            }
        }
    }
}

// Stand-in for Firebase JobDispatcher (no registry serves it; the real one also needs Google Play
// services on a device): the scheduling back end.
package com.firebase.jobdispatcher;

public interface Driver {
    void schedule(Job job);
}

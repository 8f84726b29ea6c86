// Stand-in for Firebase JobDispatcher (no registry serves it; the real one also needs Google Play
// services on a device): the retry strategy the app names (exponential from 30 s to
// 1 h in the library; never used here since no job asks for a retry).
package com.firebase.jobdispatcher;

public final class RetryStrategy {
    public static final RetryStrategy DEFAULT_EXPONENTIAL = new RetryStrategy();

    private RetryStrategy() {
    }
}

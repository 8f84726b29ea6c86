// Stand-in for Firebase JobDispatcher (no registry serves it; the real one also needs Google Play
// services on a device): a one-shot job. Recurrence, lifetime, retry strategy and
// constraints are accepted but not acted on (the app's only job is one-shot, lives no longer than
// the process, never asks for a retry, and the host is online).
package com.firebase.jobdispatcher;

public final class Job {
    final Class<? extends JobService> service;
    final String tag;
    final JobTrigger trigger;
    final boolean replaceCurrent;

    private Job(Builder b) {
        service = b.mService;
        tag = b.mTag;
        trigger = b.mTrigger;
        replaceCurrent = b.mReplaceCurrent;
    }

    public static final class Builder {
        private Class<? extends JobService> mService;
        private String mTag;
        private JobTrigger mTrigger = Trigger.executionWindow(0, 0);
        private boolean mReplaceCurrent;

        Builder() {
        }

        public Builder setService(Class<? extends JobService> service) {
            mService = service;
            return this;
        }

        public Builder setTag(String tag) {
            mTag = tag;
            return this;
        }

        public Builder setRecurring(boolean recurring) {
            return this;
        }

        public Builder setLifetime(int lifetime) {
            return this;
        }

        public Builder setTrigger(JobTrigger trigger) {
            mTrigger = trigger;
            return this;
        }

        public Builder setReplaceCurrent(boolean replaceCurrent) {
            mReplaceCurrent = replaceCurrent;
            return this;
        }

        public Builder setRetryStrategy(RetryStrategy retryStrategy) {
            return this;
        }

        public Builder setConstraints(int... constraints) {
            return this;
        }

        public Job build() {
            if (mService == null || mTag == null)
                throw new IllegalStateException("service and tag are required");
            return new Job(this);
        }
    }
}

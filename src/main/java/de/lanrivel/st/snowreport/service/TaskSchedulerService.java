/*
 * Runs a background job that refreshes favourite ski resorts and then reschedules itself according
 * to recent user activity. Each run reads favourite ids from Realm and asks DataService to fetch
 * each resort. For each resort it blocks until the matching SkiResortDetailLoadedEvent arrives on
 * the injected EventBus. It then schedules the next one-shot job, with a delay chosen from the
 * time since the last activity stored in shared preferences. setUpFetchTasks starts this chain,
 * guarded by a stored flag; when the user counts as idle, the chain stops and both the activity
 * time and the flag are cleared.
 */
package de.lanrivel.st.snowreport.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.firebase.jobdispatcher.Constraint;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.Lifetime;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.SimpleJobService;
import com.firebase.jobdispatcher.Trigger;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import de.greenrobot.event.EventBus;
import de.lanrivel.st.snowreport.App;
import de.lanrivel.st.snowreport.data.Favourite;
import de.lanrivel.st.snowreport.event.SkiResortDetailLoadedEvent;

import io.realm.Realm;
import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

import static java.util.concurrent.TimeUnit.HOURS;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.MINUTES;
import static java.util.concurrent.TimeUnit.SECONDS;

public class TaskSchedulerService extends SimpleJobService {

    /**
     * The only tag onRunJob accepts, and the tag every scheduled job carries; a job with any other
     * tag fails.
     */
    private static final String TAG_FAVOURITE_FETCH = "FETCH_FAVOURITE";
    /**
     * Width of the execution window: the job may run up to 120 seconds after the computed delay.
     */
    private static final long FAVOURITE_FLEX_SECONDS = TimeUnit.MINUTES.toSeconds(2);

    private static final String KEY_USER_ACTIVITY = "KEY_USER_ACTIVITY";
    private static final String KEY_TASKS_SETUP = "KEY_TASKS_SETUP";
    /**
     * Sentinel from calculateExecutionDelay that stops rescheduling; real delays are whole
     * positive hours, so they never equal -1.
     */
    static final long TIME_USER_IDLE = -1;

    @Inject EventBus mBus;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection fills mBus, which fetchSkiResortDetail needs when a job runs.
        App.inject(this);
    }

    @Override
    public int onRunJob(@NonNull final JobParameters params) {
        final String tag = params.getTag();
        // Unknown tags fail without retry and, by returning here, schedule no follow-up job.
        if (!TAG_FAVOURITE_FETCH.equals(tag)) {
            Timber.e("onRunTask called with unsupported tag %s", tag);
            return RESULT_FAIL_NORETRY;
        }

        Timber.d("onRunTask fetch favourite task");

        // Realm is initialised for this process before getDefaultInstance is used.
        App.initRealm(getApplicationContext());
        Realm realm = null;
        boolean isSuccess = true;
        // Only the ids are copied out, so the Realm can be closed before the blocking fetches;
        // Realm objects cannot be read after their instance closes.
        List<String> favourites = new ArrayList<>();
        try {
            realm = Realm.getDefaultInstance();

            for (final Favourite favourite : realm.where(Favourite.class).findAll())
                favourites.add(favourite.getId());

        } catch (RealmException e) {
            Timber.e(e, "realm failed");
            // A Realm error marks the run failed but does not end it: the ids read so far are
            // still fetched and the next run is still scheduled.
            isSuccess = false;
        } finally {
            if (realm != null && !realm.isClosed())
                    realm.close();
        }

        // Fetches run one after another; a failed one marks the result, but the rest still run.
        for(String id : favourites) {
            if (!fetchSkiResortDetail(id))
                isSuccess = false;
        }

        // The job is not recurring, so each run schedules the next one itself, whatever the
        // outcome.
        scheduleFetchFavourites(this);

        // Failure is reported with no retry; the next run comes from the job scheduled just above.
        return isSuccess ? RESULT_SUCCESS : RESULT_FAIL_NORETRY;
    }

    private boolean fetchSkiResortDetail(final String id) {
        final DetailFetchEventWaiter waiter = new DetailFetchEventWaiter(id);
        // Registers before the fetch starts, so an event that is posted quickly is not missed.
        waiter.attach(mBus);

        DataService.fetchResort(this, id);

        // Blocks this job thread until the event for this id arrives or the thread is interrupted.
        waiter.waitForIt();
        waiter.detach(mBus);

        // No event means the wait was interrupted, which counts as a failed fetch.
        return waiter.getEvent() != null && waiter.getEvent().isSuccess();
    }

    /**
     * One-shot waiter: it subscribes to the bus, keeps a detail-loaded event whose resort id
     * matches and releases a latch of count one.
     */
    public static final class DetailFetchEventWaiter {

        private final String mResortId;
        private final CountDownLatch mLatch = new CountDownLatch(1);
        /**
         * Written on the posting thread and read after the latch opens; countDown and await order
         * the write before the read.
         */
        private SkiResortDetailLoadedEvent mEvent;

        public DetailFetchEventWaiter(final String resortId) {
            mResortId = resortId;
        }

        private void attach(final EventBus bus) {
           bus.register(this);

        }

        private void detach(final EventBus bus) {
            bus.unregister(this);
        }

        private SkiResortDetailLoadedEvent getEvent() {
            return mEvent;
        }

        /**
         * EventBus calls this for every posted SkiResortDetailLoadedEvent while the waiter is
         * registered, and events for other resorts are ignored. A later matching event replaces
         * mEvent, but the latch is already open.
         */
        public void onEvent(final SkiResortDetailLoadedEvent event) {
            if (!mResortId.equals(event.getResortId()))
                return;

            mEvent = event;
            mLatch.countDown();
        }

        /**
         * Waits without a timeout. An interrupt ends the wait without an event and stays set, so
         * later waits of the same job end at once too.
         */
        public void waitForIt() {
            try {
                      mLatch.await();
                   } catch (InterruptedException ex) {
                Timber.e(ex, "waiting for SkiResortDetailLoadedEvent failed for id %s", mResortId);
                Thread.currentThread().interrupt();
            }
        }
    }

    private static void scheduleFetchFavourites(Context context) {

        Timber.d("schedule favourite fetch task");

        // Read before now: a missing activity defaults to the current time, which must not come
        // out later than now and count as activity in the future.
        final Date lastUserActivity = getLastUserActivityDate(context);
        final Date now = new Date();
        final long executionDelayMilliSeconds = calculateExecutionDelay(now, lastUserActivity);

        // Idle: the chain stops, and both stored values are cleared so setUpFetchTasks can start
        // it again.
        if (executionDelayMilliSeconds == TIME_USER_IDLE) {
            Timber.d("user is idle. do not reschedule");
            reset(context);
            return;
        }

        // Worked example: a 2 h delay is 7,200 s, which gives the window [7200, 7320] seconds.
        final int delayForNow = (int) MILLISECONDS.toSeconds(executionDelayMilliSeconds);
        final int windowEnd = (int) (delayForNow + FAVOURITE_FLEX_SECONDS);

        Timber.d("schedule next favourites fetch since now in timeWindow [%d, %d] seconds ([%s to %s])",
                delayForNow,
                windowEnd,
                formattedDurationString(SECONDS.toMillis(delayForNow)),
                formattedDurationString(SECONDS.toMillis(windowEnd)));

        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));

        Job favouritesFetch = dispatcher.newJobBuilder()
                .setService(TaskSchedulerService.class)
                .setTag(TAG_FAVOURITE_FETCH)
                .setRecurring(false)
                .setLifetime(Lifetime.UNTIL_NEXT_BOOT)
                .setTrigger(Trigger.executionWindow(delayForNow, windowEnd))
                .setReplaceCurrent(true)
                .setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL)
                .setConstraints(Constraint.ON_ANY_NETWORK)
                .build();

        // mustSchedule throws if the dispatcher refuses the job, instead of returning an error
        // code.
        dispatcher.mustSchedule(favouritesFetch);
    }

    /**
     * Maps the time since the last activity to the next delay: under 2 h gives 1 h, under 4 h
     * gives 2 h, under 8 h gives 4 h and under 24 h gives 8 h; 24 h or more means idle. Example:
     * activity 3 h ago is 10,800,000 ms, which is under 4 h, so the result is 7,200,000 ms. A
     * negative gap, meaning activity after now, also means idle.
     */
    static long calculateExecutionDelay(final Date now, final Date lastUserActivity) {
        Timber.d("calculating executionDelay for now %s with lastActivity %s", now, lastUserActivity);

        final long diffInMillies = now.getTime() - lastUserActivity.getTime();

        if (diffInMillies < 0)
            return TIME_USER_IDLE;

        if (diffInMillies < HOURS.toMillis(2))
            return HOURS.toMillis(1);

        if (diffInMillies < HOURS.toMillis(4))
            return HOURS.toMillis(2);

        if (diffInMillies < HOURS.toMillis(8))
            return HOURS.toMillis(4);

        if (diffInMillies < HOURS.toMillis(24))
            return HOURS.toMillis(8);

        return TIME_USER_IDLE;
    }

    private static void reset(final Context context) {
        // With the activity removed, the next read defaults to the current time.
        getSharedPreferences(context).edit().remove(KEY_USER_ACTIVITY).apply();
        setTasksScheduled(context, false);
    }

    public static void setLastUserActivityDate(final Context context, final Date lastUserActivity) {
        getSharedPreferences(context).edit().putLong(KEY_USER_ACTIVITY, lastUserActivity.getTime()).apply();
    }

    private static Date getLastUserActivityDate(@NonNull final Context context) {
        // With no stored activity the default is now, so the gap is about zero and the next delay
        // is 1 h.
        return new Date(getSharedPreferences(context).getLong(KEY_USER_ACTIVITY, new Date().getTime()));
    }

    private static boolean tasksScheduled(@NonNull final Context context) {
        return getSharedPreferences(context).getBoolean(KEY_TASKS_SETUP, false);
    }

    private static void setTasksScheduled(@NonNull final Context context, boolean scheduled) {
        getSharedPreferences(context).edit().putBoolean(KEY_TASKS_SETUP, scheduled).apply();
    }

    /**
     * Does nothing without Play Services or while the stored flag is set; otherwise it schedules
     * the first fetch and sets the flag.
     */
    public static void setUpFetchTasks(Context context) {
        if (!checkPlayServices(context))
            return;

        if (tasksScheduled(context))
            return;

        scheduleFetchFavourites(context);

        setTasksScheduled(context, true);
    }

    private static boolean checkPlayServices(final Context context) {
        final GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        final int errorCode = apiAvailability.isGooglePlayServicesAvailable(context);
        if (errorCode != ConnectionResult.SUCCESS) {
            Timber.e("GooglePlayServices failed with error %s", apiAvailability.getErrorString(errorCode));
            return false;
        }
        return true;
    }

    private static SharedPreferences getSharedPreferences(Context context) {
        // Preferences come from the App object graph, and every key in this class is kept in that
        // one store.
        return App.get(context, SharedPreferences.class);
    }

    /**
     * Splits milliseconds into whole hours, minutes and seconds by subtracting each part in turn;
     * 3,720,000 ms gives 1h2m0s. The sign is taken before interval is reduced, and a negative
     * value gets a leading minus.
     */
    static String formattedDurationString(long interval) {
        final boolean isIntervalPositive = (interval >= 0);

        final long hours, minutes, seconds;

        hours = MILLISECONDS.toHours(interval);
        interval -= (HOURS.toMillis(hours));
        minutes = MILLISECONDS.toMinutes(interval);
        interval -= (MINUTES.toMillis(minutes));
        seconds = MILLISECONDS.toSeconds(interval);

        String intervalString = String.format("%dh%dm%ds", hours, minutes, seconds);
        if (!isIntervalPositive)
            intervalString = String.format("-%s", intervalString);

        return intervalString;
    }
}

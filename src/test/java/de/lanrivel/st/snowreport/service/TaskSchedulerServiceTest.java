/*
 * Tests TaskSchedulerService in two ways. calculateExecutionDelay is checked directly with a
 * shared "now" and a last-activity time at given distances before it. The other two tests store
 * favourite 1002 and advance the main looper's clock by an hour, so the scheduled job starts. They
 * find the job's thread as a thread named with the prefix SimpleJobService that didn't exist
 * before the clock advanced. Then one test waits for that thread to end, and the other interrupts
 * it.
 */
package de.lanrivel.st.snowreport.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Date;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import de.lanrivel.st.snowreport.data.SkiResortDetail;
import de.lanrivel.st.snowreport.testing.DataServerRule;
import de.lanrivel.st.snowreport.testing.ServiceHost;
import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class TaskSchedulerServiceTest {

	/**
	 * Serves the default data folder, so the overview and resort 1002 can be fetched.
	 */
	@Rule
	public DataServerRule server = new DataServerRule();

	private final Context mContext = RuntimeEnvironment.getApplication();

	@Test
	public void delayGrowsWithTimeSinceLastUserActivity() {
		// The delay steps up with inactivity: under 2 h gives 1 h, 2 to 4 h gives 2 h, 4 to 8 h
		// gives 4 h, and 8 to 24 h gives 8 h. Each boundary is checked 1 ms below it and exactly
		// at it.
		assertEquals(hours(1), delayAfterInactivity(0));
		assertEquals(hours(1), delayAfterInactivity(hours(2) - 1));
		assertEquals(hours(2), delayAfterInactivity(hours(2)));
		assertEquals(hours(2), delayAfterInactivity(hours(4) - 1));
		assertEquals(hours(4), delayAfterInactivity(hours(4)));
		assertEquals(hours(4), delayAfterInactivity(hours(8) - 1));
		assertEquals(hours(8), delayAfterInactivity(hours(8)));
		assertEquals(hours(8), delayAfterInactivity(hours(24) - 1));
		assertEquals(TaskSchedulerService.TIME_USER_IDLE, delayAfterInactivity(hours(24)));
		// An input of -1 puts the last activity 1 ms in the future, and this too must give
		// TIME_USER_IDLE.
		assertEquals(TaskSchedulerService.TIME_USER_IDLE, delayAfterInactivity(-1));
	}

	/**
	 * The start schedules the first run an hour on; it fetches the detail of every favourite.
	 */
	@Test
	public void scheduledRunFetchesFavouriteDetails() throws InterruptedException {
		Set<Thread> earlier = favouriteUntilTheFirstRunIsDue();

		// The job runs on its own thread and waits for the detail fetch it hands to DataService.
		Realm realm = Realm.getDefaultInstance();
		try {
			// Polls for up to 20 s until a detail row exists and the job thread has ended. Each
			// pass runs ServiceHost, so the detail fetch that the job hands over is actually
			// carried out.
			long end = System.currentTimeMillis() + 20000;
			while ((realm.where(SkiResortDetail.class).count() == 0 || jobRunning(earlier)) && System.currentTimeMillis() < end) {
				ServiceHost.runUntilIdle();
				Thread.sleep(10);
			}
			// If the deadline passed instead, these assertions report which condition was still
			// open.
			assertFalse(jobRunning(earlier));
			assertEquals("1002", realm.where(SkiResortDetail.class).findFirst().getId());
		} finally {
			realm.close();
		}
	}

	/** The job is stopped while it waits for the detail fetch; it ends as a failed run. */
	@Test
	public void aRunStoppedWhileWaitingEndsWithoutCrashing() throws InterruptedException {
		Set<Thread> earlier = favouriteUntilTheFirstRunIsDue();
		// Started here, so the detail fetch it hands on is left waiting.
		Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		// Passes flags 0 and start id 1. Because the service isn't run through
		// ServiceHost.runUntilIdle here, the fetch it enqueues stays queued.
		Robolectric.buildService(TaskSchedulerService.class, start).create().startCommand(0, 1);

		Thread job = jobThread(earlier);
		Throwable[] crash = new Throwable[1];
		// Exceptions on another thread wouldn't fail this test, so the handler records them for
		// the assertion below.
		job.setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
		job.interrupt();
		// Waits at most 20 s. isAlive must then be false, meaning the job ended within that time
		// after the interrupt.
		job.join(20000);

		assertFalse(job.isAlive());
		assertNull(crash[0]);
	}

	/** Stores favourite 1002 and lets the hour pass; returns the threads that ran before. */
	private Set<Thread> favouriteUntilTheFirstRunIsDue() {
		DataService.forceFetchResorts(mContext);
		ServiceHost.runUntilIdle();
		DataService.addFavourite(mContext, "1002");
		ServiceHost.runUntilIdle();
		// The snapshot is taken before the clock moves, so any job thread started during the hour
		// counts as new.
		Set<Thread> earlier = Thread.getAllStackTraces().keySet();
		// Advances the main looper's clock by one hour and runs every task that falls due, which
		// lets the first scheduled run start.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
		return earlier;
	}

	private static boolean jobRunning(Set<Thread> earlier) {
		return jobThread(earlier) != null;
	}

	private static Thread jobThread(Set<Thread> earlier) {
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			// A thread must be both new and carry the prefix. The first match is returned, and
			// null if there is none.
			if (!earlier.contains(thread) && thread.getName().startsWith("SimpleJobService")) {
				return thread;
			}
		}
		return null;
	}

	private static long hours(long hours) {
		return TimeUnit.HOURS.toMillis(hours);
	}

	private static long delayAfterInactivity(long millis) {
		// One Date serves as both "now" and the base of the last activity, so the gap is exactly
		// millis and clock movement can't shift a boundary case.
		Date now = new Date();
		return TaskSchedulerService.calculateExecutionDelay(now, new Date(now.getTime() - millis));
	}
}

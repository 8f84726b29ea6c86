/*
 * Acts as the system for services under Robolectric. ShadowWorkJobScheduler puts JobIntentService
 * work into sWork through enqueue. runUntilIdle alternates between idling the main looper, running
 * one queued work item, and starting one service recorded by startService, until both sources are
 * empty. Queued work always runs before started services. Each work item gets a newly created
 * service instance, which is destroyed after onHandleWork returns.
 */
package de.lanrivel.st.snowreport.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Plays the system's part for services under Robolectric: runs the work enqueued for
 * JobIntentServices and the services started with startService, until nothing is left.
 */
public final class ServiceHost {

	/**
	 * A FIFO shared by every test in the JVM. Every access goes through the class's synchronized
	 * methods.
	 */
	private static final Deque<Intent> sWork = new ArrayDeque<>();

	private ServiceHost() {
	}

	static synchronized void enqueue(Intent work) {
		sWork.add(work);
	}

	private static synchronized Intent nextWork() {
		return sWork.poll();
	}

	/**
	 * Drops any queued work without running it.
	 */
	public static synchronized void reset() {
		sWork.clear();
	}

	/**
	 * Runs queued work and started services, idling the main looper in between, until both are
	 * empty.
	 */
	public static void runUntilIdle() {
		Application application = RuntimeEnvironment.getApplication();
		while (true) {
			// Idling before each poll lets main-looper tasks that enqueue work or start services
			// run first, so their output is seen in the same pass.
			shadowOf(Looper.getMainLooper()).idle();
			Intent work = nextWork();
			if (work != null) {
				runWork(work);
				// Work items are drained before any started service, so a service's queued work is
				// finished first.
				continue;
			}
			Intent started = shadowOf(application).getNextStartedService();
			if (started == null) {
				// Returns only when the work queue was empty and no started service was waiting.
				return;
			}
			runStarted(started);
		}
	}

	@SuppressWarnings("unchecked")
	private static void runWork(Intent work) {
		try {
			// The service class comes from the intent's component, which ShadowWorkJobScheduler
			// sets from the job's service.
			Class<? extends Service> type = (Class<? extends Service>) Class.forName(work.getComponent().getClassName());
			ServiceController<? extends Service> controller = Robolectric.buildService(type).create();
			// onHandleWork is usually protected and declared in a subclass, so the lookup walks
			// superclasses and setAccessible lets it be invoked.
			Method onHandleWork = findMethod(type, "onHandleWork");
			onHandleWork.setAccessible(true);
			onHandleWork.invoke(controller.get(), work);
			controller.destroy();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("could not run " + work, e);
		}
	}

	@SuppressWarnings("unchecked")
	private static void runStarted(Intent intent) {
		try {
			Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
			// Creates the service with the started intent and passes flags 0 and start id 1. Each
			// started intent gets its own new instance.
			Robolectric.buildService(type, intent).create().startCommand(0, 1);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException("could not start " + intent, e);
		}
	}

	private static Method findMethod(Class<?> type, String name) throws NoSuchMethodException {
		for (Class<?> c = type; c != null; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				// Returns the first method with that name and one parameter, searching from the
				// concrete class upward, so an override wins over the base version.
				if (m.getName().equals(name) && m.getParameterTypes().length == 1) {
					return m;
				}
			}
		}
		throw new NoSuchMethodException(name);
	}
}

package de.lanrivel.st.snowreport.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Taps a view as a finger would: a down and an up event at the view's centre, dispatched to its
 * parent so that the parent's touch listeners see them.
 */
public final class Touch {

	private Touch() {
	}

	public static void tap(View view) {
		ViewGroup parent = (ViewGroup) view.getParent();
		float x = view.getLeft() + view.getWidth() / 2f;
		float y = view.getTop() + view.getHeight() / 2f;
		long downTime = SystemClock.uptimeMillis();
		dispatch(parent, MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0));
		dispatch(parent, MotionEvent.obtain(downTime, downTime + 50, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void dispatch(ViewGroup parent, MotionEvent event) {
		parent.dispatchTouchEvent(event);
		event.recycle();
	}
}

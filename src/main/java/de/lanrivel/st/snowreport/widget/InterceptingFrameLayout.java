/*
 * A FrameLayout that takes every touch gesture for itself. onInterceptTouchEvent returns true for
 * every event, so touches go to this layout's own onTouchEvent, which keeps FrameLayout's default
 * handling, and the child views receive none. Each constructor only passes its arguments on to
 * FrameLayout.
 */
package de.lanrivel.st.snowreport.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Intercepts all touch events so that they never reach the child views.
 */
public class InterceptingFrameLayout extends FrameLayout {
  public InterceptingFrameLayout(Context context) {
    super(context);
  }

  public InterceptingFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public InterceptingFrameLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public InterceptingFrameLayout(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return super.onTouchEvent(event);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    return true;
  }

}

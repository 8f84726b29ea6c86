package de.lanrivel.st.snowreport.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import de.lanrivel.st.snowreport.R;

/**
 * Basic progress bar that works with float values, e.g. when downloading something of unknown
 * total size, progress can be rendered depending on current data progress stored in mProgress
 * vs. the largest value stored in mMax.
 * <p/>
 * A simple progress of 30 out of 100 would be rendered filling 30% of the view for example.
 *
 * @see android.widget.ProgressBar
 */
public class ProgressBar extends View {

  private final Paint mFgPaint;
  private final Paint mBgPaint;
  private float mProgress;
  private float mMax;
  private int mWidth;
  private int mFillWidth;

  public ProgressBar(final Context context, final AttributeSet attrs) {
    super(context, attrs);

    TypedArray a = context.getTheme()
        .obtainStyledAttributes(attrs, R.styleable.ProgressBar, 0, 0);
    // A missing attribute defaults to 0, which is fully transparent.
    int backgroundColor = a.getColor(R.styleable.ProgressBar_progressBackgroundColour, 0);
    int fillColor = a.getColor(R.styleable.ProgressBar_progressFillColour, 0);
    // Returns the TypedArray to the pool; it must not be read after this.
    a.recycle();

    Paint bgPaint = new Paint();
    bgPaint.setColor(backgroundColor);
    mBgPaint = bgPaint;

    Paint fgPaint = new Paint();
    fgPaint.setColor(fillColor);
    mFgPaint = fgPaint;
  }

  /**
   * Update the progress vs. the current max progress bar filling size.
   * <p/>
   * If e.g. downloading something of unknown total size, progress can change all the time
   * whereas max progress may increase just once, meaning the percentage of coverage would be
   * reduced over time (but pretend it would always cover the same area).
   * <p/>
   * A simple progress of 30 out of 100 would be rendered filling 30% of the view.
   *
   * @param progress current progress
   * @param max      maximum progress (corresponds to 100% of the view)
   */
  public void setProgress(float progress, float max) {
    // Can be called before layout. The fill is recomputed again in onSizeChanged once the width is
    // known.
    mProgress = progress;
    mMax = max;
    redraw();
  }

  @Override
  protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Zero sizes are skipped, so mWidth keeps the last real width.
    if (w <= 0 || h <= 0) {
      return;
    }

    mWidth = w;
    // Each line is drawn as thick as the view is tall.
    mBgPaint.setStrokeWidth(h);
    mFgPaint.setStrokeWidth(h);
    redraw();
  }

  private void redraw() {
    // A max of 0 shows an empty bar instead of dividing by zero.
    if (mMax == 0) {
      mFillWidth = 0;
    } else if (mProgress >= mMax) {
      mFillWidth = mWidth;
    } else {
      // e.g. 30 of 100 on a 200px view fills 60px. The cast truncates toward zero.
      mFillWidth = (int) (mProgress / mMax * mWidth);
    }
    invalidate();
  }

  @Override
  protected void onDraw(final Canvas canvas) {
    super.onDraw(canvas);
    // Nothing is drawn until the first non-zero size arrives.
    if (mWidth == 0) {
      return;
    }

    // The fill runs from the left edge, and the background covers the rest. Each line runs
    // through the middle, so its stroke covers the full height.
    final float y = getHeight() / 2f;
    canvas.drawLine(0, y, mFillWidth, y, mFgPaint);
    canvas.drawLine(mFillWidth, y, mWidth, y, mBgPaint);
  }
}

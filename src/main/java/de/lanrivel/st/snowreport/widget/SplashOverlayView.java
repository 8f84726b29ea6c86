package de.lanrivel.st.snowreport.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import de.lanrivel.st.snowreport.R;

/**
 * White overlay for the splash screen that fills the view except for a shape cut out from the
 * left edge.
 */
public class SplashOverlayView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath;
    private final int mMargin;

    public SplashOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        mPath = new Path();
        mMargin = getResources().getDimensionPixelSize(R.dimen.splash_margin);
    }

    /**
     * Traces the full rectangle, then runs back inward along a trapezoid. That leaves an unfilled
     * notch opening at the left edge. With width 100, height 200 and margin 10, the notch spans y
     * 20..180 at x 0 and narrows to y 30..170 at x 90.
     */
    private void initPath(int width, int height) {
        mPath.reset();
        mPath.moveTo(0, 0);
        mPath.lineTo(width, 0);
        mPath.lineTo(width, height);
        mPath.lineTo(0, height);
        mPath.lineTo(0, height - mMargin * 2);
        mPath.lineTo(width - mMargin, height - mMargin * 3);
        mPath.lineTo(width - mMargin, mMargin * 3);
        mPath.lineTo(0, mMargin * 2);
        mPath.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The path is built on the first draw after each size change, which empties it.
        if(mPath.isEmpty()) {
            // initPath is called here to ensure the width and height have already been calculated.
            initPath(getWidth(), getHeight());
        }
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mPath.reset();
    }

    /**
     * A single path is drawn, so nothing overlaps. This lets alpha be applied without an offscreen
     * buffer.
     */
    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }
}

// Stand-in for the 500px BlurringView library (no registry serves it): a cheap blur that draws the
// blurred view into a small bitmap and scales it back up with filtering, under a light overlay.
package com.fivehundredpx.android.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class BlurringView extends View {

    private static final int DOWNSAMPLE_FACTOR = 8;
    private static final int OVERLAY_COLOR = 0x33ffffff;

    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect mDestination = new Rect();
    private View mBlurredView;
    private Bitmap mBitmap;
    private Canvas mBitmapCanvas;

    public BlurringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlurredView(View blurredView) {
        mBlurredView = blurredView;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBlurredView == null || mBlurredView.getWidth() == 0 || mBlurredView.getHeight() == 0) {
            return;
        }
        final int width = Math.max(1, mBlurredView.getWidth() / DOWNSAMPLE_FACTOR);
        final int height = Math.max(1, mBlurredView.getHeight() / DOWNSAMPLE_FACTOR);
        if (mBitmap == null || mBitmap.getWidth() != width || mBitmap.getHeight() != height) {
            mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            mBitmapCanvas = new Canvas(mBitmap);
        }
        mBitmap.eraseColor(0);
        mBitmapCanvas.save();
        mBitmapCanvas.scale((float) width / mBlurredView.getWidth(), (float) height / mBlurredView.getHeight());
        mBitmapCanvas.translate(-mBlurredView.getScrollX(), -mBlurredView.getScrollY());
        mBlurredView.draw(mBitmapCanvas);
        mBitmapCanvas.restore();

        canvas.save();
        // Line the copy up with the blurred view, which may be moved by its own translation.
        canvas.translate(mBlurredView.getX() - getX(), mBlurredView.getY() - getY());
        mDestination.set(0, 0, mBlurredView.getWidth(), mBlurredView.getHeight());
        canvas.drawBitmap(mBitmap, null, mDestination, mPaint);
        canvas.restore();
        canvas.drawColor(OVERLAY_COLOR);
    }
}

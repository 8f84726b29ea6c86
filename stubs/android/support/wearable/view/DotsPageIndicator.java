// Stand-in for the wearable support library's DotsPageIndicator (no registry serves it): one dot
// per column of the pager's current row, the current one filled.
package android.support.wearable.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DotsPageIndicator extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mSpacing;
    private GridViewPager mPager;

    public DotsPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Radius 3 dp, spacing 12 dp and white are fixed here, and XML attributes are ignored,
        // unlike the library's indicator, whose dot size, spacing and colours can be styled.
        final float density = getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mSpacing = 12 * density;
        mPaint.setColor(0xffffffff);
        mPaint.setStrokeWidth(density);
    }

    public void setPager(GridViewPager pager) {
        if (mPager != null && mPager != pager) {
            mPager.mIndicator = null;
        }
        mPager = pager;
        pager.mIndicator = this;
        requestLayout();
        invalidate();
    }

    private int getDotCount() {
        if (mPager == null || mPager.getAdapter() == null || mPager.getAdapter().getRowCount() == 0) {
            return 0;
        }
        return mPager.getAdapter().getColumnCount(mPager.getCurrentRow());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = (int) (getDotCount() * mSpacing) + getPaddingLeft() + getPaddingRight();
        final int height = (int) mSpacing + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int count = getDotCount();
        final float startX = (getWidth() - count * mSpacing) / 2 + mSpacing / 2;
        final float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            mPaint.setStyle(i == mPager.getCurrentColumn() ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(startX + i * mSpacing, y, mRadius, mPaint);
        }
    }
}

/*
 * Item decoration that reserves mHeightPx of space below every item of a vertical RecyclerView.
 * When a color was given, it also draws a horizontal line of the same thickness in that space. A
 * color resource of 0 leaves mPaint null, so only spacing is applied.
 */
package de.lanrivel.st.snowreport.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * List divider for vertical lists. Allows setting the height and color of the divider.
 */
public class VerticalListDivider extends RecyclerView.ItemDecoration {
    private final int mHeightPx;
    private Paint mPaint;

    public VerticalListDivider(Context context, @DimenRes int heightResId) {
        this(context, heightResId, 0);
    }

    public VerticalListDivider(
            Context context,
            @DimenRes int heightResId,
            @ColorRes int colorResId) {
        Resources res = context.getResources();

        mHeightPx = res.getDimensionPixelSize(heightResId);

        if(colorResId != 0) {
            mPaint = new Paint();
            mPaint.setColor(res.getColor(colorResId));
            mPaint.setStrokeWidth(mHeightPx);
        }
    }

    @Override
    public void getItemOffsets(
            Rect outRect,
            View view,
            RecyclerView parent,
            RecyclerView.State state) {
        // Applied to every item including the last, so the list ends with one gap too.
        outRect.set(0, 0, 0, mHeightPx);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        if(mPaint == null) {
            return;
        }

        // The line spans the list's inner width between its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for(int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params =
                    (RecyclerView.LayoutParams) child.getLayoutParams();

            // The bottom margin is added so the line sits below the child's full margin box, at
            // the top edge of the reserved gap.
            float y = child.getBottom() + params.bottomMargin;
            c.drawLine(left, y, right, y, mPaint);
        }
    }
}

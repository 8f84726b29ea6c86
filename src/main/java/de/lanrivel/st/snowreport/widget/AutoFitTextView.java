/*
 * Shrinks a single-line TextView's text size until the text fits the view's width, searching
 * between a resource minimum and the size the view had when built. setText, and onSizeChanged on a
 * width change, both call fitText. fitText skips repeat work by keeping the last fitted width and
 * text, runs a halving search on a copied paint and applies the result in pixels. If the search
 * ends at the minimum size and the view ellipsizes at the end, it swaps in an ellipsized copy of
 * the text.
 */
package de.lanrivel.st.snowreport.widget;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

import de.lanrivel.st.snowreport.shared.R;

/**
 * A TextView whose text will always fit horizontally.
 */
public class AutoFitTextView extends TextView {

    private static final float PRECISION = 0.5f;

    private final float        mMinTextSize;
    /**
     * The upper bound is the text size from the view's attributes or style when it was built.
     */
    private final float        mMaxTextSize;

    private int                mLastFitWidth;
    private CharSequence       mLastFitText;

    public AutoFitTextView(final Context context) {
        this(context, null);
    }

    public AutoFitTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        final Resources res = getResources();
        mMinTextSize = res.getDimensionPixelSize(R.dimen.font_size_minimum);
        mMaxTextSize = getTextSize();
    }

    @Override
    protected void onSizeChanged(final int nw, final int nh, final int ow, final int oh) {
        super.onSizeChanged(nw, nh, ow, oh);

        if (nw != ow) {
            fitText(getText(), nw);
        }
    }

    @Override
    public void setText(final CharSequence text, final BufferType type) {
        // Fitted before the text is set, so the new size is already in place for it. While the
        // width is still 0, fitText returns at once and onSizeChanged fits the text later.
        fitText(text, getWidth());
        super.setText(text, type);
    }

    protected void fitText(final CharSequence text, final int fitWidth) {
        // Skips zero width, text already fitted to this width, multi-line views and empty text.
        if (fitWidth == 0 || (fitWidth == mLastFitWidth && TextUtils.equals(text, mLastFitText)) || getMaxLines() > 1 || TextUtils.isEmpty(text)) {
            return;
        }

        // Recorded before fitting so the setText of the ellipsized text below re-enters fitText
        // with the same width and text and returns at once.
        mLastFitWidth = fitWidth;
        mLastFitText = text;

        float min = mMinTextSize;
        float max = mMaxTextSize;

        // A copy, so measuring at trial sizes leaves the view's own paint unchanged.
        final TextPaint paint = new TextPaint();
        paint.set(getPaint());
        paint.setTextSize(max);

        final float size = getMaximumTextSize(text, paint, fitWidth, min, max, getResources().getDisplayMetrics());
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

        // Any returned size above the minimum was measured no wider than fitWidth, so only at the
        // minimum can the text still overflow. Only then, and only for END ellipsizing, is it
        // shortened.
        if (size <= mMinTextSize && getEllipsize() == TextUtils.TruncateAt.END) {
            final CharSequence ellipsized = TextUtils.ellipsize(text, paint, fitWidth, TextUtils.TruncateAt.END);
            if (!ellipsized.equals(text)) {
                mLastFitText = ellipsized;
                setText(ellipsized);
            }
        }
    }

    /**
     * Measures at the midpoint of the range. Too wide lowers the upper bound, too narrow raises
     * the lower bound, and an exact fit returns the midpoint. Once the range is under PRECISION
     * the lower bound is returned. With COMPLEX_UNIT_PX, applyDimension returns the size
     * unchanged. Example: with 12..36, if 24 is too wide the range becomes 12..24; if 18 fits, it
     * becomes 18..24.
     */
    private static float getMaximumTextSize(final CharSequence text, final TextPaint paint, final float fitWidth,
            final float minSize, final float maxSize, final DisplayMetrics metrics) {
        final float size = (minSize + maxSize) / 2;
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, size, metrics));
        final float textWidth = paint.measureText(text, 0, text.length());

        if (maxSize - minSize < PRECISION) {
            return minSize;
        } else if (textWidth > fitWidth) {
            return getMaximumTextSize(text, paint, fitWidth, minSize, size, metrics);
        } else if (textWidth < fitWidth) {
            return getMaximumTextSize(text, paint, fitWidth, size, maxSize, metrics);
        } else {
            return size;
        }
    }

}

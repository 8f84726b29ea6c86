/*
 * Extends the fitting text view so each fit also works out the length of a horizontal rule drawn
 * at the view's vertical centre. The base class calls fitText from setText and from width changes.
 * This override lets the base class shrink the text first, then measures it with the view's paint.
 * onDraw paints the rule from the left edge across the width left after the text and a margin.
 */
package de.lanrivel.st.snowreport.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import de.lanrivel.st.snowreport.shared.R;

/**
 * A TextSize fitting TextView that also draws a line next to the text.
 */
public class AutoFitLineTextView extends AutoFitTextView {

    private final Paint mPaint;
    /**
     * Rule length in pixels, set in fitText; zero means no rule is drawn.
     */
    private float       mLineWidth;
    private float       mCentreY;

    /**
     * Gap in pixels between the rule and the text, and also the shortest rule that is still drawn.
     */
    private int         mLineMargin;

    public AutoFitLineTextView(final Context context) {
        this(context, null);
    }

    public AutoFitLineTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitLineTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        final Resources res = getResources();

        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AutoFitLineTextView, 0, 0);
        final int lineColour = a.getColor(R.styleable.AutoFitLineTextView_lineColour,
                res.getColor(R.color.text_line_colour));
        // getDimension returns a float, which is cut down to whole pixels here.
        mLineMargin = (int) a.getDimension(R.styleable.AutoFitLineTextView_lineMargin,
                res.getDimensionPixelSize(R.dimen.text_line_margin_default));
        a.recycle();

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(lineColour);
        mPaint.setStrokeWidth(res.getDimensionPixelSize(R.dimen.text_line_thickness));
    }

    /**
     * Takes effect at the next fitText, because mLineWidth is not recomputed here.
     */
    public void setLineMarginResource(final int resId) {
        mLineMargin = getResources().getDimensionPixelSize(resId);
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the height rounded up, e.g. h = 41 gives 21.
        mCentreY = (float) Math.ceil(h / 2f);
    }

    @Override
    protected void fitText(final CharSequence text, final int fitWidth) {
        // Runs first so getPaint measures at the size the base class just chose. This override
        // still runs when the base class skips fitting.
        super.fitText(text, fitWidth);

        if (TextUtils.isEmpty(text)) {
            mLineWidth = fitWidth;
            return;
        }

        final float textWidth = getPaint().measureText(text.toString());
        mLineWidth = fitWidth - textWidth;
        // Example: fitWidth 300, text 180 and margin 16 leave 104, so a rule is drawn; with
        // fitWidth 200 only 4 is left, less than the margin, so no rule.
        if (textWidth > 0f) {
            mLineWidth -= mLineMargin;
            if (mLineWidth < mLineMargin) {
                mLineWidth = 0f;
            }
        }
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (mLineWidth > 0f) {
            canvas.drawLine(0f, mCentreY, mLineWidth, mCentreY, mPaint);
        }
    }

}

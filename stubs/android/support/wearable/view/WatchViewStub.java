// Stand-in for the wearable support library's WatchViewStub (no registry serves it): inflates
// app:rectLayout (or app:roundLayout on round insets) into itself once, then tells its listener.
package android.support.wearable.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.WindowInsets;
import android.widget.FrameLayout;

public class WatchViewStub extends FrameLayout {

    public interface OnLayoutInflatedListener {
        void onLayoutInflated(WatchViewStub stub);
    }

    private int mRectLayout;
    private int mRoundLayout;
    private boolean mInflated;
    private OnLayoutInflatedListener mListener;

    public WatchViewStub(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read by name: the attributes are declared in the app's declare-styleable WatchViewStub.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("rectLayout".equals(attrs.getAttributeName(i))) {
                mRectLayout = attrs.getAttributeResourceValue(i, 0);
            } else if ("roundLayout".equals(attrs.getAttributeName(i))) {
                mRoundLayout = attrs.getAttributeResourceValue(i, 0);
            }
        }
    }

    public void setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        mListener = listener;
        if (mInflated && listener != null) {
            listener.onLayoutInflated(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Insets usually stop at a fitsSystemWindows parent, so hand the window's insets over here.
        final WindowInsets insets = Build.VERSION.SDK_INT >= 23 ? getRootWindowInsets() : null;
        if (insets != null) {
            dispatchApplyWindowInsets(insets);
        } else {
            requestApplyInsets();
        }
        inflateOnce(false);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        inflateOnce(insets.isRound());
        // The inflated children get the insets next from dispatchApplyWindowInsets.
        return super.onApplyWindowInsets(insets);
    }

    private void inflateOnce(boolean round) {
        if (mInflated) {
            return;
        }
        mInflated = true;
        final int layout = round && mRoundLayout != 0 ? mRoundLayout : mRectLayout;
        LayoutInflater.from(getContext()).inflate(layout, this, true);
        if (mListener != null) {
            mListener.onLayoutInflated(this);
        }
    }
}

package de.lanrivel.st.snowreport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports every change of its scroll position to one OnScrollListener, whether
 * the change comes from the user, from scrollTo/setScrollY or from an animator on "scrollY".
 */
public class ObservableScrollView extends ScrollView {
  private OnScrollListener mOnScrollListener;

  public ObservableScrollView(Context context) {
    super(context);
  }

  public ObservableScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Replaces the previous listener; null removes it.
   */
  public void setOnScrollListener(OnScrollListener listener) {
    mOnScrollListener = listener;
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    if (mOnScrollListener != null) {
      mOnScrollListener.onScrollChanged(this, l, t, oldl, oldt);
    }
  }
}

/*
 * Callback that receives a scroll view along with its new and previous scroll offsets.
 */
package de.lanrivel.st.snowreport.widget;

public interface OnScrollListener {

  void onScrollChanged(ObservableScrollView scrollView, int l, int t, int oldl, int oldt);
}

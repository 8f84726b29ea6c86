/*
 * Connects MainActivity to its layout. inject looks up the pager and its page indicator by ID,
 * casts each one and stores it in the activity's field; reset sets both fields back to null.
 */
package de.lanrivel.st.snowreport.ui;

import android.support.wearable.view.DotsPageIndicator;
import android.support.wearable.view.GridViewPager;
import android.view.View;

import butterknife.ButterKnife;

import de.lanrivel.st.snowreport.R;

public class MainActivity$$ViewInjector<T extends MainActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error reported when no view with this ID
    // exists.
    view = finder.findRequiredView(source, R.id.pager, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.pager, "field 'mPager'");
    view = finder.findRequiredView(source, R.id.pager_indicator, "field 'mPagerIndicator'");
    target.mPagerIndicator = finder.castView(view, R.id.pager_indicator, "field 'mPagerIndicator'");
  }

  @Override public void reset(T target) {
    target.mPager = null;
    target.mPagerIndicator = null;
  }
}

/*
 * ButterKnife binder for GalleryView. inject finds the pager and its circle indicator in the
 * inflated layout and assigns them to the target's fields, and fails if either view is missing.
 * reset sets both fields back to null.
 */
package de.lanrivel.st.snowreport.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.viewpagerindicator.CirclePageIndicator;

import de.lanrivel.st.snowreport.R;

public class GalleryView$$ViewInjector<T extends GalleryView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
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

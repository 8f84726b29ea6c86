/*
 * ButterKnife binder for LinksCardView. It lets the ResortCardView binder handle the inherited
 * fields first, then binds the row container. reset likewise clears the parent's fields before
 * nulling the container.
 */
package de.lanrivel.st.snowreport.widget;

import android.view.View;

import butterknife.ButterKnife;

import de.lanrivel.st.snowreport.R;

public class LinksCardView$$ViewInjector<T extends LinksCardView> extends ResortCardView$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.container, "field 'mContainer'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mContainer = null;
  }
}

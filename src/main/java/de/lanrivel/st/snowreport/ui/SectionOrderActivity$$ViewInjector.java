/*
 * Binds the list view of the section order screen. After the base toolbar injector runs, it looks
 * up the required view with id list, casts it to RecyclerView and stores it in mList; reset clears
 * it.
 */
package de.lanrivel.st.snowreport.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import de.lanrivel.st.snowreport.R;

public class SectionOrderActivity$$ViewInjector<T extends de.lanrivel.st.snowreport.ui.SectionOrderActivity> extends de.lanrivel.st.snowreport.ui.BaseToolbarActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass runs first so the base toolbar fields are bound before this class's own
    // field.
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mList'");
    target.mList = (RecyclerView) finder.castView(view, R.id.list, "field 'mList'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mList = null;
  }
}

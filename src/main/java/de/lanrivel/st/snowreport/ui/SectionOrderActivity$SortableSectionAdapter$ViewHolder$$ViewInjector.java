/*
 * Binds the three views of one section row. inject looks up each required id in source, casts the
 * view and assigns it to the holder's field; reset nulls the same three fields.
 */
package de.lanrivel.st.snowreport.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.lanrivel.st.snowreport.R;

public class SectionOrderActivity$SortableSectionAdapter$ViewHolder$$ViewInjector<T extends de.lanrivel.st.snowreport.ui.SectionOrderActivity.SortableSectionAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * There is no superclass injector to call here, because the class implements the Injector
   * interface directly rather than extending an activity injector.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.container, "field 'mContainer'");
    target.mContainer = (ViewGroup) finder.castView(view, R.id.container, "field 'mContainer'");
    view = finder.findRequiredView(source, R.id.toggle, "field 'mSwitch'");
    target.mSwitch = (Switch) finder.castView(view, R.id.toggle, "field 'mSwitch'");
    view = finder.findRequiredView(source, R.id.section_name, "field 'mSectionName'");
    target.mSectionName = (TextView) finder.castView(view, R.id.section_name, "field 'mSectionName'");
  }

  @Override public void reset(T target) {
    target.mContainer = null;
    target.mSwitch = null;
    target.mSectionName = null;
  }
}

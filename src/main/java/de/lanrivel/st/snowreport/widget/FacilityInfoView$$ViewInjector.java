/*
 * Binds the two title and value pairs of a FacilityInfoView. inject finds each TextView by id in
 * source and stores it on the target, and reset nulls all four fields.
 */
package de.lanrivel.st.snowreport.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.lanrivel.st.snowreport.R;

public class FacilityInfoView$$ViewInjector<T extends FacilityInfoView>
    implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id fails at this lookup, and the quoted field is named in the error.
    view = finder.findRequiredView(source, R.id.title_1, "field 'mTitle1'");
    target.mTitle1 = (TextView) finder.castView(view, R.id.title_1, "field 'mTitle1'");
    view = finder.findRequiredView(source, R.id.value_1, "field 'mValue1'");
    target.mValue1 = (TextView) finder.castView(view, R.id.value_1, "field 'mValue1'");
    view = finder.findRequiredView(source, R.id.title_2, "field 'mTitle2'");
    target.mTitle2 = (TextView) finder.castView(view, R.id.title_2, "field 'mTitle2'");
    view = finder.findRequiredView(source, R.id.value_2, "field 'mValue2'");
    target.mValue2 = (TextView) finder.castView(view, R.id.value_2, "field 'mValue2'");
  }

  @Override public void reset(final T target) {
    target.mTitle1 = null;
    target.mValue1 = null;
    target.mTitle2 = null;
    target.mValue2 = null;
  }
}

/*
 * Binds the five child views of a FacilityAvailabilityView, including its ProgressBar from the
 * same package. inject finds each view by id in source, casts it to the field's type and stores it
 * on the target; reset sets all five fields back to null.
 */
package de.lanrivel.st.snowreport.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.lanrivel.st.snowreport.R;

public class FacilityAvailabilityView$$ViewInjector<T extends FacilityAvailabilityView>
    implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout without any one of these ids fails here instead of
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = (TextView) finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.icon, "field 'mIcon'");
    target.mIcon = (ImageView) finder.castView(view, R.id.icon, "field 'mIcon'");
    view = finder.findRequiredView(source, R.id.value, "field 'mValue'");
    target.mValue = (TextView) finder.castView(view, R.id.value, "field 'mValue'");
    view = finder.findRequiredView(source, R.id.unit, "field 'mUnit'");
    target.mUnit = (TextView) finder.castView(view, R.id.unit, "field 'mUnit'");
    view = finder.findRequiredView(source, R.id.progress, "field 'mProgress'");
    target.mProgress = (ProgressBar) finder.castView(view, R.id.progress, "field 'mProgress'");
  }

  @Override public void reset(final T target) {
    target.mTitle = null;
    target.mIcon = null;
    target.mValue = null;
    target.mUnit = null;
    target.mProgress = null;
  }
}

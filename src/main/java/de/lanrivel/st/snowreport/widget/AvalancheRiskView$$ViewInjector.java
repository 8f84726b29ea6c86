/*
 * Binds the three child views of an AvalancheRiskView. inject looks each one up by id in source,
 * casts it and stores it in the matching package-private field, and reset clears those fields
 * again.
 */
package de.lanrivel.st.snowreport.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.lanrivel.st.snowreport.R;

public class AvalancheRiskView$$ViewInjector<T extends AvalancheRiskView>
    implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = (TextView) finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.icon, "field 'mIcon'");
    target.mIcon = (ImageView) finder.castView(view, R.id.icon, "field 'mIcon'");
    view = finder.findRequiredView(source, R.id.value, "field 'mValue'");
    target.mValue = (TextView) finder.castView(view, R.id.value, "field 'mValue'");
  }

  @Override public void reset(final T target) {
    target.mTitle = null;
    target.mIcon = null;
    target.mValue = null;
  }
}

/*
 * Wires OpenAppFragment's open-on-phone view so that a click calls openApp through a debouncing
 * listener. reset has nothing to clear because no view is stored in a field.
 */
package de.lanrivel.st.snowreport.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import de.lanrivel.st.snowreport.R;

public class OpenAppFragment$$ViewInjector<T extends OpenAppFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.open_on_phone, "method 'openApp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.openApp();
      }
    });
  }

  @Override public void reset(T target) {
  }
}

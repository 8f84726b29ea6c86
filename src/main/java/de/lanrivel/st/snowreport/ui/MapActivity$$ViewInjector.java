/*
 * Connects a tap on R.id.my_location_button to onMyLocationButtonTapped, after the base toolbar
 * bindings. No fields are bound here, so reset only runs the base reset.
 */
package de.lanrivel.st.snowreport.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import de.lanrivel.st.snowreport.R;

public class MapActivity$$ViewInjector<T extends MapActivity> extends BaseToolbarActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.my_location_button, "method 'onMyLocationButtonTapped'");
    // ButterKnife's debouncing listener drops a click that arrives while a previous one is still
    // being dispatched.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onMyLocationButtonTapped();
        }
      });
  }

  @Override public void reset(T target) {
    super.reset(target);

  }
}

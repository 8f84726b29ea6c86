/*
 * Binds the required mGrid after super.inject has optionally bound the title and more indicator.
 * reset clears the inherited fields before mGrid, so sport_facilities_card must contain the grid
 * ID.
 */
package de.lanrivel.st.snowreport.widget;

import android.view.View;

import butterknife.ButterKnife;

import de.lanrivel.st.snowreport.R;

public class SportFacilitiesCardView$$ViewInjector<T extends SportFacilitiesCardView> extends ResortCardView$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.grid, "field 'mGrid'");
    target.mGrid = finder.castView(view, R.id.grid, "field 'mGrid'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mGrid = null;
  }
}

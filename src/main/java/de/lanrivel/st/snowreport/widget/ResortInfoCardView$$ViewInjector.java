/*
 * Binds the info card's container, table, map container and map view after super.inject has bound
 * the fields inherited from the links card. reset likewise clears the inherited fields before its
 * own four. All four lookups are required, so the info_card layout must provide each ID.
 */
package de.lanrivel.st.snowreport.widget;

import android.view.View;

import butterknife.ButterKnife;

import de.lanrivel.st.snowreport.R;

public class ResortInfoCardView$$ViewInjector<T extends ResortInfoCardView> extends LinksCardView$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.container, "field 'mContainer'");
    view = finder.findRequiredView(source, R.id.table, "field 'mTable'");
    target.mTable = finder.castView(view, R.id.table, "field 'mTable'");
    view = finder.findRequiredView(source, R.id.map_container, "field 'mMapContainer'");
    // Stored without castView because the field is a plain View.
    target.mMapContainer = view;
    view = finder.findRequiredView(source, R.id.map, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.map, "field 'mMapView'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mContainer = null;
    target.mTable = null;
    target.mMapContainer = null;
    target.mMapView = null;
  }
}

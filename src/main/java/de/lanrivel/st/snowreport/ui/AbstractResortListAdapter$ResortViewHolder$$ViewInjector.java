/*
 * Binds the two name labels of a resort row holder: inject looks up the views with ids resort_name
 * and region_name in the source, which the finder requires to exist, and casts them into the
 * holder's fields. reset sets both fields back to null.
 */
package de.lanrivel.st.snowreport.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.lanrivel.st.snowreport.R;

public class AbstractResortListAdapter$ResortViewHolder$$ViewInjector<T extends AbstractResortListAdapter.ResortViewHolder> implements ButterKnife.Injector<T> {
	@Override public void inject(ButterKnife.Finder finder, T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.resort_name, "field 'mResortNameLabel'");
		target.mResortNameLabel = (TextView) finder.castView(view, R.id.resort_name, "field 'mResortNameLabel'");
		view = finder.findRequiredView(source, R.id.region_name, "field 'mRegionNameLabel'");
		target.mRegionNameLabel = (TextView) finder.castView(view, R.id.region_name, "field 'mRegionNameLabel'");
	}

	@Override public void reset(T target) {
		target.mResortNameLabel = null;
		target.mRegionNameLabel = null;
	}
}

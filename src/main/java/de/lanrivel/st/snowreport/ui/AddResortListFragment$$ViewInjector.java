/*
 * Binds the fragment's resort list and progress bar from a view source, after the superclass
 * injector has bound its own views. reset clears the same two fields once the superclass reset has
 * run.
 */
package de.lanrivel.st.snowreport.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import de.lanrivel.st.snowreport.R;

public class AddResortListFragment$$ViewInjector<T extends AddResortListFragment> extends ResortListFragment$$ViewInjector<T> {
	@Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		super.inject(finder, target, source);

		View view;
		// findRequiredView throws, naming the quoted field, when source holds no view with this
		// id.
		view = finder.findRequiredView(source, R.id.list, "field 'mResortList'");
		target.mResortList = (RecyclerView) finder.castView(view, R.id.list, "field 'mResortList'");
		view = finder.findRequiredView(source, R.id.progress, "field 'mProgressBar'");
		target.mProgressBar = (ProgressBar) finder.castView(view, R.id.progress, "field 'mProgressBar'");
	}

	@Override public void reset(T target) {
		super.reset(target);

		// Nulling the fields drops the references to the views after they are torn down.
		target.mResortList = null;
		target.mProgressBar = null;
	}
}

/*
 * Extends the toolbar activity's binding with the floating action button. inject first runs the
 * parent binding, then requires the floating_action_button view, stores it in the activity and
 * routes its clicks to onFloatingActionButtonTapped. reset clears the parent's fields and then the
 * button.
 */
package de.lanrivel.st.snowreport.ui;

import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import de.lanrivel.st.snowreport.R;

public class AddResortActivity$$ViewInjector<T extends de.lanrivel.st.snowreport.ui.AddResortActivity> extends BaseToolbarActivity$$ViewInjector<T> {
	@Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
		super.inject(finder, target, source);

		View view;
		view = finder.findRequiredView(source, R.id.floating_action_button, "field 'mFloatingActionButton' and method 'onFloatingActionButtonTapped'");
		target.mFloatingActionButton = (FloatingActionButton) finder.castView(view, R.id.floating_action_button, "field 'mFloatingActionButton'");
		// The debouncing listener drops a click that arrives right after one it has just handled.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onFloatingActionButtonTapped();
			}
		});
	}

	@Override public void reset(T target) {
		super.reset(target);

		target.mFloatingActionButton = null;
	}
}

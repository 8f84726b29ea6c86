/*
 * ButterKnife view binder for DetailActivity. inject looks up five views by id in the given
 * source, casts each into the matching package-visible field, and wires debounced click handlers
 * on the list and add buttons to listResorts and addResort. reset nulls the same five fields so
 * the views are no longer referenced once the target is torn down. inject must run before the
 * activity uses any of these fields.
 */
package de.lanrivel.st.snowreport.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.viewpagerindicator.CirclePageIndicator;

import de.lanrivel.st.snowreport.R;

public class DetailActivity$$ViewInjector<T extends DetailActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from the source; the quoted text names the
        // field in that error.
        view = finder.findRequiredView(source, R.id.pager, "field 'mPager'");
        target.mPager = finder.castView(view, R.id.pager, "field 'mPager'");
        view = finder.findRequiredView(source, R.id.pager_indicator, "field 'mPagerIndicator'");
        target.mPagerIndicator = finder.castView(view, R.id.pager_indicator, "field 'mPagerIndicator'");
        view = finder.findRequiredView(source, R.id.pager_text, "field 'mPagerText'");
        target.mPagerText = finder.castView(view, R.id.pager_text, "field 'mPagerText'");
        view = finder.findRequiredView(source, R.id.button_list, "field 'mButtonList' and method 'listResorts'");
        target.mButtonList = finder.castView(view, R.id.button_list, "field 'mButtonList'");
        // The listener goes on the same view just found; DebouncingOnClickListener drops clicks
        // that arrive before the previous one has been handled, so a double tap starts the child
        // screen only once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View doClick1) {
                        target.listResorts();
                    }
                });
        view = finder.findRequiredView(source, R.id.button_add, "field 'mButtonAdd' and method 'addResort'");
        target.mButtonAdd = finder.castView(view, R.id.button_add, "field 'mButtonAdd'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View doClick1) {
                        target.addResort();
                    }
                });
    }

    @Override
    public void reset(T target) {
        // Only the view fields are cleared; the click listeners stay on the views themselves.
        target.mPager = null;
        target.mPagerIndicator = null;
        target.mPagerText = null;
        target.mButtonList = null;
        target.mButtonAdd = null;
    }
}

/*
 * Binds the title and more-indicator views shared by all resort cards. Both use optional lookups,
 * so a layout without either ID leaves that field null instead of failing, which is why
 * ResortCardView checks mTitle before setting its text.
 */
package de.lanrivel.st.snowreport.widget;

import android.view.View;

import butterknife.ButterKnife;

import de.lanrivel.st.snowreport.R;

public class ResortCardView$$ViewInjector<T extends ResortCardView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.title, null);
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findOptionalView(source, R.id.more_indicator, null);
    target.mMoreIndicator = finder.castView(view, R.id.more_indicator, "field 'mMoreIndicator'");
  }

  @Override public void reset(T target) {
    target.mTitle = null;
    target.mMoreIndicator = null;
  }
}

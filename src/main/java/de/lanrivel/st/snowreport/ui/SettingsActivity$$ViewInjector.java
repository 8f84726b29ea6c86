/*
 * Binds the settings list. After the base toolbar injector runs, it finds the required view with
 * id list, casts it to ListView and stores it in mListView; reset nulls it after the base reset.
 */
package de.lanrivel.st.snowreport.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import de.lanrivel.st.snowreport.R;

public class SettingsActivity$$ViewInjector<T extends de.lanrivel.st.snowreport.ui.SettingsActivity> extends de.lanrivel.st.snowreport.ui.BaseToolbarActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = (ListView) finder.castView(view, R.id.list, "field 'mListView'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mListView = null;
  }
}

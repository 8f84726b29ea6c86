/*
 * Binds the fragment's bottom sheet and gallery views by resource id, and reset sets both fields
 * back to null. findRequiredView fails when an id is absent from the layout, and the quoted field
 * name is used in that error message.
 */
package de.lanrivel.st.snowreport.ui;

import android.view.View;

import butterknife.ButterKnife;

import de.lanrivel.st.snowreport.R;

public class AddResortMapFragment$$ViewInjector<T extends de.lanrivel.st.snowreport.ui.AddResortMapFragment> implements ButterKnife.Injector<T> {

  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bottom_sheet, "field 'mBottomSheet'");
    target.mBottomSheet = finder.castView(view, R.id.bottom_sheet, "field 'mBottomSheet'");
    view = finder.findRequiredView(source, R.id.gallery, "field 'mGallery'");
    target.mGallery = finder.castView(view, R.id.gallery, "field 'mGallery'");
  }

  @Override
  public void reset(T target) {
    // Dropping the references lets the destroyed views be released.
    target.mBottomSheet = null;
    target.mGallery = null;
  }
}

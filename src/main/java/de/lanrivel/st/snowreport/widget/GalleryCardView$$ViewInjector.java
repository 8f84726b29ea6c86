/*
 * Binds a GalleryCardView. The superclass binds the links card fields first, then the gallery view
 * is found by id; reset clears the superclass fields and then the gallery.
 */
package de.lanrivel.st.snowreport.widget;

import android.view.View;

import butterknife.ButterKnife;

import de.lanrivel.st.snowreport.R;

public class GalleryCardView$$ViewInjector<T extends GalleryCardView> extends LinksCardView$$ViewInjector<T>  {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.gallery, "field 'mGalleryView'");
    target.mGalleryView = (GalleryView) finder.castView(view, R.id.gallery, "field 'mGalleryView'");
  }

  @Override public void reset(final T target) {
    super.reset(target);

    target.mGalleryView = null;
  }
}

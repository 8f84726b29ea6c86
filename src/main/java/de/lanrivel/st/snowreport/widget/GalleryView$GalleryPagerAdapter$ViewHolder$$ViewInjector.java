/*
 * ButterKnife binder for one gallery page's ViewHolder. inject finds the image, text container,
 * description, progress and error views in the page layout and stores them on the holder, and
 * fails on any missing view. reset clears all five fields, so the holder no longer refers to the
 * page's views.
 */
package de.lanrivel.st.snowreport.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.lanrivel.st.snowreport.R;

public class GalleryView$GalleryPagerAdapter$ViewHolder$$ViewInjector<T extends GalleryView.GalleryPagerAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.image, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.texts, "field 'mTexts'");
    target.mTexts = finder.castView(view, R.id.texts, "field 'mTexts'");
    view = finder.findRequiredView(source, R.id.description, "field 'mDescription'");
    target.mDescription = finder.castView(view, R.id.description, "field 'mDescription'");
    // The progress and error fields are declared as plain View, so the found views are assigned
    // directly without the cast used for the typed fields.
    view = finder.findRequiredView(source, R.id.download_progress, "field 'mProgress'");
    target.mProgress = view;
    view = finder.findRequiredView(source, R.id.error, "field 'mError'");
    target.mError = view;
  }

  @Override public void reset(T target) {
    target.mImageView = null;
    target.mTexts = null;
    target.mDescription = null;
    target.mProgress = null;
    target.mError = null;
  }
}

package de.lanrivel.st.snowreport.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Provides the views showing a resort's name, region and gallery.
 */
public interface ResortViewProvider<GV extends View> {
    Context getContext();
    TextView getResortNameLabel();
    TextView getRegionNameLabel();
    /**
     * GV is the gallery's view type, for example GalleryView in the favourites list.
     */
    GV getGallery();
}

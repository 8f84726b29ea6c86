package de.lanrivel.st.snowreport.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import de.lanrivel.st.snowreport.widget.GalleryView;

/**
 * Views of a resort's detailed overview, as in a resort list row or the map's bottom sheet, on top
 * of ResortViewProvider with a GalleryView.
 */
public interface DetailedResortViewProvider extends ResortViewProvider<GalleryView> {

    /**
     * @return Main weather report view
     */
    ViewGroup getWeatherReportView();

    /**
     * @return Main snow report view
     */
    ViewGroup getSnowReportView();

    /**
     * @return The distance label
     */
    TextView getDistanceLabel();

    /**
     * @return The facilities view for the resort
     */
    ViewGroup getFacilitiesReportView();

    /**
     * @return A container which holds the resort detail info
     */
    ViewGroup getResortDetailInfoView();

    /**
     * @return The view which holds the season start information header and content
     */
    ViewGroup getSeasonStartView();

    /**
     * @return The season start label part to update
     */
    TextView getSeasonStartLabel();

    /**
     * @return The label to mark the resort info as outdated
     */
    TextView getInfoOutOfDateLabel();
}

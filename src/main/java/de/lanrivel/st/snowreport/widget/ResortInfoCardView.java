/*
 * Card that lists labelled text values in a table, adds phone and website rows through the
 * links-card base class, and can show a small map of the resort's position. The injected views are
 * already bound when the base constructor returns. Both pixel sizes are assigned only afterwards,
 * so they read as 0 in anything the base constructor calls, such as onCreate. Callers add rows and
 * a location, then call onBindComplete, whose padding depends on the row count kept by the base
 * class.
 */
package de.lanrivel.st.snowreport.widget;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.Util;
import de.lanrivel.st.snowreport.ui.MapActivity;
import de.lanrivel.st.snowreport.ui.UrlClickListener;

/**
 * {@link CardView} containing detail information about the selected resort. These also include all
 * phone numbers, homepage links and the location separated by horizontal line separators.
 */

public class ResortInfoCardView extends LinksCardView {
    LinearLayout mContainer;
    TableLayout mTable;
    View mMapContainer;
    MapView mMapView;

    private final int mPhonePaddingPx;
    private final int mDividerHeightPx;

    public ResortInfoCardView(Context context, int titleResId) {
        super(context, titleResId);

        Resources res = getResources();
        mPhonePaddingPx = res.getDimensionPixelSize(R.dimen.phone_row_padding);
        mDividerHeightPx = res.getDimensionPixelSize(R.dimen.list_divider_height_small);
    }

    @Override
    public void onBindComplete() {
        // With no counted rows the container keeps zero bottom padding; setPadding also sets its
        // other three sides to 0.
        if(mNumRows > 0) {
            // Leave spacing below the last row.
            mContainer.setPadding(0, 0, 0, mPhonePaddingPx);
        }
    }

    public void addInfoRow(@StringRes int labelResId, @NonNull String value) {
        Context context = getContext();

        // Inflated with attachToRoot false so the row gets layout params from the table but is
        // appended explicitly below, after any earlier rows.
        TableRow row = (TableRow) LayoutInflater
                .from(context)
                .inflate(R.layout.info_table_row, mTable, false);
        ((TextView) row.findViewById(R.id.row_label)).setText(labelResId);
        ((TextView) row.findViewById(R.id.row_value)).setText(value);

        mTable.setVisibility(View.VISIBLE);
        mTable.addView(row);
    }

    public void addPhoneRow(@StringRes int labelResId, @NonNull final String number) {
        String label = getContext().getString(labelResId);
        // The number is captured by the click handler, so each row dials its own number when
        // tapped.
        addRow(label, R.drawable.ic_phone_black_24dp, view -> Util.dialPhoneNumber(view.getContext(), number));
    }

    public void addWebsiteRow(@StringRes int labelResId, @NonNull String url, @NonNull UrlClickListener openOnClick) {
        String label = getContext().getString(labelResId);
        addLinkRow(label, url, R.drawable.ic_link_black_24dp, openOnClick);
    }

    public void setLocation(String name, String altitudeText, double latitude, double longitude) {
        mMapContainer.setVisibility(View.VISIBLE);

        // Initialise map:
        mMapView.onCreate(null);

        // Set location on map:
        mMapView.getMapAsync(googleMap -> {
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(
                    new LatLng(latitude, longitude)));
            // The click handler that opens MapActivity is set only once the map is ready, so taps
            // before the callback do not start it.
            mMapContainer.setOnClickListener(view -> MapActivity.start(getContext(), name, altitudeText, latitude, longitude));
        });
    }

    @Override
    protected void addDividerIfNecessary() {
        // Reduces to: a row has already been counted, or the map is shown. For example, no rows
        // with a visible map still gets a divider, while no rows and no map gets none.
        if((mNumRows == 0 && mMapContainer.getVisibility() == View.VISIBLE) || mNumRows > 0) {
            mContainer.addView(createDivider());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.info_card;
    }
}

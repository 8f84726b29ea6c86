/*
 * Vertical block that inflates the facility_availability layout into itself and binds its title,
 * icon, value, unit and progress views. The availability setters either show a number and feed the
 * progress view, or show a placeholder when the total is not positive. setText and setUnit hide
 * the progress view, and nothing here shows it again, so it stays hidden after either of them.
 */
package de.lanrivel.st.snowreport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.Util;
import de.lanrivel.st.snowreport.data.Pref;
import de.lanrivel.st.snowreport.data.Unit;

public class FacilityAvailabilityView extends LinearLayout {

    /**
     * Shown in place of the value when no positive total is known.
     */
    private static final String STRING_NOT_AVAILABLE = "\u2014";

    TextView     mTitle;
    ImageView     mIcon;
    TextView     mValue;
    TextView      mUnit;
    ProgressBar mProgress;

    public FacilityAvailabilityView(final Context context) {
        this(context, null);
    }

    public FacilityAvailabilityView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        setOrientation(VERTICAL);

        final View view = inflate(context, R.layout.facility_availability, this);
        ButterKnife.inject(this, view);
    }

    public void setTitle(final int resId) {
        mTitle.setText(resId);
    }

    public void setIcon(final int resId) {
        mIcon.setVisibility(View.VISIBLE);
        Util.setTintedIconDrawable(mIcon, resId, R.color.facility_icon);
    }

    public void setAvailableDistance(final float available, final float total) {
        // Converted through the distance preference even when the total is unknown, so the unit
        // label is still filled.
        final Unit.Value distance = Pref.DISTANCE.of(getContext(), available);

        final String value;
        // A total of 0 or less leaves the progress view as it was.
        if (total > 0f) {
            value = distance.getValueString();
            mProgress.setProgress(available, total);
        } else {
            value = STRING_NOT_AVAILABLE;
        }

        mValue.setText(value);
        mUnit.setVisibility(View.VISIBLE);
        mUnit.setText(distance.getUnitString());
    }

    /**
     * Same as setAvailableDistance, but with no unit, and the unit view's visibility is left
     * unchanged.
     */
    public void setAvailableCount(final int available, final int total) {
        final String value;
        if (total > 0) {
            value = Integer.toString(available);
            mProgress.setProgress(available, total);
        } else {
            value = STRING_NOT_AVAILABLE;
        }

        mValue.setText(value);
    }

    public void setText(final String value) {
        mProgress.setVisibility(View.GONE);
        mValue.setText(value);
        mUnit.setVisibility(View.GONE);
    }

    public void setUnit(final Unit.Value value) {
        mProgress.setVisibility(View.GONE);
        mValue.setText(value.getValueString());
        mUnit.setVisibility(View.VISIBLE);
        mUnit.setText(value.getUnitString());
    }

}

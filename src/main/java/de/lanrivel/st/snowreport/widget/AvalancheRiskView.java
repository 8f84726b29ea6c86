package de.lanrivel.st.snowreport.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.lanrivel.st.snowreport.R;

/**
 * Shows a titled avalanche risk icon and its numeric level, inflated from avalanche_risk.
 */
public class AvalancheRiskView extends LinearLayout {

    private static final int RISK_LEVEL_MIN      = 1;
    private static final int RISK_LEVEL_MAX      = 5;

    // image level representing an unknown avalanche risk level
    private static final int RISK_LEVEL_UNKNOWN  = 0;

    TextView  mTitle;
    ImageView  mIcon;
    TextView  mValue;

    // The value's colours as inflated, restored after a missing level.
    private final ColorStateList mValueColors;

    public AvalancheRiskView(final Context context) {
        this(context, null);
    }

    public AvalancheRiskView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        setOrientation(VERTICAL);

        final View view = inflate(context, R.layout.avalanche_risk, this);
        ButterKnife.inject(this, view);
        mValueColors = mValue.getTextColors();
    }

    public void setTitle(final int resId) {
        mTitle.setText(resId);
    }

    public void setAvalancheRiskLevel(final int level) {
        final int validLevel;
        if (level >= RISK_LEVEL_MIN && level <= RISK_LEVEL_MAX) {
            validLevel = level;
        } else {
            // display the missing avalanche risk icon for out of bounds levels
            validLevel = RISK_LEVEL_UNKNOWN;
        }

        // The icon falls back to the unknown level for anything outside 1..5, but the text below
        // still shows the raw number. For example, 7 shows the unknown icon with "7".
        mIcon.setImageLevel(validLevel);
        // Integer.MIN_VALUE marks a missing level and shows the short not-available string in the
        // line colour; a valid level brings back the value's own colour.
        if (level == Integer.MIN_VALUE) {
            mValue.setText(R.string.not_available_value_short);
            mValue.setTextColor(getResources().getColor(R.color.text_line_colour));
        } else {
            mValue.setText(Integer.toString(level));
            mValue.setTextColor(mValueColors);
        }
    }

}

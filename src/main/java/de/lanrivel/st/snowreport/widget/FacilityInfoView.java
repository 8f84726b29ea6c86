/*
 * Vertical block that inflates the facility_info layout into itself and shows two title and value
 * pairs. Titles take string resource ids and values take ready-made strings.
 */
package de.lanrivel.st.snowreport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.lanrivel.st.snowreport.R;

public class FacilityInfoView extends LinearLayout {

    /**
     * Filled by the view injector right after inflation in the constructor.
     */
    TextView mTitle1;
    TextView mValue1;
    TextView mTitle2;
    TextView mValue2;

    public FacilityInfoView(final Context context) {
        this(context, null);
    }

    public FacilityInfoView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        setOrientation(VERTICAL);

        final View view = inflate(context, R.layout.facility_info, this);
        ButterKnife.inject(this, view);
    }

    public void setTitle1(final int resId) {
        mTitle1.setText(resId);
    }

    public void setValue1(final String value) {
        mValue1.setText(value);
    }

    public void setTitle2(final int resId) {
        mTitle2.setText(resId);
    }

    public void setValue2(final String value) {
        mValue2.setText(value);
    }

}

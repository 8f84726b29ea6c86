/*
 * Card that arranges facility cells in a two-column grid. Each add method only builds a view,
 * gives it equal-weight layout params and queues it in mPendingViews. Nothing appears until
 * layOutViews moves the queued views into rows of two inside mGrid and empties the queue. Queue
 * order is display order, left to right then top to bottom. mPendingViews is created after the
 * base constructor returns, so it is still null inside the onCreate hook.
 */
package de.lanrivel.st.snowreport.widget;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.data.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link CardView} containing information about sport facilities and their availability.
 */
public class SportFacilitiesCardView extends ResortCardView {
    LinearLayout mGrid;

    private final List<View> mPendingViews;
    private final int mMarginPx;

    /**
     * Resource ID 0 is never a valid resource, so it marks a cell without an icon.
     */
    private static final int ICON_RES_INVALID = 0;

    public SportFacilitiesCardView(Context context, int titleResId) {
        super(context, titleResId);

        mMarginPx = context
                .getResources()
                .getDimensionPixelOffset(R.dimen.facility_view_margin);
        mPendingViews = new ArrayList<>(4);
    }

    /**
     * Example: five queued views get a Space appended, making six, and the loop opens new rows at
     * i = 0, 2 and 4, giving three full rows. An empty queue adds nothing. Rows from a later call
     * are appended below existing ones.
     */
    public void layOutViews() {
        int count = mPendingViews.size();

        // If the total number of entries is not dividable by 2, add a dummy view to fill the gap in
        // the last row.
        if(count % 2 == 1) {
            addDummyView();
            // Keeps count equal to the list size after the dummy is added.
            count++;
        }

        // Add views from list:
        LinearLayout row = null;
        for(int i = 0; i < count; i++) {
            // Create a new row for every second column:
            if(i % 2 == 0) {
                row = new LinearLayout(getContext());
                row.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                mGrid.addView(row);
            }

            row.addView(mPendingViews.get(i));
        }

        // Clear list of pending views to indicate that all views have been laid out:
        mPendingViews.clear();
    }

    public void addFacility(
            @StringRes int titleResId,
            @DrawableRes int iconResId,
            int availableValue, int totalValue) {
        FacilityAvailabilityView facility = createFacilityView(titleResId, iconResId);
        facility.setAvailableCount(availableValue, totalValue);
        mPendingViews.add(facility);
    }

    public void addFacilityWithText(@StringRes int titleResId, @NonNull String text) {
        // Passing the sentinel skips setIcon, leaving the cell text-only.
        FacilityAvailabilityView facility = createFacilityView(titleResId, ICON_RES_INVALID);
        facility.setText(text);
        mPendingViews.add(facility);
    }


    public void addFacilityWithDistance(
            @StringRes int titleResId,
            @DrawableRes int iconResId,
            float availableDistance, float totalDistance) {
        FacilityAvailabilityView facility = createFacilityView(titleResId, iconResId);
        facility.setAvailableDistance(availableDistance, totalDistance);
        mPendingViews.add(facility);
    }

    /**
     * unit may be null and is handed on unchanged.
     */
    public void addFacilityWithUnit(@StringRes int titleResId, @Nullable Unit.Value unit) {
        FacilityAvailabilityView facility = createFacilityView(titleResId, ICON_RES_INVALID);
        facility.setUnit(unit);
        mPendingViews.add(facility);
    }

    public void addInfo(
            @StringRes int titleResId1,
            @NonNull String value1,
            @StringRes int titleResId2,
            @NonNull String value2) {
        FacilityInfoView info = new FacilityInfoView(getContext());
        info.setTitle1(titleResId1);
        info.setValue1(value1);
        info.setTitle2(titleResId2);
        info.setValue2(value2);
        applyLayoutParams(info);
        mPendingViews.add(info);
    }

    public void addAvalancheRiskInfo(@StringRes int titleResId, int riskLevel) {
        AvalancheRiskView info = new AvalancheRiskView(getContext());
        info.setTitle(titleResId);
        info.setAvalancheRiskLevel(riskLevel);
        applyLayoutParams(info);
        mPendingViews.add(info);
    }


    /**
     * Adds a dummy view that does not display anything.
     */
    private void addDummyView() {
        // An empty Space with the same weight fills the second column, so the odd last cell keeps
        // half the width instead of spanning the row.
        Space dummy = new Space(getContext());
        applyLayoutParams(dummy);
        mPendingViews.add(dummy);
    }

    @NonNull
    private FacilityAvailabilityView createFacilityView(
            @StringRes int titleResId,
            @DrawableRes int iconResId) {
        FacilityAvailabilityView facility = new FacilityAvailabilityView(getContext());
        facility.setTitle(titleResId);
        if(iconResId != ICON_RES_INVALID) {
            facility.setIcon(iconResId);
        }
        applyLayoutParams(facility);
        return facility;
    }

    /**
     * Both cells in a row get weight 1 and width MATCH_PARENT, so the row's negative leftover
     * space is split evenly and the two cells come out the same width. Each view gets its own
     * params object with mMarginPx on all four sides.
     */
    private void applyLayoutParams(View view) {
        // Create layout params applied to every child view:
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1);
        layoutParams.setMargins(mMarginPx, mMarginPx, mMarginPx, mMarginPx);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Called from the base constructor, so this card is inflated on the more-icon base layout
     * rather than resort_card.
     */
    @Override
    protected int getBaseLayoutResId() {
        return R.layout.resort_card_more_icon;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.sport_facilities_card;
    }
}

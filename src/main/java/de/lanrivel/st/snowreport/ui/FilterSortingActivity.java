/*
 * Builds a filter screen with two radio groups, created at run time from the ActivityType and
 * SortingOption constants, one button per constant. The current choice lives in two fields. They
 * start from the saved state or the intent extras, fall back to SKI and RESORT_NAME, follow the
 * group listeners, and are written to the saved state and the apply result. Button ids are
 * generated, so the two enum-to-button maps are the only way back from a checked id to its
 * constant.
 */
package de.lanrivel.st.snowreport.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatRadioButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.Util;
import de.lanrivel.st.snowreport.data.ActivityType;
import de.lanrivel.st.snowreport.data.SortingOption;

import java.util.EnumMap;
import java.util.Map;

/**
 * Lets the user pick one sport and one sort order. Apply returns RESULT_OK with both choices in
 * the Serializable extras "activityType" and "sortingOption"; leaving otherwise returns
 * RESULT_CANCELED.
 */
public class FilterSortingActivity extends BaseToolbarActivity {

    /**
     * The same keys serve the start intent, the saved state and the result intent, so onCreate
     * reads any of them the same way.
     */
    private static final String EXTRA_ACTIVITY_TYPE = "activityType";
    private static final String EXTRA_SORTING_OPTION = "sortingOption";

    /**
     * EnumMap iterates in the enum's declaration order. Each map is filled once in onCreate and
     * links a constant to its generated button.
     */
    private final Map<ActivityType, RadioButton> mActivityTypeButtons = new EnumMap<>(ActivityType.class);
    private final Map<SortingOption, RadioButton> mSortingOptionButtons = new EnumMap<>(SortingOption.class);

    private ActivityType mActivityType;
    private SortingOption mSortingOption;

    public static void start(Activity activity, int requestCode, ActivityType activityType, SortingOption sortingOption) {
        Intent intent = new Intent(activity, FilterSortingActivity.class);
        intent.putExtra(EXTRA_ACTIVITY_TYPE, activityType);
        intent.putExtra(EXTRA_SORTING_OPTION, sortingOption);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The choices survive recreation through the saved state, the starting values come from
        // the intent.
        Bundle source = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        if (source != null) {
            mActivityType = (ActivityType) source.getSerializable(EXTRA_ACTIVITY_TYPE);
            mSortingOption = (SortingOption) source.getSerializable(EXTRA_SORTING_OPTION);
        }
        // The defaults cover a start without extras or with a missing value, so the check calls
        // below always find a button in the maps.
        if (mActivityType == null) {
            mActivityType = ActivityType.SKI;
        }
        if (mSortingOption == null) {
            mSortingOption = SortingOption.RESORT_NAME;
        }

        RadioGroup sportGroup = (RadioGroup) findViewById(R.id.sport_group);
        for (ActivityType activityType : ActivityType.values()) {
            RadioButton button = addButton(sportGroup);
            button.setText(activityType.getNameResId());
            button.setCompoundDrawablesWithIntrinsicBounds(activityType.getIconResId(), 0, 0, 0);
            mActivityTypeButtons.put(activityType, button);
        }
        RadioGroup sortingGroup = (RadioGroup) findViewById(R.id.sorting_group);
        for (SortingOption sortingOption : SortingOption.values()) {
            // Sorting buttons get no text here; updateSortingTitles sets it, because each title
            // depends on the chosen sport.
            mSortingOptionButtons.put(sortingOption, addButton(sortingGroup));
        }

        // Checked before the listeners are set, so opening the screen changes nothing.
        sportGroup.check(mActivityTypeButtons.get(mActivityType).getId());
        // Sets the sorting titles for the starting sport; the listener only updates them on later
        // changes.
        sortingGroup.check(mSortingOptionButtons.get(mSortingOption).getId());
        updateSortingTitles();

        sportGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // An id that matches no button keeps the previous choice, e.g. the -1 a RadioGroup
            // reports when its check is cleared.
            mActivityType = findChecked(mActivityTypeButtons, checkedId, mActivityType);
            // The open-facilities title names the sport.
            updateSortingTitles();
        });
        sortingGroup.setOnCheckedChangeListener((group, checkedId) ->
                mSortingOption = findChecked(mSortingOptionButtons, checkedId, mSortingOption));

        // The result carries the fields, not the buttons' state; they always match because every
        // check change goes through the listeners.
        findViewById(R.id.button_apply).setOnClickListener(view -> {
            Intent result = new Intent();
            result.putExtra(EXTRA_ACTIVITY_TYPE, mActivityType);
            result.putExtra(EXTRA_SORTING_OPTION, mSortingOption);
            setResult(RESULT_OK, result);
            finish();
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the extra keys, so the next onCreate reads the saved Bundle with the same
        // code as the intent extras.
        outState.putSerializable(EXTRA_ACTIVITY_TYPE, mActivityType);
        outState.putSerializable(EXTRA_SORTING_OPTION, mSortingOption);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_filter_sorting;
    }

    /**
     * Adds a radio button with a generated id. Its own state saving is off: the ids differ after
     * recreation, and onCreate restores the choices itself.
     */
    private RadioButton addButton(RadioGroup group) {
        RadioButton button = new AppCompatRadioButton(this);
        // Each button needs its own id, since RadioGroup.check and the checked-change callback
        // identify buttons only by id.
        button.setId(ViewCompat.generateViewId());
        // 8 dp converted to pixels for the current density, used both as padding and as the gap
        // next to the sport icon.
        int padding = Util.dp2px(this, 8);
        button.setPadding(padding, padding, padding, padding);
        button.setCompoundDrawablePadding(padding);
        button.setSaveEnabled(false);
        group.addView(button);
        return button;
    }

    private void updateSortingTitles() {
        // Runs before the listeners are set and again on each sport change, so every sorting title
        // matches mActivityType.
        for (Map.Entry<SortingOption, RadioButton> entry : mSortingOptionButtons.entrySet()) {
            entry.getValue().setText(entry.getKey().getTitleString(mActivityType));
        }
    }

    /**
     * Linear search over at most one entry per constant; returns the constant whose button has
     * checkedId, otherwise fallback.
     */
    private static <E> E findChecked(Map<E, RadioButton> buttons, int checkedId, E fallback) {
        for (Map.Entry<E, RadioButton> entry : buttons.entrySet()) {
            if (entry.getValue().getId() == checkedId) {
                return entry.getKey();
            }
        }
        return fallback;
    }
}

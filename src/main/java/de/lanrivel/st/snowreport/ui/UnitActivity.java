/*
 * Hosts a preference fragment built from the preferences XML. The fragment listens to its shared
 * preferences and reacts only to keys that start with the unit prefix read in onAttach.
 */
package de.lanrivel.st.snowreport.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.preference.PreferenceFragmentCompat;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.service.WearService;

/**
 * Hosts the unit preference screen; once any unit preference changes, it sets RESULT_OK and sends
 * the units to the watch.
 */
public class UnitActivity extends BaseToolbarActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // spare us recreating the fragment if we're called with saved state
        if (savedInstanceState != null) {
            return;
        }

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, new UnitPreferenceFragment())
                .commit();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_unit;
    }

    @Override
    protected String getAnalyticsScreenName() {
        return "unitScreen";
    }

    public static class UnitPreferenceFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {

        private String mPreferenceKeyPrefix;

        @Override public void onAttach(final Context context) {
            super.onAttach(context);
            // The prefix is read on attach, which comes before onCreatePreferences registers the
            // listener that uses it.
            mPreferenceKeyPrefix = getString(R.string.pref_unit_key_common_prefix);
        }

        @Override public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // Registered here, again in onStart, and removed in onStop. Changes made while stopped
            // do not set the result.
            getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
            addPreferencesFromResource(R.xml.preferences);
        }

        @Override public void onStart() {
            super.onStart();
            // Registers again after every stop so that changes are heard once the screen is
            // visible again.
            getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        }

        @Override public void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key) {
            // Keys without the prefix are ignored.
            if (key.startsWith(mPreferenceKeyPrefix)) {
                Activity hostActivity = getActivity();
                // getActivity is null once the fragment is detached; then neither the result nor
                // the watch update happens.
                if (hostActivity != null) {
                    hostActivity.setResult(RESULT_OK);
                    WearService.sendUnits(hostActivity);
                }
            }
        }

        @Override public void onStop() {
            super.onStop();
            getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        }
    }
}

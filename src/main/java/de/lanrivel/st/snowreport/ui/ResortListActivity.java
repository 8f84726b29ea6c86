package de.lanrivel.st.snowreport.ui;

import android.content.Intent;
import android.os.Bundle;

import de.lanrivel.st.snowreport.R;

/**
 * Lists the favourites; a tap returns the resort to the caller as RESULT_OK with the extra
 * "resort_id" and closes the screen.
 *
 * AddResortActivity extends this class with its own layout and fragments, so nothing here may
 * depend on this class's layout when it runs for a subclass. For the same reason this class binds
 * no views of its own: ButterKnife would bind them for ResortListActivity only, never for the
 * subclass. Menu items and activity results are left to the base classes, so the subclass gets
 * them untouched.
 */
public class ResortListActivity extends BaseToolbarActivity implements ResortListFragment.Callback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the plain list screen hosts the favourites fragment; a subclass fills its own
        // container. On recreation the fragment manager restores the fragment itself.
        if (getClass() == ResortListActivity.class && savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, new ResortListFragment())
                    .commit();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_resort_list;
    }

    @Override
    protected String getAnalyticsScreenName() {
        return "manageFavoriteScreen";
    }

    @Override
    protected boolean useRealm() {
        // The hosted fragments read the favourites and resorts through getRealmInstance.
        return true;
    }

    /*
     * ResortListFragment.Callback implementation
     */

    @Override
    public void tappedResort(String resortId) {
        Intent intent = new Intent();
        // The caller reads the chosen resort from the "resort_id" extra.
        intent.putExtra("resort_id", resortId);
        setResult(RESULT_OK, intent);
        finish();
    }
}

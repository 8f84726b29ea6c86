/*
 * Shows a fixed menu of settings screens and opens the chosen one for a result. Each enum constant
 * pairs a title string with an activity class. The adapter turns the constants into rows in
 * declaration order and starts the matching activity, using the row position as the request code.
 * Whatever result comes back is passed on as this activity's own result.
 */
package de.lanrivel.st.snowreport.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import de.lanrivel.st.snowreport.R;

import java.lang.ref.WeakReference;

public class SettingsActivity extends BaseToolbarActivity {

    @InjectView(R.id.list)
    ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsAdapter adapter = new SettingsAdapter(this);
        mListView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_settings;
    }

    /**
     * The request code and returned data are ignored; only the result code is forwarded, and each
     * returning screen overwrites the previous one, so the result reflects the last screen closed.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // pass along result
        setResult(resultCode, new Intent());
    }

    @Override
    protected String getAnalyticsScreenName() {
        return "settingsScreen";
    }

    private static class SettingsAdapter extends BaseAdapter {

        /**
         * Weak so that the adapter, held by the list, does not keep the activity alive; clicks
         * after it is collected do nothing.
         */
        private final WeakReference<Activity> mActivity;

        public SettingsAdapter(Activity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override public int getCount() {
            // Row count and row order follow the enum declaration: position 0 is REORDER, 1 is
            // UNITS and 2 is CREDITS.
            return Item.values().length;
        }

        @Override public Item getItem(int position) {
            return Item.values()[position];
        }

        @Override public long getItemId(int position) {
            return position;
        }

        @Override public View getView(final int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            // convertView is not reused, so each call inflates a new row.
            TextView listItem = (TextView) LayoutInflater.from(context).inflate(R.layout.settings_list_item, parent, false);
            Item item = getItem(position);
            listItem.setText(item.getNameResId());
            listItem.setOnClickListener(v -> {
                        Activity activity = mActivity.get();
                        if (activity != null) {
                            // The position doubles as the request code, e.g. 1 for UNITS.
                            activity.startActivityForResult(item.createIntent(context), position);
                        }
                    }
            );
            return listItem;
        }

        private enum Item {
            REORDER(R.string.section_settings_title, SectionOrderActivity.class),
            UNITS(R.string.unit_settings_title, UnitActivity.class),
            CREDITS(R.string.credits_settings_title, CreditsActivity.class);

            private final int mNameResId;
            private final Class<? extends Activity> mClass;

            Item(int nameResId, Class<? extends Activity> clazz) {
                mNameResId = nameResId;
                mClass = clazz;
            }

            public int getNameResId() {
                return mNameResId;
            }

            public Intent createIntent(Context context) {
                return new Intent(context, mClass);
            }
        }
    }
}

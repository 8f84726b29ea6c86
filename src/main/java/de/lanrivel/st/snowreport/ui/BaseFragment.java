/*
 * Fragment base that inflates the subclass layout without attaching it, binds its views with
 * ButterKnife, and then calls the inOnCreateView hook with the inflated view. The analytics
 * helpers tag their events with getAnalyticsScreenName, which returns null unless a subclass
 * overrides it.
 */
package de.lanrivel.st.snowreport.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import de.lanrivel.st.snowreport.App;

public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment manager.
        View parent = inflater.inflate(getLayoutResId(), container, false);
        // Views are bound before the hook runs, so an override can already use the bound fields.
        ButterKnife.inject(this, parent);
        inOnCreateView(parent, container, savedInstanceState);
        return parent;
    }

    protected void sendAnalyticsOpenScreenEventForResort(String resortId) {
        App.sendAnalyticsOpenScreenEventForResort(
                getContext(), getAnalyticsScreenName(), resortId
        );
    }

    protected void sendAnalyticsEventForScreen(String action, String... keysAndValues) {
        App.sendAnalyticsEventForScreen(
                getContext(), action, getAnalyticsScreenName(), keysAndValues
        );
    }

    protected String getAnalyticsScreenName() {
        return null;
    }

    protected void inOnCreateView(View parent, ViewGroup container, Bundle savedInstanceState) {
    }

    protected abstract int getLayoutResId();

}

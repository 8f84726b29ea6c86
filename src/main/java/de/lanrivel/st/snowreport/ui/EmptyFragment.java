/*
 * Shows the placeholder page used when there are no favourites. It inflates its layout and has
 * ButterKnife bind the fragment against it.
 */
package de.lanrivel.st.snowreport.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.support.wearable.view.CircularButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import de.lanrivel.st.snowreport.R;

public class EmptyFragment extends Fragment {

    CircularButton mButton;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_empty, container, false);
        // Binding runs against the freshly inflated layout rather than the activity, because the
        // fragment's view is not attached yet.
        ButterKnife.inject(this, layout);
        return layout;
    }
}

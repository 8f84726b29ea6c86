/*
 * Shows a page that, when tapped, asks the paired phone to open the app. openApp connects a Google
 * API client with the Wearable API. onConnected then lists the connected nodes and sends the
 * open-app message to the first nearby one. openAppOnNode then shows the open-on-phone
 * confirmation and finishes the hosting activity. The client is shared through mApiClient and
 * disconnected in onDestroy.
 */
package de.lanrivel.st.snowreport.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.activity.ConfirmationActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.data.wear.WearMessage;

import timber.log.Timber;

public class OpenAppFragment extends Fragment implements GoogleApiClient.ConnectionCallbacks {

    private GoogleApiClient mApiClient;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_open_app, container, false);
        ButterKnife.inject(this, layout);
        return layout;
    }

    public void openApp() {
        // The fragment registers itself for connection callbacks, so the node lookup starts in
        // onConnected once connect succeeds.
        mApiClient = new GoogleApiClient.Builder(getActivity())
            .addConnectionCallbacks(this)
            .addApi(Wearable.API)
            .build();
        mApiClient.connect();
    }

    @Override
    public void onDestroy() {
        if (mApiClient != null) {
            mApiClient.disconnect();
        }
        super.onDestroy();
    }


    @Override
    public void onConnected(Bundle bundle) {
        Wearable.NodeApi.getConnectedNodes(mApiClient).setResultCallback(nodes -> {
            for (final Node node : nodes.getNodes()) {
                Timber.d("Node: %s: %s, nearby: %b", node.getId(), node.getDisplayName(), node.isNearby());
                // Nodes that are not nearby are only logged. If no node is nearby, no message is
                // sent and the activity stays open.
                if (node.isNearby()) {
                    openAppOnNode(node.getId());
                    break;
                }
            }
        });
    }


    @Override
    public void onConnectionSuspended(int i) {

    }


    private void openAppOnNode(final String nodeId) {
        // The message carries a null payload, so only its path identifies the request.
        Wearable.MessageApi.sendMessage(mApiClient, nodeId, WearMessage.URI_PATH_OPEN_APP, null);

        final Activity activity = getActivity();
        // The fragment may have left its activity before the nodes arrived.
        if (activity == null) {
            return;
        }
        final Intent intent = new Intent(activity, ConfirmationActivity.class);
        intent.putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, ConfirmationActivity.OPEN_ON_PHONE_ANIMATION);
        startActivity(intent);

        // disable activity transitions
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }
}

/*
 * Dialog shown when a download fails, offering retry or cancel. newInstance stores the message in
 * the arguments, onCreate reads it back, and onCreateDialog builds an AlertDialog whose buttons
 * run the positive or negative callback. Dismissing the dialog by cancelling runs the negative
 * callback as well. The callbacks are set by the caller after creation and live only in fields.
 */
package de.lanrivel.st.snowreport.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import de.lanrivel.st.snowreport.R;

public class DownloadDialogErrorFragment extends DialogFragment {
    private static final String EXTRA_MESSAGE = "msg";
    static final String TAG = DownloadDialogErrorFragment.class.getSimpleName();
    /**
     * Not kept in the arguments, so a fragment recreated by the system has no callbacks until set
     * again; every use checks for null.
     */
    private Callback mPositiveCallback;
    private Callback mNegativeCallback;
    private String mMessage;

    public static DownloadDialogErrorFragment newInstance(String message) {
        Bundle args = new Bundle();
        args.putString(EXTRA_MESSAGE, message);
        DownloadDialogErrorFragment fragment = new DownloadDialogErrorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments, which newInstance always sets.
        mMessage = getArguments().getString(EXTRA_MESSAGE);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.alert_title_no_internet_connection);
        builder.setMessage(mMessage);
        builder.setPositiveButton(R.string.button_retry_loading,
                (dialogInterface, i) -> {
                    if (mPositiveCallback != null) {
                        mPositiveCallback.onClick();
                    }
                });
        builder.setNegativeButton(R.string.button_cancel,
                (dialogInterface, i) -> {
                    if (mNegativeCallback != null) {
                        mNegativeCallback.onClick();
                    }
                });
        return builder.create();
    }

    /**
     * Back press or an outside tap cancels the dialog and runs the same negative callback as the
     * Cancel button.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (mNegativeCallback != null) {
            mNegativeCallback.onClick();
        }
    }

    public void setPositiveCallback(Callback callback) {
        mPositiveCallback = callback;
    }

    public void setNegativeCallback(Callback callback) {
        mNegativeCallback = callback;
    }

    interface Callback {

        void onClick();
    }
}

package de.lanrivel.st.snowreport.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TableLayout;
import android.widget.TextView;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.data.ResortCardType;
import de.lanrivel.st.snowreport.data.SkiResortDetail;
import de.lanrivel.st.snowreport.data.SkiResortDetailHelpers;
import de.lanrivel.st.snowreport.widget.ResortCardView;

import io.realm.Realm;

/**
 * Expanded form of a resort card: the card's title over the extended info of its type and a row
 * for reporting wrong data. The arguments hold only what a recreated instance needs; the detail
 * itself is read again from Realm by the resort id. Tapping beside the card closes it.
 */
public class ResortCardDetailFragment extends DialogFragment {

    /**
     * The listener is not saved; after recreation the owner sets it again.
     */
    public interface EventListener {
        /** The expanded card is showing. */
        void onExpansion();

        /** The expanded card was closed. */
        void onDismiss();
    }

    private static final String ARG_RESORT_ID = "resort_id";
    private static final String ARG_CARD_TYPE = "card_type";
    private static final String ARG_HEIGHT = "height";
    private static final String ARG_TITLE = "title";

    private EventListener mListener;
    private boolean mShown;
    /** Set when the view goes away without the fragment being removed, e.g. on rotation. */
    private boolean mRecreating;
    private Realm mRealm;

    public ResortCardDetailFragment() {
        // Required empty public constructor
    }

    /**
     * @param height Height of the dialog window in pixels.
     * @param card The card being expanded; its current title is taken over.
     */
    public static ResortCardDetailFragment newInstance(int height, ResortCardView card, ResortCardType type, SkiResortDetail detail) {
        Bundle args = new Bundle();
        args.putString(ARG_RESORT_ID, detail.getId());
        args.putSerializable(ARG_CARD_TYPE, type);
        args.putInt(ARG_HEIGHT, height);
        final TextView title = (TextView) card.findViewById(R.id.title);
        args.putString(ARG_TITLE, title != null ? title.getText().toString() : null);
        ResortCardDetailFragment fragment = new ResortCardDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A listener set while the card already shows is told so right away.
     */
    public void setListener(EventListener listener) {
        mListener = listener;
        if (mShown && mListener != null) {
            mListener.onExpansion();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(dialogInterface -> {
            mShown = true;
            if (mListener != null) {
                mListener.onExpansion();
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_resort_card_detail, container, false);
        final Bundle args = getArguments();
        final String title = args.getString(ARG_TITLE);
        ((TextView) rootView.findViewById(R.id.title)).setText(title);

        mRealm = Realm.getDefaultInstance();
        final SkiResortDetail detail = mRealm.where(SkiResortDetail.class)
                .equalTo("id", args.getString(ARG_RESORT_ID)).findFirst();
        // The resort may be gone after recreation; then only the title shows.
        if (detail != null) {
            final TableLayout table = (TableLayout) rootView.findViewById(R.id.table);
            ((ResortCardType) args.getSerializable(ARG_CARD_TYPE)).bindExtendedInfo(table, detail);
            // The report mail names the section by the card's title.
            SkiResortDetailHelpers.bindReportDataButton(table, detail, title);
        }

        // The root fills the window around the card; a tap there closes the card. The card is
        // clickable in the layout, so taps on it stay there.
        rootView.setOnClickListener(view -> getDialog().dismiss());
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        final Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getArguments().getInt(ARG_HEIGHT));
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog reports its dismissal only after this returns; a dismissal that merely
        // follows the view (the fragment stays) must not reach the listener.
        mRecreating = !isRemoving();
        super.onDestroyView();
        if (mRealm != null) {
            mRealm.close();
            mRealm = null;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        mShown = false;
        if (!mRecreating && mListener != null) {
            mListener.onDismiss();
        }
    }
}

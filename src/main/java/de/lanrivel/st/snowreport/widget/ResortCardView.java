package de.lanrivel.st.snowreport.widget;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.lanrivel.st.snowreport.R;

/**
 * Base class for all cards displayed when the resort detail information is shown.
 */
public abstract class ResortCardView extends CardView {
    /*package*/ TextView mTitle;
    /*package*/ TextView mMoreIndicator;

    /**
     * Order matters. Both layouts are inflated before injection so the lookups see views from
     * both. The title is set after injection. onCreate runs last, but still inside this
     * constructor, so subclass fields assigned in subclass constructors are not yet set during
     * onCreate.
     */
    public ResortCardView(Context context, int titleResId) {
        super(context);

        // The base layout is added first, so the subclass layout's views follow it as later
        // children of the card.
        inflate(context, getBaseLayoutResId(), this);
        inflate(context, getLayoutResId(), this);

        // Set margin.
        Resources res = context.getResources();
        // These are LinearLayout params, so the margins only take effect when the parent is a
        // LinearLayout.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin =
                layoutParams.rightMargin = res.getDimensionPixelOffset(R.dimen.card_margin_side);
        layoutParams.bottomMargin = res.getDimensionPixelOffset(R.dimen.card_margin_bottom);
        setLayoutParams(layoutParams);

        // Manually inject views:
        ButterKnife.inject(this);

        // Set title:
        if(mTitle != null) {
            // mTitle may be null because the title is looked up as an optional view.
            mTitle.setText(titleResId);
        }

        // Call hook:
        onCreate(context);
    }

    protected int getBaseLayoutResId() {
        return R.layout.resort_card;
    }

    @LayoutRes protected abstract int getLayoutResId();

    /**
     * Hook method called from the constructor after the text for the title has been set. Can be
     * used to set up optional card views.
     * @param context The context passed to the constructor.
     */
    protected void onCreate(Context context) {
        // May be overridden by subclasses.
    }

    /**
     * Hook method to be called after the data has been bound.
     */
    public void onBindComplete() {
        // May be overridden by subclasses.
    }

    /**
     * Requires the inflated layouts to contain more_indicator, because mMoreIndicator is null
     * otherwise.
     */
    public void setMoreIndicatorVisible(boolean visible) {
        mMoreIndicator.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}

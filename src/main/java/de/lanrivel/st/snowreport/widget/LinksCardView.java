/*
 * A resort card whose body is a list of link rows. Each row is a button with a tinted icon and
 * text, appended to mContainer. A divider goes before each row except the first, so three rows
 * give button, divider, button, divider, button. A link row opens one URL, while a collection row
 * opens a dialog of labels and opens the link of the chosen entry. Subclasses can reuse the
 * divider helpers and mNumRows.
 */
package de.lanrivel.st.snowreport.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v7.app.AlertDialog;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.Util;
import de.lanrivel.st.snowreport.ui.UrlClickListener;

import java.util.List;

/**
 * CardView that contains multiple link rows.
 */
public class LinksCardView extends ResortCardView {
  LinearLayout mContainer;
  /**
   * The row's top and bottom padding and the gap between icon and text, in pixels. It is protected
   * so subclasses can match it.
   */
  protected final int mPhonePaddingPx;
  private final int mDividerHeightPx;
  /**
   * Counts rows only, not the dividers or layout children that also sit in mContainer.
   */
  protected int mNumRows;

  public LinksCardView(Context context, int titleResId) {
    super(context, titleResId);
    mPhonePaddingPx = getResources().getDimensionPixelSize(R.dimen.phone_row_padding);
    mDividerHeightPx = getResources().getDimensionPixelSize(R.dimen.list_divider_height_small);
  }

  public void addRow(String text, @DrawableRes int iconResId, OnClickListener listener) {
    final Context ctx = getContext();
    Button button = new Button(ctx);
    button.setTextAppearance(ctx, R.style.TextAppearance_RobotoLight);
    button.setTextColor(getResources().getColorStateList(R.color.button_blue));
    button.setAllCaps(false);
    button.setBackground(Util.getTouchFeedbackDrawable(ctx));

    Drawable icon = getResources().getDrawable(iconResId);
    icon = Util.tintButtonDrawable(ctx, icon, R.color.link_icon);
    button.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    button.setCompoundDrawablePadding(mPhonePaddingPx);
    button.setGravity(Gravity.CENTER_VERTICAL);
    button.setPadding(0, mPhonePaddingPx, 0, mPhonePaddingPx);
    button.setText(text);
    button.setOnClickListener(listener);
    // The divider goes before the new row, and only when a row already exists, so rows added here
    // have no leading or trailing divider.
    addDividerIfNecessary();
    mContainer.addView(button);
    // The count rises after the divider check, so the first row sees zero and gets no divider.
    mNumRows += 1;
  }

  public void addLinkRow(final String text, final String link, @DrawableRes int iconResId,
      final UrlClickListener trackingOnClickListener) {

    // A click opens the link through Util and passes the tracking listener along.
    addRow(text, iconResId, v -> Util.openUrl(v.getContext(), link, trackingOnClickListener));
  }

  public void addLinkCollectionRow(final List<Pair<String, String>> links, final String text,
      @DrawableRes int iconResId,
      final UrlClickListener trackingOnClickListener) {

    addRow(text, iconResId, v -> {
      // Dialog entries use the second element of each pair as their label, and the chosen index
      // picks the first element as the link to open. The list is read when the row is clicked, so
      // changes made to it after this call show up in the dialog.
      String[] options = new String[links.size()];
      for (int i = 0; i < links.size(); i++) {
        options[i] = links.get(i).second;
      }

      new AlertDialog.Builder(getContext())
          .setTitle(text)
          .setItems(options,
              (dialog, which) -> Util
                  .openUrl(getContext(), links.get(which).first, trackingOnClickListener))
          .create().show();
    });
  }

  /**
   * Creates a full-width light grey line of the small divider height. It is protected so
   * subclasses can insert their own separators.
   */
  protected View createDivider() {
    View divider = new View(getContext());
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, mDividerHeightPx);
    divider.setLayoutParams(params);
    divider.setBackgroundColor(getResources().getColor(R.color.light_grey));
    return divider;
  }

  protected void addDividerIfNecessary() {
    if (mNumRows > 0) {
      mContainer.addView(createDivider());
    }
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.links_card;
  }
}

package de.lanrivel.st.snowreport.data;

import de.lanrivel.st.snowreport.R;

/**
 * Special weblinks: Additional ski facility specific web contents that are treated special. For example an interactive
 * piste map, a ticket shop or a link to a ski school.
 */
public enum WeblinkType {
	/**
	 * Each id repeats its constant's name. getId returns this string, not name(), so renaming a
	 * constant does not change its id.
	 */
	INTERACTIVE_PISTE_MAP("INTERACTIVE_PISTE_MAP", R.string.pistemap_interactive_title, R.drawable.ic_interactive_map, "interactivepistemap"),
	OUTFITTER("OUTFITTER", R.string.link_category_outfitter, R.drawable.ic_outfitter, "outfitter"),
	SKI_SCHOOL("SKI_SCHOOL", R.string.link_category_school, R.drawable.ic_ski_school, "skischool"),
	SUVA("SUVA", R.string.link_category_suva, R.drawable.ic_suva, "suva"),
	TICKETSHOP("TICKETSHOP", R.string.link_category_ticket_shop, R.drawable.ic_ticket_shop, "ticketshop");

	private final String mId;
	/**
	 * Title and icon are Android resource ids, not text or images.
	 */
	private final int mTitle;
	private final int mIcon;
	/**
	 * The event name sent to analytics, kept separate from the id.
	 */
	private final String mAnalyticsEvent;


	WeblinkType(String id, int title, int icon, String analyticsEvent) {
		mId = id;
		mTitle = title;
		mIcon = icon;
		mAnalyticsEvent = analyticsEvent;
	}

	public String getId() {
		return mId;
	}

	public int getTitle() {
		return mTitle;
	}

	public int getIcon() {
		return mIcon;
	}

	public String getAnalyticsEvent() {
		return mAnalyticsEvent;
	}
}

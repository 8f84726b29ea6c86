package de.lanrivel.st.snowreport.ui;

import de.lanrivel.st.snowreport.data.ActivityType;
import de.lanrivel.st.snowreport.data.SortingOption;

/**
 * Common interface for the fragments that provide the screen for
 * adding ski resorts.
 *
 */
public interface AddResortFragment {

	/**
	 * Called when the floating action button is tapped.
	 */
	void onFloatingActionButtonTapped();

	/**
	 * Called when the activity type or sorting option did update.
	 */
	void onActivityTypeOrSortingOptionDidUpdate();

	/**
	 * Returns the resource id of an image icon
	 * that should be displayed in the floating action button.
	 *
	 * @return resource id of an image icon
	 */
	int getFloatingActionButtonIcon();

	/**
	 * The host activity implements this; setCurrentSortingOption there persists the choice and
	 * notifies the fragment shown in the container.
	 */
	interface Callback extends ResortListFragment.Callback {

		/**
		 * Returns the current set {@link ActivityType}
		 *
		 * @return current {@link ActivityType}
		 */
		ActivityType getCurrentActivityType();

		/**
		 * Returns the currently set {@link SortingOption}
		 *
		 * @return current {@link SortingOption}
		 */
		SortingOption getCurrentSortingOption();

		/**
		 * Sets the current set {@link SortingOption}
		 *
		 * @param sortingOption new current {@link SortingOption}
		 */
		void setCurrentSortingOption(SortingOption sortingOption);
	}

}

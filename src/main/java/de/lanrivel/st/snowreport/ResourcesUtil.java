package de.lanrivel.st.snowreport;

import android.content.Context;

/**
 * Looks up resources whose names are only known at run time, such as condition code texts.
 */
public class ResourcesUtil {

	/**
	 * The name has the form "type/name", for example "string/snow_condition_3". Returns null when
	 * the app has no such resource.
	 */
	public static String getStringResourceByName(Context context, String resourceName) {
		final int id = context.getResources().getIdentifier(resourceName, null, context.getPackageName());
		return id == 0 ? null : context.getString(id);
	}
}

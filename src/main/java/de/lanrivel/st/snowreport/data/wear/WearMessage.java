/*
 * Collects the path segments, data key and slash-prefixed URI paths used for messages, as string
 * constants.
 */
package de.lanrivel.st.snowreport.data.wear;

public class WearMessage {

    public static final String PATH_FAVOURITES = "favourites";

    public static final String PATH_UNITS = "units";
    public static final String PATH_RESORT = "resort";
    public static final String PATH_OPEN_APP = "open-app";

    public static final String DATA_KEY_JSON = "json";
    public static final String URI_PATH_FAVOURITES = String.format("/%s", PATH_FAVOURITES);
    /**
     * Formats to "/resort/%s", keeping a literal %s so that a second String.format call can fill
     * in one more path segment.
     */
    public static final String URI_PATH_RESORT_TEMPLATE = String.format("/%s/%s", PATH_RESORT, "%s");
    public static final String URI_PATH_UNITS = String.format("/%s", PATH_UNITS);
    public static final String URI_PATH_OPEN_APP = String.format("/%s", PATH_OPEN_APP);

}

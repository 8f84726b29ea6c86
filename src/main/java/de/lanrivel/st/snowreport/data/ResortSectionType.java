/*
 * Lists the sections a resort screen can show, each with a title string resource and a default
 * position. Declaration order differs from the default order; for example, SKIMAP is declared
 * seventh but defaults to position 2. The positions 0 to 7 are each used exactly once.
 */
package de.lanrivel.st.snowreport.data;

import de.lanrivel.st.snowreport.R;

public enum ResortSectionType {
  SNOW_REPORT   (R.string.snow_report_section_header, 0),
  SKI           (R.string.activity_ski_title, 1),
  CROSS_COUNTRY (R.string.activity_cross_country_title, 3),
  FUNPARK       (R.string.activity_funpark_title, 4),
  TOBOGGAN      (R.string.activity_toboggan_title, 5),
  HIKING        (R.string.activity_hiking, 6),
  SKIMAP        (R.string.pistemap_section_header, 2),
  WEBCAMS       (R.string.webcam_section_header, 7),
  ;

  private final int mTitleResId;
  private final int mDefaultOrder;

  ResortSectionType(final int titleResId, final int defaultOrder) {
    mTitleResId = titleResId;
    mDefaultOrder = defaultOrder;
  }

  public int getTitleResId() {
    return mTitleResId;
  }

  public int getDefaultOrder() {
    return mDefaultOrder;
  }
}

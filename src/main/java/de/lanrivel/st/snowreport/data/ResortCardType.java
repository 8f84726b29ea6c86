package de.lanrivel.st.snowreport.data;

import android.widget.TableLayout;

/**
 * Picks the extended table rows to show for a resort card by type. Each constant hands the table
 * and the resort detail to its own SkiResortDetailHelpers method.
 */
public enum ResortCardType {
  SNOW_REPORT,
  SKI,
  CROSS_COUNTRY,
  FUNPARK,
  TOBOGGAN,
  HIKING,
  ;

  /**
   * The switch forwards to exactly one binder per constant; the default branch does nothing, so no
   * rows are added there.
   */
  public void bindExtendedInfo(final TableLayout tableLayout, final SkiResortDetail skiResortDetail) {
    switch (this) {
    case SNOW_REPORT:
      SkiResortDetailHelpers.bindExtendedSnowReportInfo(tableLayout, skiResortDetail);
      break;
    case SKI:
      SkiResortDetailHelpers.bindExtendedSkiInfo(tableLayout, skiResortDetail);
      break;
    case CROSS_COUNTRY:
      SkiResortDetailHelpers.bindExtendedCrossCountryInfo(tableLayout, skiResortDetail);
      break;
    case FUNPARK:
      SkiResortDetailHelpers.bindExtendedFunparkInfo(tableLayout, skiResortDetail);
      break;
    case TOBOGGAN:
      SkiResortDetailHelpers.bindExtendedTobogganInfo(tableLayout, skiResortDetail);
      break;
    case HIKING:
      SkiResortDetailHelpers.bindExtendedHikingInfo(tableLayout, skiResortDetail);
      break;
    default:
      break;
    }
  }

}

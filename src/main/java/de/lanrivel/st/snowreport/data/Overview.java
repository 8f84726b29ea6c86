/*
 * Gson-mapped top-level response that holds the list of resort overviews and a sponsor image
 * string. The SerializedName keys tie the JSON names to the fields, and the getters and setters
 * only read or replace those references.
 */
package de.lanrivel.st.snowreport.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class Overview {

  /**
   * Gson fills this field from the JSON key skiResorts, whatever the field is named; it stays null
   * if the key is absent.
   */
  @SerializedName("skiResorts")
  List<SkiResortOverview> mSkiResortOverviews;
  @SerializedName("sponsorImage")
  String sponsorImage;

  /**
   * Getter for mSkiResortOverviews.
   *
   * @return mSkiResortOverviews
   */
  public List<SkiResortOverview> getSkiResortOverviews() {
    return mSkiResortOverviews;
  }

  /**
   * Setter for mSkiResortOverviews.
   *
   * @param skiResortOverviews mSkiResortOverviews
   */
  public void setSkiResortOverviews(final List<SkiResortOverview> skiResortOverviews) {
    this.mSkiResortOverviews = skiResortOverviews;
  }

  public String getSponsorImage() {
    return sponsorImage;
  }

  public void setSponsorImage(final String sponsorImage) {
    this.sponsorImage = sponsorImage;
  }
}

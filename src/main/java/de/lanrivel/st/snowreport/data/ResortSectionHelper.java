/*
 * Plain, editable copy of a ResortSection's id, order and enabled flag that is not tied to Realm.
 * The static from builds these copies from Realm records, and copyOf duplicates a list of them.
 * Changes to a copy leave the source list alone, and equals can then compare two lists to see
 * whether anything changed.
 */
package de.lanrivel.st.snowreport.data;

import java.util.ArrayList;
import java.util.List;

public class ResortSectionHelper {

  private int mId;
  private int mOrder;
  private boolean mEnabled;

  /**
   * Takes a snapshot of the three values at call time; later changes to the Realm object are not
   * reflected here.
   */
  public ResortSectionHelper(final ResortSection section) {
    mId = section.getId();
    mOrder = section.getOrder();
    mEnabled = section.isEnabled();
  }

  public ResortSectionHelper(final ResortSectionHelper section) {
    mId = section.getId();
    mOrder = section.getOrder();
    mEnabled = section.isEnabled();
  }

  public static List<ResortSectionHelper> from(final List<ResortSection> list) {
    final List<ResortSectionHelper> newList = new ArrayList<>(list.size());
    for (final ResortSection section : list) {
      newList.add(new ResortSectionHelper(section));
    }
    return newList;
  }

  /**
   * Makes a new list of new helper objects, so setters used on the copy never reach the originals.
   */
  public static List<ResortSectionHelper> copyOf(final List<ResortSectionHelper> list) {
    final List<ResortSectionHelper> newList = new ArrayList<>(list.size());
    for (final ResortSectionHelper section : list) {
      newList.add(new ResortSectionHelper(section));
    }
    return newList;
  }

  public int getId() {
    return mId;
  }

  public void setId(final int id) {
    mId = id;
  }

  public int getOrder() {
    return mOrder;
  }

  public void setOrder(final int order) {
    mOrder = order;
  }

  public boolean isEnabled() {
    return mEnabled;
  }

  public void setEnabled(final boolean enabled) {
    mEnabled = enabled;
  }

  /**
   * Two helpers are equal only when id, order and enabled all match.
   */
  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    final ResortSectionHelper that = (ResortSectionHelper) o;

    if (mId != that.mId) {
      return false;
    }
    if (mOrder != that.mOrder) {
      return false;
    }
    return mEnabled == that.mEnabled;

  }

  @Override
  public int hashCode() {
    // For example, id 2, order 3, enabled true gives (2 × 31 + 3) × 31 + 1 = 2016.
    int result = mId;
    result = 31 * result + mOrder;
    result = 31 * result + (mEnabled ? 1 : 0);
    return result;
  }

}

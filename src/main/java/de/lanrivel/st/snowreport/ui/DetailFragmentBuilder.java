/*
 * Builds DetailFragment instances with their arguments and reads them back. The constructor puts
 * id, region name and resort name into one Bundle, and either build overload attaches that Bundle
 * to a fragment. injectArguments is the reverse step: it copies the three values from the
 * fragment's arguments into its fields, failing fast when any is absent.
 */
package de.lanrivel.st.snowreport.ui;

import android.os.Bundle;

public final class DetailFragmentBuilder {
  private final Bundle mArguments;

  public DetailFragmentBuilder(String id, String regionName, String resortName) {
    mArguments = new Bundle();
    mArguments.putString("id", id);
    mArguments.putString("regionName", regionName);
    mArguments.putString("resortName", resortName);
  }

  public static DetailFragment newDetailFragment(String id, String regionName, String resortName) {
    return new DetailFragmentBuilder(id, regionName, resortName).build();
  }

  /**
   * Throws IllegalStateException when arguments or any key are missing; a key stored with a null
   * value, such as a null regionName from the pager adapter, passes and assigns null. Checks and
   * assignments alternate, so fields set before a missing key are already written when it throws.
   */
  public static final void injectArguments(DetailFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!args.containsKey("regionName")) {
      throw new IllegalStateException("required argument regionName is not set");
    }
    fragment.mRegionName = args.getString("regionName");
    if (!args.containsKey("resortName")) {
      throw new IllegalStateException("required argument resortName is not set");
    }
    fragment.mResortName = args.getString("resortName");
    if (!args.containsKey("id")) {
      throw new IllegalStateException("required argument id is not set");
    }
    fragment.mId = args.getString("id");
  }

  public DetailFragment build() {
    DetailFragment fragment = new DetailFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets callers pass a DetailFragment subclass; it receives the builder's mArguments just like
   * build().
   */
  public <F extends DetailFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}

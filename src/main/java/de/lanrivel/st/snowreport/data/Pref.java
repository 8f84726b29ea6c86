/*
 * Turns metric values into the unit the user has chosen for four measurement kinds. Each constant
 * holds a preference key, a metric unit and an imperial unit. The method of reads the stored
 * choice from the default SharedPreferences and wraps the number in one unit or the other,
 * converting it first when needed.
 */
package de.lanrivel.st.snowreport.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import de.lanrivel.st.snowreport.shared.R;

public enum Pref {
  TEMPERATURE(R.string.pref_unit_key_temperature, Unit.CELSIUS,    Unit.FAHRENHEIT),
  SNOWDEPTH  (R.string.pref_unit_key_snowdepth,   Unit.CENTIMETER, Unit.INCH),
  ALTITUDE   (R.string.pref_unit_key_altitude,    Unit.METER,      Unit.FEET),
  DISTANCE   (R.string.pref_unit_key_distance,    Unit.KILOMETER,  Unit.MILES),
  ;

  private final int mPreferenceKey;
  private final Unit mDefaultUnit;
  private final Unit mConversionUnit;
  private static final int SOURCE_UNIT_ID = R.string.pref_unit_type_metric;

  Pref(final int preferenceKey, final Unit defaultUnit, final Unit conversionUnit) {
    mPreferenceKey = preferenceKey;
    mDefaultUnit = defaultUnit;
    mConversionUnit = conversionUnit;
  }

  public int getPreferenceKey() {
    return mPreferenceKey;
  }

  /**
   * If the stored choice equals the metric string, the value is wrapped unchanged; for any other
   * stored string it is converted. For example, TEMPERATURE with 10 becomes 10 × 9/5 + 32 = 50 in
   * FAHRENHEIT.
   */
  public Unit.Value of(final Context context, final Number value) {
    return preferenceIs(context, SOURCE_UNIT_ID) ? mDefaultUnit.of(value) : convert(value);
  }

  private Unit.Value convert(final Number value) {
    switch (this) {
    case TEMPERATURE:
      return mConversionUnit.of(value.floatValue() * (9f/5f) + 32f);
    case SNOWDEPTH:
      // Centimetres to inches: 100 becomes about 39.37.
      return mConversionUnit.of(value.floatValue() * 0.393701f);
    case ALTITUDE:
      return mConversionUnit.of(value.floatValue() * 3.28084f);
    case DISTANCE:
      return mConversionUnit.of(value.floatValue() * 0.62137f);
    default:
      throw new UnsupportedOperationException(String.format("Unsupported conversion for Preference unit %s", this));
    }
  }

  private boolean preferenceIs(final Context context, final int preferenceValueId) {
    return context.getString(preferenceValueId).equals(getPreferenceString(context));
  }

  private String getPreferenceString(final Context context) {
    // If nothing has been stored under this key yet, the pref_unit_type_default string is used in
    // its place.
    final String defaultValue = context.getString(R.string.pref_unit_type_default);
    final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
    final String key = context.getString(mPreferenceKey);
    return sharedPref.getString(key, defaultValue);
  }
}

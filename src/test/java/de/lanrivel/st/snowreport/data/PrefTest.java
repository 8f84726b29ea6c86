/*
 * Tests the strings that Pref and Unit format for temperature, snow depth, altitude and distance.
 * They are checked under default settings and again after every Pref is switched to the imperial
 * unit type.
 */
package de.lanrivel.st.snowreport.data;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefTest {

	private final Context mContext = RuntimeEnvironment.getApplication();

	@Test
	public void metricByDefaultKeepsTheServersValues() {
		assertEquals("-6°", Pref.TEMPERATURE.of(mContext, -6).getValueStringWithUnit());
		assertEquals("95 cm", Pref.SNOWDEPTH.of(mContext, 95).getValueStringWithUnit());
		assertEquals("1620 m", Pref.ALTITUDE.of(mContext, 1620).getValueStringWithUnit());
		assertEquals("7.5 km", Pref.DISTANCE.of(mContext, 7.5f).getValueStringWithUnit());
	}

	@Test
	public void imperialConvertsEachQuantity() {
		for (Pref pref : Pref.values()) {
			// Each Pref has its own preference key. commit writes synchronously, so the reads
			// below see the change.
			PreferenceManager.getDefaultSharedPreferences(mContext).edit()
					.putString(mContext.getString(pref.getPreferenceKey()), mContext.getString(de.lanrivel.st.snowreport.shared.R.string.pref_unit_type_imperial)).commit();
		}

		// Traced: 10 °C × 9/5 + 32 = 50; 100 cm / 2.54 = 39.4, shown as 39 in; 1620 m / 0.3048 =
		// 5314.96, shown as 5315 ft.
		assertEquals("50°", Pref.TEMPERATURE.of(mContext, 10).getValueStringWithUnit());
		assertEquals("39 in", Pref.SNOWDEPTH.of(mContext, 100).getValueStringWithUnit());
		assertEquals("5315 ft", Pref.ALTITUDE.of(mContext, 1620).getValueStringWithUnit());
		// 7.5 km is 4.66 mi, kept as 4.7 because it is below ten; 150 km is 93.2 mi, shown whole
		// as 93.
		assertEquals("4.7 mi", Pref.DISTANCE.of(mContext, 7.5f).getValueStringWithUnit());
		assertEquals("93 mi", Pref.DISTANCE.of(mContext, 150f).getValueStringWithUnit());
	}

	/** Only kilometres and miles under ten keep a decimal; whole numbers never get one. */
	@Test
	public void valuesRoundToTheirUnitsPrecision() {
		assertEquals("2.3", Unit.KILOMETER.of(2.34f).getValueString());
		assertEquals("13", Unit.KILOMETER.of(12.7f).getValueString());
		assertEquals("3", Unit.KILOMETER.of(3).getValueString());
		assertEquals("4", Unit.CENTIMETER.of(3.6f).getValueString());
	}
}

package de.lanrivel.st.snowreport.data;

import java.text.DecimalFormat;

/**
 * There are two types of units used: Metric (SI) and Imperial.
 * <p>
 * Temperature is measured in Celsius or Fahrenheit degrees.<br>
 * Lengths (e.g. snow depths) are either measured in cm/m/km or in in/ft/mi.
 */
public enum Unit {
	CELSIUS("°"),
	FAHRENHEIT("°"),
	CENTIMETER("cm"),
	INCH("in"),
	METER("m"),
	FEET("ft"),
	KILOMETER("km"),
	MILES("mi");


	private final String mSymbol;


	Unit(String symbol) {
		mSymbol = symbol;
	}

	public String getSymbol() {
		return mSymbol;
	}

	public Value of(Number value) {
		return new Value(this, value);
	}

	public static class Value {

		private static final DecimalFormat INTEGER = new DecimalFormat("#");
		private static final DecimalFormat DECIMAL = new DecimalFormat("0.#");
		private static final int MAX_DECIMAL_KM = 10;

		private final Unit mUnit;
		private final Number mValue;


		private Value(Unit unit, Number value) {
			mUnit = unit;
			mValue = value;
		}

		public String getValueString() {
			// Integer values always print whole, and only km and miles below 10 keep one decimal.
			// For example, 2.34 km gives "2.3", 12.7 km gives "13" and 3.6 cm gives "4".
			if (mValue instanceof Integer || (mUnit != KILOMETER && mUnit != MILES) || mValue.floatValue() >= MAX_DECIMAL_KM) {
				return INTEGER.format(mValue);
			} else {
				return DECIMAL.format(mValue);
			}
		}

		public String getValueStringWithUnit() {
			// Degree symbols attach directly, as in "5°", while length units get a space, as in
			// "120 cm".
			final String divider = mUnit == CELSIUS || mUnit == FAHRENHEIT ? "" : " ";
			return String.format("%s%s%s", getValueString(), divider, mUnit.getSymbol());
		}

		public String getUnitString() {
			return mUnit.getSymbol();
		}

		@Override
		public String toString() {
			return getValueString();
		}
	}
}

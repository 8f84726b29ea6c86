/*
 * Fills an Android TableLayout with label/value rows that describe one resort's detail sections:
 * snow report, skiing, cross-country, tobogganing, fun park and hiking, plus a clickable row for
 * reporting data. Each public bind method reads one sub-object of SkiResortDetail, returns without
 * adding anything when it is null, and then appends rows through addTableRow in a fixed order, so
 * the call order is the on-screen order. Values pass through the Pref unit converters, the two
 * fraction helpers, the condition-description helpers or the yes/no helper before becoming row
 * text. The class keeps no state: every call appends to the table it is given, so binding the same
 * section twice shows its rows twice.
 */
package de.lanrivel.st.snowreport.data;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.ResourcesUtil;
import de.lanrivel.st.snowreport.TimeUtil;
import de.lanrivel.st.snowreport.Util;

import java.text.DecimalFormat;

public class SkiResortDetailHelpers {

    public static void bindExtendedSnowReportInfo(TableLayout infoView, SkiResortDetail skiResortDetail) {
        Weather weather = skiResortDetail.getWeather();
        if (weather == null) {
            return;
        }
        Context context = infoView.getContext();
        // Both snowfall dates are added without a check; if the formatter yields null or an empty
        // string, addTableRow skips the row instead of showing a blank value.
        addTableRow(infoView, R.string.detail_snow_last_snowfall_arena,       TimeUtil.formatSwissLocalDate(weather.getLastSnowfallArenaDate()));
        addTableRow(infoView, R.string.detail_snow_last_snowfall_village,     TimeUtil.formatSwissLocalDate(weather.getLastSnowfallResortDate()));
        // Integer.MIN_VALUE marks a missing value
        if (weather.getSnowDepthArenaHighCm() != Integer.MIN_VALUE) {
            // Each depth is converted by the snow-depth preference for the table's context, so the
            // shown unit follows the user's setting rather than the raw centimetres.
            addTableRow(infoView, R.string.detail_snow_depth_arena, Pref.SNOWDEPTH.of(context, weather.getSnowDepthArenaHighCm()));
        }
        if (weather.getSnowDepthResortCm() != Integer.MIN_VALUE) {
            addTableRow(infoView, R.string.detail_snow_depth_village, Pref.SNOWDEPTH.of(context, weather.getSnowDepthResortCm()));
        }
        if (weather.getNewSnowDepthArenaHighCm() != Integer.MIN_VALUE) {
            addTableRow(infoView, R.string.detail_snow_fallen_arena, Pref.SNOWDEPTH.of(context, weather.getNewSnowDepthArenaHighCm()));
        }
        if (weather.getNewSnowDepthResortCm() != Integer.MIN_VALUE) {
            addTableRow(infoView, R.string.detail_snow_fallen_village, Pref.SNOWDEPTH.of(context, weather.getNewSnowDepthResortCm()));
        }
    }

    public static void bindExtendedSkiInfo(TableLayout infoView, SkiResortDetail skiResortDetail) {
        Ski ski = skiResortDetail.getSki();
        if (ski == null) {
            return;
        }
        Context context = infoView.getContext();
        Slopes slopes = ski.getSlopes();
        // The total must be positive, otherwise the open/total row is left out entirely. The
        // distance overload of fraction prints only the numerator's unit, which is correct here
        // because both sides come from the same DISTANCE preference.
        if (slopes != null && slopes.getTotalKm() > 0) {
            addTableRow(infoView, R.string.detail_ski_pistes_open_length, fraction(
                    Pref.DISTANCE.of(context, slopes.getOpenKm()),
                    Pref.DISTANCE.of(context, slopes.getTotalKm())
            ));
        }
        Info facilities = ski.getFacilities();
        if (facilities != null) {
            // Unlike slopes, lifts and valley runs have no zero-total gate; a total of 0 goes
            // through fraction(int, int), which prints an em dash instead of "0 / 0".
            addTableRow(infoView, R.string.detail_ski_lifts_open, fraction(facilities.getOpen(), facilities.getTotal()));
        }
        Info valleyRuns = ski.getValleyRuns();
        if (valleyRuns != null) {
            addTableRow(infoView, R.string.detail_ski_valley_runs_open, fraction(valleyRuns.getOpen(), valleyRuns.getTotal()));
        }
        // Added whenever ski data exists. It is only skipped if the altitude value formats to an
        // empty string.
        addTableRow(infoView, R.string.detail_ski_valley_altitude_low, Pref.ALTITUDE.of(context, ski.getLowestPointMeters()));

        Weather weather = skiResortDetail.getWeather();
        if (weather != null) {
            // The general snow condition comes from the weather object and the piste condition
            // from the slopes object, so either row can appear without the other.
            addTableRow(infoView, R.string.detail_ski_condition_snow_general, WeatherDataHelpers.getSnowConditionDescription(infoView.getContext(), weather.getConditionCodeSnow()));
        }
        if (slopes != null) {
            addTableRow(infoView, R.string.detail_ski_condition_snow_pistes, WeatherHelpers.getFacilityConditionDescription(infoView.getContext(), slopes.getConditionCode()));
        }

        Info artificial = ski.getArtificial();
        // Only the total artificially snowed length is shown, and only when positive; the open
        // length is not used here.
        if (artificial != null && artificial.getTotalKm() > 0) {
            addTableRow(infoView, R.string.detail_ski_snow_artificial_length, Pref.DISTANCE.of(context, artificial.getTotalKm()));
        }

        if (slopes != null) {
            // Each difficulty share is printed as a plain integer followed by a percent sign, e.g.
            // 35 becomes "35%". These values are not converted through Pref.
            addTableRow(infoView, R.string.detail_ski_pistes_difficulty_easy, String.format("%d%%", slopes.getTotalDifficultyEasy()));
            addTableRow(infoView, R.string.detail_ski_pistes_difficulty_medium, String.format("%d%%", slopes.getTotalDifficultyMiddle()));
            addTableRow(infoView, R.string.detail_ski_pistes_difficulty_difficult, String.format("%d%%", slopes.getTotalDifficultyDifficult()));
            addTableRow(infoView, R.string.detail_ski_pistes_difficulty_expert, String.format("%d%%", slopes.getTotalDifficultyExpert()));
            addTableRow(infoView, R.string.detail_ski_pistes_total, Integer.toString(slopes.getTotal()));
        }

        Info floodlit = ski.getFloodlit();
        if (floodlit != null) {
            // The floodlit length uses the open kilometres, not the total, and the closing time is
            // added even if no length row was produced.
            addTableRow(infoView, R.string.detail_ski_pistes_floodlit_length, Pref.DISTANCE.of(context, floodlit.getOpenKm()));
            addTableRow(infoView, R.string.detail_ski_pistes_floodlit_until, TimeUtil.formatSwissLocalTime(floodlit.getClosingTime()));
        }

        General general = skiResortDetail.getGeneral();
        if (general != null) {
            addTableRow(infoView, R.string.detail_ski_height_arena, Pref.ALTITUDE.of(context, general.getArenaHeightMeters()));
            // "%.2f" uses the default locale, so 52.5 becomes "52.50 CHF" in English but "52,50
            // CHF" in a locale with a decimal comma.
            addTableRow(infoView, R.string.detail_ski_ticket_price_adult, String.format("%.2f CHF", general.getPriceAdult()));
            addTableRow(infoView, R.string.detail_ski_ticket_price_child, String.format("%.2f CHF", general.getPriceChild()));
        }

        // The phone row goes last so it ends the ski section; addPhoneRow does nothing when the
        // number is empty.
        addPhoneRow(infoView, R.string.detail_ski_info_phone, ski.getPhone());
    }

    public static void bindExtendedCrossCountryInfo(TableLayout infoView, SkiResortDetail skiResortDetail) {
        CrossCountry crossCountry = skiResortDetail.getCrossCountry();
        if (crossCountry == null) {
            return;
        }
        Context context = infoView.getContext();
        Info classic = crossCountry.getClassic();
        if (classic != null) {
            // Classic and skating tracks each show an open/total length only when their total is
            // positive. Their condition row is shown whenever the track object exists, even with a
            // zero total.
            if (classic.getTotalKm() > 0) {
                addTableRow(infoView, R.string.detail_cross_country_runs_open_length_classic, fraction(
                        Pref.DISTANCE.of(context, classic.getOpenKm()),
                        Pref.DISTANCE.of(context, classic.getTotalKm())
                ));
            }
            addTableRow(infoView, R.string.detail_cross_country_condition_classic, WeatherHelpers.getFacilityConditionDescription(infoView.getContext(), classic.getConditionCode()));
        }
        Info skating = crossCountry.getSkating();
        if (skating != null) {
            if (skating.getTotalKm() > 0) {
                addTableRow(infoView, R.string.detail_cross_country_runs_open_length_skating, fraction(
                        Pref.DISTANCE.of(context, skating.getOpenKm()),
                        Pref.DISTANCE.of(context, skating.getTotalKm())
                ));
            }
            addTableRow(infoView, R.string.detail_cross_country_condition_skating, WeatherHelpers.getFacilityConditionDescription(infoView.getContext(), skating.getConditionCode()));
        }
        // Low and high altitudes are both added unconditionally once cross-country data exists.
        addTableRow(infoView, R.string.detail_cross_country_runs_altitude_low, Pref.ALTITUDE.of(context, crossCountry.getLowestPointMeters()));
        addTableRow(infoView, R.string.detail_cross_country_runs_altitude_high, Pref.ALTITUDE.of(context, crossCountry.getHighestPointMeters()));

        Info floodlit = crossCountry.getFloodlit();
        if (floodlit != null) {
            addTableRow(infoView, R.string.detail_cross_country_floodlit_length, Pref.DISTANCE.of(context, floodlit.getOpenKm()));
            addTableRow(infoView, R.string.detail_cross_country_floodlit_until, TimeUtil.formatSwissLocalTime(floodlit.getClosingTime()));
        }

        Info dogTrail = crossCountry.getDogTrail();
        // Dog trails show only their total length, and only if it is positive.
        if (dogTrail != null && dogTrail.getTotalKm() > 0) {
            addTableRow(infoView, R.string.detail_cross_country_dog_trails_length, Pref.DISTANCE.of(context, dogTrail.getTotalKm()));
        }

        addPhoneRow(infoView, R.string.detail_cross_country_info_phone, crossCountry.getPhone());
    }

    public static void bindExtendedTobogganInfo(TableLayout infoView, SkiResortDetail skiResortDetail) {
        Tobogganing tobogganing = skiResortDetail.getTobogganing();
        if (tobogganing == null) {
            return;
        }
        Context context = infoView.getContext();
        TobogganingRuns runs = tobogganing.getRuns();
        if (runs != null) {
            // The count row uses fraction(int, int), so a total of 0 shows an em dash instead of
            // being hidden.
            addTableRow(infoView, R.string.detail_tobogganing_facilities, fraction(runs.getOpen(), runs.getTotal()));
            if (runs.getTotalKm() > 0) {
                addTableRow(infoView, R.string.detail_tobogganing_facilities_full, fraction(
                        Pref.DISTANCE.of(context, runs.getOpenKm()),
                        Pref.DISTANCE.of(context, runs.getTotalKm())
                ));
            }
            addTableRow(infoView, R.string.detail_toboggan_condition, WeatherHelpers.getFacilityConditionDescription(infoView.getContext(), runs.getConditionCode()));
            // The altitude difference is always shown as open/total in the altitude unit, with no
            // zero check, unlike the length rows above.
            addTableRow(infoView, R.string.detail_toboggan_altitude_difference, fraction(
                    Pref.ALTITUDE.of(context, runs.getOpenAltitudeDifferenceMeters()),
                    Pref.ALTITUDE.of(context, runs.getTotalAltitudeDifferenceMeters())
            ));
            // The difficulty number is turned into a resource name and looked up by name, e.g.
            // difficulty 3 becomes "string/toboggan_difficulty_3", so a matching string resource
            // must exist for each value that can occur.
            addTableRow(infoView, R.string.detail_toboggan_difficulty, ResourcesUtil.getStringResourceByName(infoView.getContext(), String.format("string/toboggan_difficulty_%d", runs.getDifficulty())));
            // The "#%" pattern multiplies the proportion by 100 and drops decimals, e.g. 0.853 is
            // shown as "85%". The value is therefore expected to be a fraction between 0 and 1,
            // not a percentage.
            addTableRow(infoView, R.string.detail_toboggan_uninterrupted_length, new DecimalFormat("#%").format(runs.getContinuousPassableProportion()));
        }
        Info floodlit = tobogganing.getFloodlit();
        if (floodlit != null && floodlit.getTotalKm() > 0) {
            addTableRow(infoView, R.string.detail_toboggan_floodlit_length, fraction(
                    Pref.DISTANCE.of(context, floodlit.getOpenKm()),
                    Pref.DISTANCE.of(context, floodlit.getTotalKm())
            ));
        }
        // These three flags are always shown as yes/no rows, so "no" is displayed rather than the
        // row being left out.
        addTableRow(infoView, R.string.detail_toboggan_has_artificial_snow, getYesNoString(infoView.getContext(), tobogganing.getHasArtificialSnow()));
        addTableRow(infoView, R.string.detail_toboggan_has_lift, getYesNoString(infoView.getContext(), tobogganing.getHasLift()));
        addTableRow(infoView, R.string.detail_toboggan_has_rental, getYesNoString(infoView.getContext(), tobogganing.getHasRental()));

        addPhoneRow(infoView, R.string.detail_toboggan_info_phone, tobogganing.getPhone());
    }

    public static void bindExtendedFunparkInfo(TableLayout infoView, SkiResortDetail skiResortDetail) {
        Snowboard snowboard = skiResortDetail.getSnowboard();
        if (snowboard == null) {
            return;
        }
        Context context = infoView.getContext();
        Info halfPipes = snowboard.getHalfPipes();
        // Each fun-park facility appears only when its total is positive, so facilities a resort
        // does not have produce no row at all.
        if (halfPipes != null && halfPipes.getTotal() > 0) {
            addTableRow(infoView, R.string.detail_funpark_half_pipes_open, fraction(halfPipes.getOpen(), halfPipes.getTotal()));
        }
        Info snowcross = snowboard.getSnowcross();
        if (snowcross != null && snowcross.getTotal() > 0) {
            addTableRow(infoView, R.string.detail_funpark_snowcross_open, fraction(snowcross.getOpen(), snowcross.getTotal()));
        }
        Info snowParks = snowboard.getSnowParks();
        if (snowParks != null && snowParks.getTotal() > 0) {
            addTableRow(infoView, R.string.detail_funpark_snow_parks_open, fraction(snowParks.getOpen(), snowParks.getTotal()));
        }
        Info snowTubes = snowboard.getSnowTubes();
        if (snowTubes != null && snowTubes.getTotal() > 0) {
            addTableRow(infoView, R.string.detail_funpark_snow_tubes_open, fraction(snowTubes.getOpen(), snowTubes.getTotal()));
        }
        Info airBoarding = snowboard.getAirBoarding();
        if (airBoarding != null && airBoarding.getTotal() > 0) {
            addTableRow(infoView, R.string.detail_funpark_airboarding_open, fraction(airBoarding.getOpen(), airBoarding.getTotal()));
        }
        addTableRow(infoView, R.string.detail_funpark_floodlit_exists, getYesNoString(infoView.getContext(), snowboard.getHasFloodlight()));
        // The rows are nested: "floodlit today" is shown only when floodlighting exists, and the
        // closing time only when it is lit today.
        if (snowboard.getHasFloodlight()) {
            addTableRow(infoView, R.string.detail_funpark_floodlit_today, getYesNoString(infoView.getContext(), snowboard.getHasFloodlightToday()));
            if (snowboard.getHasFloodlightToday()) {
                addTableRow(infoView, R.string.detail_funpark_floodlit_until, TimeUtil.formatSwissLocalTime(snowboard.getFloodlightClosingTime()));
            }
        }
        addTableRow(infoView, R.string.detail_funpark_has_lift, getYesNoString(infoView.getContext(), snowboard.getHasLift()));
        addTableRow(infoView, R.string.detail_funpark_altitude_high, Pref.ALTITUDE.of(context, snowboard.getHighestPointMeters()));
        addTableRow(infoView, R.string.detail_funpark_altitude_low, Pref.ALTITUDE.of(context, snowboard.getLowestPointMeters()));

        addPhoneRow(infoView, R.string.detail_funpark_info_phone, snowboard.getPhone());
    }

    public static void bindExtendedHikingInfo(TableLayout infoView, SkiResortDetail skiResortDetail) {
        Hiking hiking = skiResortDetail.getHiking();
        if (hiking == null) {
            return;
        }
        Context context = infoView.getContext();
        Info walking = hiking.getWalking();
        // Walking and snowshoe trails show open/total lengths only for positive totals. The
        // condition row below uses the walking trails' condition code alone.
        if (walking != null && walking.getTotalKm() > 0) {
            addTableRow(infoView, R.string.detail_hiking_walking_full, fraction(
                    Pref.DISTANCE.of(context, walking.getOpenKm()),
                    Pref.DISTANCE.of(context, walking.getTotalKm())
            ));
        }
        Info snowshoe = hiking.getSnowshoe();
        if (snowshoe != null && snowshoe.getTotalKm() > 0) {
            addTableRow(infoView, R.string.detail_hiking_snowshoe_full, fraction(
                    Pref.DISTANCE.of(context, snowshoe.getOpenKm()),
                    Pref.DISTANCE.of(context, snowshoe.getTotalKm())
            ));
        }
        if (walking != null) {
            addTableRow(infoView, R.string.detail_hiking_condition, WeatherHelpers.getFacilityConditionDescription(infoView.getContext(), walking.getConditionCode()));
        }
        addTableRow(infoView, R.string.detail_hiking_altitude_low, Pref.ALTITUDE.of(context, hiking.getLowestPointMeters()));
    }

    /**
     * Appends the report row and styles its label like a phone number. A tap opens a mail for
     * reporting data about this resort, tagged with the given section string.
     */
    public static void bindReportDataButton(TableLayout infoView, final SkiResortDetail skiResortDetail, String section) {
        TableRow row = addReportDataRow(infoView);
        if (row == null) {
            return;
        }
        TextView reportLabel = (TextView) row.findViewById(R.id.report_label);
        reportLabel.setTextColor(infoView.getResources().getColorStateList(R.color.phone_number_colour));
        reportLabel.setOnClickListener(view -> Util.openMailForReportingData(view.getContext(), skiResortDetail, section));
        // The last child is the report row just added, so this clears its background rather than
        // that of any data row.
        removeFinalTableRowDivider(infoView);
    }

    /**
     * Maps the flag to one of two localized strings; callers use it for the true/false
     * availability rows.
     */
    private static String getYesNoString(Context context, boolean value) {
        return context.getString(value ? R.string.facility_option_available_yes : R.string.facility_option_available_no);
    }

    /**
     * Renders the value together with its unit and defers to the String overload, so empty results
     * are skipped there as well.
     */
    private static TableRow addTableRow(TableLayout scrollTable, int resLabelId, Unit.Value value) {
        return addTableRow(scrollTable, resLabelId, value.getValueStringWithUnit());
    }

    // Returns null when there is no value to show
    private static TableRow addTableRow(TableLayout scrollTable, int resLabelId, String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        // The row is inflated with the table as parent for layout parameters but not attached
        // (false), because addView below attaches it.
        TableRow row = (TableRow) LayoutInflater.from(scrollTable.getContext()).inflate(R.layout.info_table_row, scrollTable, false);
        // A label id of 0 leaves the row's label as defined in the layout.
        if (resLabelId != 0) {
            TextView label = (TextView) row.findViewById(R.id.row_label);
            label.setText(resLabelId);
        }
        TextView valueView = (TextView) row.findViewById(R.id.row_value);
        valueView.setText(value);
        scrollTable.addView(row);
        return row;
    }

    /**
     * Builds on addTableRow, so an empty number adds no row and returns early. Otherwise the value
     * text is coloured and made clickable to start dialling the same number.
     */
    private static void addPhoneRow(TableLayout scrollTable, int resLabelId, final String phoneNumber) {
        final TableRow row = addTableRow(scrollTable, resLabelId, phoneNumber);
        if (row == null) {
            return;
        }
        final TextView valueView = (TextView) row.findViewById(R.id.row_value);
        valueView.setTextColor(scrollTable.getResources().getColorStateList(R.color.phone_number_colour));
        valueView.setOnClickListener(view -> Util.dialPhoneNumber(view.getContext(), phoneNumber));
    }

    private static TableRow addReportDataRow(TableLayout scrollTable) {
        // Unlike addTableRow, this always inflates and attaches a row, with no empty check.
        TableRow row = (TableRow) LayoutInflater.from(scrollTable.getContext()).inflate(R.layout.report_data_table_row, scrollTable, false);
        scrollTable.addView(row);
        return row;
    }

    private static void removeFinalTableRowDivider(TableLayout scrollTable) {
        int n = scrollTable.getChildCount();
        if (n > 0) {
            // Casts the last child to TableRow, so it relies on every child of the table being a
            // TableRow, as all rows added by this class are.
            TableRow row = (TableRow) scrollTable.getChildAt(n - 1);
            row.setBackground(null);
        }
    }

    private static String fraction(int numerator, int denominator) {
        // A zero denominator shows an em dash, e.g. fraction(0, 0) gives "—", while fraction(3,
        // 12) gives "3 / 12".
        if (denominator == 0) {
            return "\u2014";
        } else {
            return String.format("%d / %d", numerator, denominator);
        }
    }

    private static String fraction(Unit.Value numerator, Unit.Value denominator) {
        // Only the numerator's unit string is appended, so both values must share a unit. For
        // example, value strings "12" and "40" with unit "km" give "12 / 40 km".
        return String.format("%s / %s %s", numerator.getValueString(), denominator.getValueString(), numerator.getUnitString());
    }

}

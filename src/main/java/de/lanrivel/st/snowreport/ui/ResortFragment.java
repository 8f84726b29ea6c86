/*
 * Shows one resort's summary on a watch page. When the season has started, it shows the name, snow
 * depth and condition, today's temperature and weather icon, and open facilities; otherwise it
 * shows a season notice. newInstance stores the resort ID and name as arguments, and onCreate
 * reads them back. The WatchViewStub inflates its real content only later, so bindUi is called
 * from the insets listener, the inflation listener and onActivityCreated. Only a call that finds
 * insets, injected views and an attached activity all present does the work. The data comes from
 * the WearResortSummary stored in Realm for the resort ID.
 */
package de.lanrivel.st.snowreport.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.support.wearable.view.WatchViewStub;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.SeasonUtil;
import de.lanrivel.st.snowreport.TimeUtil;
import de.lanrivel.st.snowreport.data.Forecast;
import de.lanrivel.st.snowreport.data.Pref;
import de.lanrivel.st.snowreport.data.Unit;
import de.lanrivel.st.snowreport.data.WeatherDataHelpers;
import de.lanrivel.st.snowreport.data.wear.WearResortSummary;
import de.lanrivel.st.snowreport.widget.FacilityAvailabilityView;

import io.realm.Realm;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.FormatStyle;

import timber.log.Timber;

public class ResortFragment extends Fragment {

    private static final String RESORT_ID = "resort_id";
    private static final String RESORT_NAME = "resort_name";

    /**
     * This is shared by every instance. Once any fragment has received window insets, later
     * fragments reuse the stored chin height without waiting for their own insets.
     */
    private static boolean sInsetsLoaded = false;
    /**
     * Holds the bottom system window inset, in pixels, from the last insets received.
     */
    private static int sChinHeight = 0;


    TextView mNameLabel;
    TextView mSnowDepth;
    TextView mSnowDepthUnit;
    TextView mSnowCondition;
    TextView mTemperature;
    ImageView mWeatherCondition;
    ViewGroup mSnowReport;
    ViewGroup mResortInfo;
    ViewGroup mFacilityContainer;



    private String mResortId;
    private String mResortName;

    /**
     * Set at the end of a full bind, so later calls to bindUi do not add the facility views a
     * second time.
     */
    private boolean mBindComplete;

    public static ResortFragment newInstance(final String resortId, final String resortName) {
        final Bundle args = new Bundle();
        args.putString(RESORT_ID, resortId);
        args.putString(RESORT_NAME, resortName);

        final ResortFragment fragment = new ResortFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();
        // This needs the arguments set by newInstance; without them, getArguments returns null.
        mResortId = args.getString(RESORT_ID);
        mResortName = args.getString(RESORT_NAME);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_resort, container, false);

        WatchViewStub stub = (WatchViewStub)root.findViewById(R.id.stub);
        stub.setOnApplyWindowInsetsListener((view, windowInsets) -> {
            stub.onApplyWindowInsets(windowInsets);
            sChinHeight = windowInsets.getSystemWindowInsetBottom();
            sInsetsLoaded = true;
            bindUi();
            return windowInsets;
        });
        // Fires once the stub has inflated its content; only then do the injected views exist.
        stub.setOnLayoutInflatedListener(inflatedStub -> {
            ButterKnife.inject(this, inflatedStub);
            bindUi();
        });

        return root;
    }


    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindUi();
    }


    private synchronized void bindUi() {
        // Returns early if the fragment is already bound, has no insets yet, has no injected views
        // yet or is detached. synchronized keeps two callers from binding at once.
        if (mBindComplete || !sInsetsLoaded || mNameLabel == null || getActivity() == null) {
            return;
        }

        // Configure fragment to allow for watches with chins
        final View root = getView();
        // Half the chin height becomes top padding. A 30 px inset gives 15 px; integer division
        // drops the remainder, so 31 px also gives 15 px.
        root.setPadding(0, sChinHeight/2, 0, 0);

        mNameLabel.setText(mResortName);

        final Realm realm = Realm.getDefaultInstance();
        final WearResortSummary resortSummary = realm.where(WearResortSummary.class)
                .equalTo("id", mResortId)
                .findFirst();
        // With no stored summary, the name and padding stay applied, the Realm is closed and
        // mBindComplete stays false, so a later call would query again.
        if (resortSummary == null) {
            Timber.wtf("Got no resort details for ID %s (%s).", mResortId, mResortName);
            realm.close();
            return;
        }

        final LocalDate currentDate = TimeUtil.getCurrentSwissLocalDate();
        final LocalDate seasonStart = TimeUtil.getSwissLocalDate(resortSummary.getSeasonStart());
        final LocalDate seasonEnd = TimeUtil.getSwissLocalDate(resortSummary.getSeasonEnd());
        // The season state decides which part of the card is filled: the snow report when Started,
        // the season notice otherwise.
        final SeasonUtil.State state = SeasonUtil.getSeasonState(resortSummary.isInfoOutOfDate(), currentDate, seasonStart, seasonEnd);


        if (state == SeasonUtil.State.Started) {
            final int snowDepthCm = resortSummary.getSnowDepthArenaCm();
            // Integer.MIN_VALUE marks a missing depth. A dash is shown, and the unit and condition
            // views keep their layout contents.
            if (snowDepthCm == Integer.MIN_VALUE) {
                mSnowDepth.setText("\u2014");
            } else {
                // Converts centimetres into the unit chosen in the preferences, returning separate
                // value and unit strings.
                final Unit.Value snowDepth = Pref.SNOWDEPTH.of(getActivity(), snowDepthCm);
                mSnowDepth.setText(snowDepth.getValueString());
                mSnowDepthUnit.setText(snowDepth.getUnitString());
                final CharSequence snowCondition = WeatherDataHelpers
                        .getSnowConditionDescription(getActivity(), resortSummary.getSnowConditionCode());
                mSnowCondition.setText(snowCondition);
            }
        } else {
            mSnowReport.setVisibility(View.GONE);
            mResortInfo.setVisibility(View.VISIBLE);

            final TextView infoText = (TextView)mResortInfo.findViewById(R.id.info_text);
            final TextView infoData = (TextView)mResortInfo.findViewById(R.id.season_start);

            // Only the estimated-start case fills the date field; the out-of-date and no-season
            // cases clear it.
            if (state == SeasonUtil.State.InfoOutOfDate) {
                infoText.setText(R.string.detail_overview_no_current_data);
                infoData.setText(null);
            } else if  (state == SeasonUtil.State.NoSeason) {
                infoText.setText(R.string.detail_overview_no_season);
                infoData.setText(null);
            } else {
                infoText.setText(R.string.info_table_label_season_estimated_start);
                infoData.setText(TimeUtil.formatLocalDate(seasonStart, FormatStyle.MEDIUM));
            }
        }

        // current temperature
        final Forecast currentForecast = WeatherDataHelpers.getForecastForToday(resortSummary.getForecasts());
        // Without a forecast for today, both weather views are hidden rather than left empty.
        if (currentForecast == null) {
            mTemperature.setVisibility(View.GONE);
            mWeatherCondition.setVisibility(View.GONE);
        } else {
            final Unit.Value temp = Pref.TEMPERATURE.of(getActivity(), currentForecast.getTemperatureCelsius());
            mTemperature.setText(temp.getValueStringWithUnit());
            // The condition code is used as the drawable level, which selects the icon shown.
            mWeatherCondition.setImageLevel(currentForecast.getConditionCode());
        }


        // facilites
        if (state == SeasonUtil.State.Started) {
            addFacility(R.drawable.ic_facility_ski_lift,
                        resortSummary.getSkiLiftsOpen(), resortSummary.getSkiLiftsTotal());
            addFacilityForDistance(R.drawable.ic_facility_ski,
                        resortSummary.getPistesOpenKm(), resortSummary.getPistesTotalKm());
            addFacilityForDistance(R.drawable.ic_facility_cross_country,
                        resortSummary.getCrossCountryOpenKm(), resortSummary.getCrossCountryTotalKm());
            addFacilityForDistance(R.drawable.ic_facility_toboggan,
                        resortSummary.getTobogganRunsOpenKm(), resortSummary.getTobogganRunsTotalKm());
        }


        // The Realm is closed only after every read from resortSummary, because that object is
        // backed by this Realm instance.
        realm.close();
        mBindComplete = true;
    }


    private void addFacility(final int iconRes,
                             final int open, final int total) {
        final FacilityAvailabilityView facilityView = createFacility(iconRes);
        facilityView.setAvailableCount(open, total);
        mFacilityContainer.addView(facilityView);
    }


    private void addFacilityForDistance(final int iconRes,
                             final float open, final float total) {
        final FacilityAvailabilityView facilityView = createFacility(iconRes);
        facilityView.setAvailableDistance(open, total);
        mFacilityContainer.addView(facilityView);
    }


    private FacilityAvailabilityView createFacility(final int iconRes) {
        final FacilityAvailabilityView facilityView = new FacilityAvailabilityView(getActivity());
        facilityView.setIcon(iconRes);
        return facilityView;
    }
}

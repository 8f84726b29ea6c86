/*
 * Horizontally scrolling strip of daily forecasts, built in code around one LinearLayout container
 * whose first child is a fixed empty-state text. setForecasts clears every child after that first
 * one and inflates one view per forecast, showing the day name, temperature and condition icon. It
 * then appends an optional weather-info button that opens a URL. The container's layout listener
 * records whether the content is wider than this view, and onTouchEvent scrolls only when it is.
 */
package de.lanrivel.st.snowreport.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.TimeUtil;
import de.lanrivel.st.snowreport.Util;
import de.lanrivel.st.snowreport.data.Forecast;
import de.lanrivel.st.snowreport.data.Pref;
import de.lanrivel.st.snowreport.data.WeatherHelpers;

import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class ForecastListView extends HorizontalScrollView implements View.OnLayoutChangeListener {

    /**
     * Holds the empty view at index 0, then the forecast views, then the optional button.
     */
    private final LinearLayout mContainer;
    private TextView           mEmptyView;
    /**
     * Set in onLayoutChange; false until the container has been laid out.
     */
    private boolean            mIsScrollable;

    /**
     * Short day-of-week name in the default locale.
     */
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("EE");

    public ForecastListView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Stretches the container to at least this view's width, so the MATCH_PARENT empty view
        // can fill it.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);

        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.HORIZONTAL);
        // Every container layout re-checks in onLayoutChange whether scrolling is needed.
        mContainer.addOnLayoutChangeListener(this);

        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT);
        mContainer.setLayoutParams(params);
        mContainer.setMinimumHeight(context.getResources().getDimensionPixelSize(R.dimen.forecast_height));
        addView(mContainer);

        mEmptyView = new TextView(getContext());
        mEmptyView.setText(R.string.forecasts_unavailable);
        mEmptyView.setGravity(Gravity.CENTER);
        mEmptyView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mContainer.addView(mEmptyView);
    }

    public void setForecasts(final List<Forecast> forecasts, final String url) {
        final int childCount = mContainer.getChildCount();
        if (childCount > 1) {
            // Keeps only the empty view at index 0. For example, 7 children (the empty view, five
            // forecasts and a button) lose the last 6.
            mContainer.removeViews(1, childCount - 1);
        }
        // Hidden first; addForecasts shows it again if it adds nothing.
        setEmptyViewVisible(false);

        addForecasts(forecasts);
        addWeatherInfoButton(url);
    }

    private void addForecasts(final List<Forecast> forecasts) {
        if (forecasts == null || forecasts.isEmpty()) {
            setEmptyViewVisible(true);
            return;
        }

        final Context context = getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        for (final Forecast forecast : forecasts) {
            // Inflated before the date check, so for a forecast whose date gives null its unused
            // view is simply dropped.
            final View view = inflater.inflate(R.layout.forecast, mContainer, false);

            final LocalDate date = TimeUtil.getSwissLocalDate(forecast.getDate());
            if (date == null) {
                continue;
            }

            final TextView day = (TextView) view.findViewById(R.id.day);
            day.setText(date.format(FORMATTER));

            final TextView temperature = (TextView) view.findViewById(R.id.temperature);
            // The Celsius value is passed through the temperature preference and shown with its
            // unit string.
            temperature.setText(Pref.TEMPERATURE.of(context, forecast.getTemperatureCelsius()).getValueStringWithUnit());

            final ImageView condition = (ImageView) view.findViewById(R.id.condition);
            final int conditionCode = forecast.getConditionCode();
            // The condition code picks the icon level and, through WeatherHelpers, the icon's
            // content description.
            condition.setImageLevel(conditionCode);
            condition.setContentDescription(WeatherHelpers.getWeatherConditionDescription(context, conditionCode));

            mContainer.addView(view);
        }
        // When every forecast was skipped, only the empty view is left to show.
        setEmptyViewVisible(mContainer.getChildCount() == 1);
    }

    private void addWeatherInfoButton(final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        final Context context = getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View button = inflater.inflate(R.layout.button_weather, mContainer, false);
        mContainer.addView(button);

        // Looked up across the whole container, so the first view with this id is used.
        // setForecasts has already removed any earlier button before this runs.
        final TextView weatherInfo = (TextView) mContainer.findViewById(R.id.button_weather_info);
        weatherInfo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                Util.openUrl(context, url, null);
            }
        });
    }

    private void setEmptyViewVisible(final boolean visible) {
        mEmptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        // Touches reach the children first, so the weather button can be tapped; onTouchEvent
        // takes the rest and does not show overscrolling when not needed.
        return false;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        // do not scroll if not needed
        if (!mIsScrollable) {
            // Consumes the event, so nothing scrolls or overscrolls while the content fits.
            return true;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public void onLayoutChange(final View v, final int left, final int top, final int right, final int bottom,
            final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        // v is the container. The strip is scrollable when the container's width plus this view's
        // horizontal padding exceeds this view's width: e.g. 340 + 16 + 16 = 372 against 360 is
        // scrollable, but 300 is not.
        mIsScrollable = getWidth() < v.getWidth() + getPaddingLeft() + getPaddingRight();
    }

}

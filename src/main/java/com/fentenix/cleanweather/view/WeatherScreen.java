/*
 * Draws a forecast into the daily and hourly lists of the activity and writes messages below them.
 * Views are looked up once in the constructor, so an instance must be made after the activity's
 * content view is set. showForecast sets the shared WeatherFormatter unit from the toggle before
 * it builds the adapters, so every row is formatted in the chosen unit.
 */
package com.fentenix.cleanweather.view;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioGroup;
import android.widget.TextView;

import b.e;

import com.fentenix.cleanweather.R;
import com.fentenix.cleanweather.model.ForecastDataModel;
import com.fentenix.cleanweather.view.adapter.ForecastAdapter;
import com.fentenix.cleanweather.view.utils.WeatherFormatter;

/**
 * Wraps the views of activity_main and keeps no state of its own, so any number of instances
 * can stand for the same screen.
 */
public final class WeatherScreen {
	public final Activity forecastView;
	public final SwipeRefreshLayout swipeRefreshLayout;
	public final RadioGroup unitToggleGroup;
	private final RecyclerView dailyList;
	private final RecyclerView hourlyList;
	private final TextView messageView;

	public WeatherScreen(Context context) {
		b.b.b.c.b(context, "context");
		// A Context that is not an Activity fails here with ClassCastException.
		forecastView = (Activity) context;
		swipeRefreshLayout = forecastView.findViewById(R.id.swipe_refresh);
		unitToggleGroup = forecastView.findViewById(R.id.unit_toggle);
		dailyList = forecastView.findViewById(R.id.daily_list);
		hourlyList = forecastView.findViewById(R.id.hourly_list);
		messageView = forecastView.findViewById(R.id.message);
	}

	// Both callers pass null as the third argument; the screen needs nothing from it.
	public final void showForecast(ForecastDataModel forecastDataModel, boolean fresh, Object unused) {
		WeatherFormatter.INSTANCE.celsius = unitToggleGroup.getCheckedRadioButtonId() == R.id.unit_celsius;
		ForecastAdapter dailyAdapter = new ForecastAdapter(forecastView, forecastDataModel.daily, null, 4);
		// A click shows the readings that the rows leave out.
		dailyAdapter.itemClickListener = (day, current) -> {
			// The handler gets either a day or, with day null, the current reading. Humidity is a
			// fraction scaled by 100, so 0.5 is passed as 50.0.
			messageView.setText(forecastView.getString(R.string.details,
					(day != null ? day.humidity : current.humidity) * 100, day != null ? day.windSpeed : current.windSpeed));
			return e.a;
		};
		dailyList.setAdapter(dailyAdapter);
		hourlyList.setAdapter(new ForecastAdapter(forecastView, null, forecastDataModel.hourly, 2));
		// A redraw after a unit toggle passes false and leaves the indicator as it was.
		if (fresh) {
			swipeRefreshLayout.setRefreshing(false);
		}
	}

	public final void showError(String message) {
		messageView.setText(message);
		swipeRefreshLayout.setRefreshing(false);
	}
}

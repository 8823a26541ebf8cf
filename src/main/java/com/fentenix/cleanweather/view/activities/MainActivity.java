/*
 * Shows any stored forecast as soon as the screen is built, then refreshes it on resume. onCreate
 * builds the WeatherScreen and displays a saved forecast if there is one. onResume, while the
 * static FeatureFlags.enabled is false, posts a RefreshTask, fetches a new forecast and attaches
 * the swipe-refresh and unit-toggle listeners. onPause clears that flag, so every resume after a
 * pause runs this refresh path again.
 */
package com.fentenix.cleanweather.view.activities;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;

import b.b.b.c;

import com.fentenix.cleanweather.R;
import com.fentenix.cleanweather.model.FeatureFlags;
import com.fentenix.cleanweather.model.ForecastDataModel;
import com.fentenix.cleanweather.service.ForecastFetcher;
import com.fentenix.cleanweather.service.WeatherStorage;
import com.fentenix.cleanweather.view.RefreshTask;
import com.fentenix.cleanweather.view.SwipeRefreshListener;
import com.fentenix.cleanweather.view.UnitToggleListener;
import com.fentenix.cleanweather.view.WeatherScreen;

public final class MainActivity extends BaseActivity {
	private WeatherScreen userInterface;
	private ForecastDataModel forecastData;

	@Override
	protected final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_main);

		userInterface = new WeatherScreen(this);

		// A null result is skipped, and fresh data is left to the fetch in onResume.
		forecastData = new WeatherStorage(this).retrieveForecast();
		if (forecastData != null) {
			userInterface.showForecast(forecastData, false, null);
		}
	}

	@Override
	protected final void onPause() {
		super.onPause();
		FeatureFlags.enabled = false;
	}

	@Override
	protected final void onResume() {
		super.onResume();
		// The whole refresh path is skipped while the flag is true.
		if (!FeatureFlags.enabled) {
			WeatherScreen weatherScreen = userInterface;
			if (weatherScreen == null) {
				c.a("userInterface");
			}
			SwipeRefreshLayout swipeRefreshLayout = weatherScreen.swipeRefreshLayout;
			c.a(swipeRefreshLayout, "swipeRefreshLayout");
			if (!swipeRefreshLayout.b()) {
				// post queues the task on the UI thread instead of running it inline.
				weatherScreen.swipeRefreshLayout.post(new RefreshTask(weatherScreen));
			}
			new ForecastFetcher(weatherScreen.forecastView).fetch();
			// These listeners are set again on each such resume, replacing the earlier ones.
			swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener(weatherScreen));
			weatherScreen.unitToggleGroup.setOnCheckedChangeListener(new UnitToggleListener(weatherScreen));
		}
	}
}

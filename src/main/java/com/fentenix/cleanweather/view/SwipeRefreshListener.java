/*
 * Each pull makes a new ForecastFetcher for the screen's activity and fetches. The indicator is
 * already on, and the answer or the error switches it off.
 */
package com.fentenix.cleanweather.view;

import android.support.v4.widget.SwipeRefreshLayout;

import com.fentenix.cleanweather.service.ForecastFetcher;

/**
 * A pull on the list fetches the forecast again.
 */
public final class SwipeRefreshListener implements SwipeRefreshLayout.b {
	private final WeatherScreen screen;

	public SwipeRefreshListener(WeatherScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void a() {
		new ForecastFetcher(screen.forecastView).fetch();
	}
}

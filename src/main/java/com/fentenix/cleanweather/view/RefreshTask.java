/*
 * Runnable that turns the screen's refresh indicator on when run; it starts no fetch itself.
 */
package com.fentenix.cleanweather.view;

/**
 * Starts the refresh indicator.
 */
public final class RefreshTask implements Runnable {
	private final WeatherScreen screen;

	public RefreshTask(WeatherScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void run() {
		screen.swipeRefreshLayout.setRefreshing(true);
	}
}

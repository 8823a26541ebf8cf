/*
 * Reads the stored forecast again on each radio change and redraws it with fresh false, so the
 * refresh indicator keeps its state.
 */
package com.fentenix.cleanweather.view;

import android.widget.RadioGroup;

import com.fentenix.cleanweather.model.ForecastDataModel;
import com.fentenix.cleanweather.service.WeatherStorage;

/**
 * Redraws the shown forecast, which is the stored one, in the unit just chosen.
 */
public final class UnitToggleListener implements RadioGroup.OnCheckedChangeListener {
	private final WeatherScreen screen;

	public UnitToggleListener(WeatherScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		ForecastDataModel forecastDataModel = new WeatherStorage(screen.forecastView).retrieveForecast();
		// Before any forecast is stored there is nothing to redraw, and the toggle only changes
		// the unit for the next drawing.
		if (forecastDataModel != null) {
			screen.showForecast(forecastDataModel, false, null);
		}
	}
}

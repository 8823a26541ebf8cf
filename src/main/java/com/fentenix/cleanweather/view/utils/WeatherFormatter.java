/*
 * One shared instance formats values for the list rows. Its celsius flag is mutable state that
 * WeatherScreen sets before each redraw, and every temperature formatted afterwards uses it. Icon
 * names are built from the forecast's icon strings, with ic_cloudy for any unknown kind.
 */
package com.fentenix.cleanweather.view.utils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Turns forecast values into the text and drawable names that the lists show. Temperatures come
 * in °F and are shown in the unit that the screen's toggle chose.
 */
public final class WeatherFormatter {
	public static final WeatherFormatter INSTANCE = new WeatherFormatter();

	// Kinds of weather that have a drawable; the first two have a day and a night form.
	private static final List<String> ICON_KINDS = Arrays.asList("clear", "partly-cloudy", "cloudy", "rain", "snow",
			"sleet", "wind", "fog");

	public boolean celsius = false;

	private WeatherFormatter() {
	}

	// A night of null keeps the form that the icon names; an unknown kind shows as cloudy.
	private static String iconName(String icon, Boolean night) {
		// Suffixes go first, so "partly-cloudy-night" is looked up as "partly-cloudy" and named
		// ic_partly_cloudy.
		String kind = icon.replace("-day", "").replace("-night", "");
		if (!ICON_KINDS.contains(kind)) {
			return "ic_cloudy";
		}
		String name = "ic_" + kind.replace('-', '_');
		// Kinds from index 2 on have one drawable, so "rain" gives ic_rain whatever night says.
		if (ICON_KINDS.indexOf(kind) > 1) {
			return name;
		}
		// With night null, the icon's own suffix decides: "clear-night" gives ic_clear_night and
		// plain "clear" gives ic_clear_day.
		return name + ((night != null ? night : icon.endsWith("-night")) ? "_night" : "_day");
	}

	// A day's icon always takes the day form.
	public final String dailyIconName(String icon) {
		return iconName(icon, false);
	}

	public final String currentIconName(String icon) {
		return iconName(icon, null);
	}

	// Hours from 6 PM to 6 AM, on this device's clock, take the night form.
	public final String hourlyIconName(String icon, Long time) {
		Calendar calendar = Calendar.getInstance();
		// time counts seconds; a null time throws NullPointerException on unboxing.
		calendar.setTimeInMillis(time * 1000L);
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		return iconName(icon, hour < 6 || hour >= 18);
	}

	public final String formatDay(int time) {
		return new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date(time * 1000L));
	}

	public final String formatHour(int time) {
		return new SimpleDateFormat("h a", Locale.getDefault()).format(new Date(time * 1000L));
	}

	public final String formatTemperature(Double fahrenheit) {
		if (fahrenheit == null) {
			return "--";
		}
		// Converts before rounding: 212°F gives 180 * 5 / 9 = 100°C, and 0°F gives -17.78, shown
		// as -18°C.
		return celsius ? Math.round((fahrenheit - 32) * 5 / 9) + "°C" : Math.round(fahrenheit) + "°F";
	}

	public final String formatTemperatureRange(Double low, Double high) {
		return formatTemperature(low) + " / " + formatTemperature(high);
	}
}

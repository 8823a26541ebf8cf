/*
 * Unit tests of the shared WeatherFormatter: icon names under each day or night rule and the
 * unknown-kind fallback, then temperatures in both units. celsius is shared state, so each
 * temperature check sets it first.
 */
package com.fentenix.cleanweather.view.utils;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

public class WeatherFormatterTest {
    private final WeatherFormatter formatter = WeatherFormatter.INSTANCE;

    /**
     * Gives today at the given hour on the device's clock, in seconds, the unit hourlyIconName
     * takes. Minutes and seconds stay as they are now, which doesn't move the hour.
     */
    private static long todayAt(int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        return calendar.getTimeInMillis() / 1000;
    }

    @Test
    public void iconNamesTakeTheDayOrNightForm() {
        assertEquals("ic_clear_day", formatter.hourlyIconName("clear-night", todayAt(12)));
        assertEquals("ic_partly_cloudy_night", formatter.hourlyIconName("partly-cloudy-day", todayAt(23)));
        assertEquals("ic_clear_night", formatter.hourlyIconName("clear-day", todayAt(5)));
        assertEquals("ic_rain", formatter.hourlyIconName("rain", todayAt(23)));
        assertEquals("ic_partly_cloudy_day", formatter.dailyIconName("partly-cloudy-night"));
        assertEquals("ic_clear_night", formatter.currentIconName("clear-night"));
        assertEquals("ic_cloudy", formatter.currentIconName("hail"));
    }

    @Test
    public void temperaturesShowInTheChosenUnit() {
        formatter.celsius = false;
        assertEquals("--", formatter.formatTemperature(null));
        assertEquals("72°F / 80°F", formatter.formatTemperatureRange(71.6, 79.5));
        formatter.celsius = true;
        assertEquals("100°C", formatter.formatTemperature(212.0));
        // 0°F is -17.78°C, which rounds to -18.
        assertEquals("-18°C / 0°C", formatter.formatTemperatureRange(0.0, 32.0));
    }
}

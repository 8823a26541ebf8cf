/*
 * Wraps the hourly entries of a forecast, reusing DailyDataPoint for each one, and compares,
 * hashes and prints by that list alone.
 */
package com.fentenix.cleanweather.model;

import java.util.List;

public final class HourlyWeather {
    @com.a.a.a.c(a = "data")
    public final List<DailyDataPoint> data;

    public HourlyWeather() {
        // The default list is b.a.b_2.a, the same one DailyWeather starts with.
        this((List) b.a.b_2.a);
    }

    private HourlyWeather(List<DailyDataPoint> data) {
        b.b.b.c.b(data, "data");
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HourlyWeather) {
                return b.b.b.c.a(this.data, ((HourlyWeather) obj).data);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<DailyDataPoint> data = this.data;
        // The hash is exactly the list hash, or 0 for a null list.
        if (data != null) {
            return data.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "Hourly(data=" + this.data + ")";
    }
}

/*
 * Groups the daily entries of a forecast as a list of DailyDataPoint together with an icon name,
 * and compares, hashes and prints by those two values.
 */
package com.fentenix.cleanweather.model;

import java.util.List;

public final class DailyWeather {
    @com.a.a.a.c(a = "icon")
    private final String icon;
    @com.a.a.a.c(a = "data")
    public final List<DailyDataPoint> data;

    public DailyWeather() {
        // The defaults are an empty icon and the list held in b.a.b_2.a, so data has a value even
        // when no entries were supplied.
        this("", (List) b.a.b_2.a);
    }

    private DailyWeather(String icon, List<DailyDataPoint> data) {
        b.b.b.c.b(icon, "icon");
        b.b.b.c.b(data, "data");
        this.icon = icon;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DailyWeather) {
                DailyWeather dailyWeather = (DailyWeather) obj;
                return b.b.b.c.a((Object) this.icon, (Object) dailyWeather.icon) && b.b.b.c.a(this.data, dailyWeather.data);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String icon = this.icon;
        int dataHash = 0;
        // The result is the icon hash times 31 plus the list hash; a null part counts as 0.
        int result = (icon != null ? icon.hashCode() : 0) * 31;
        List<DailyDataPoint> data = this.data;
        if (data != null) {
            dataHash = data.hashCode();
        }
        return result + dataHash;
    }

    @Override
    public final String toString() {
        return "Daily(icon=" + this.icon + ", data=" + this.data + ")";
    }
}

/*
 * Holds the current-conditions part of a forecast: a time, an icon name and three decimal
 * readings, with equality, hashing and text form based on those values. ForecastDataModel embeds
 * one as its currently field and uses equals and hashCode here when comparing or hashing whole
 * models.
 */
package com.fentenix.cleanweather.model;

public final class CurrentWeather {
    @com.a.a.a.c(a = "time")
    private final int time;
    @com.a.a.a.c(a = "icon")
    public final String icon;
    @com.a.a.a.c(a = "temperature")
    public final double temperature;
    @com.a.a.a.c(a = "humidity")
    public final double humidity;
    @com.a.a.a.c(a = "windSpeed")
    public final double windSpeed;

    /**
     * Public no-argument entry point; every field gets a default, zero for numbers and an empty
     * icon.
     */
    public CurrentWeather() {
        this("");
    }

    private CurrentWeather(String icon) {
        b.b.b.c.b(icon, "icon");
        this.time = 0;
        this.icon = icon;
        this.temperature = 0.0d;
        this.humidity = 0.0d;
        this.windSpeed = 0.0d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentWeather)) {
            return false;
        }
        CurrentWeather currentWeather = (CurrentWeather) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the bit-based hashing below.
        return this.time == currentWeather.time && b.b.b.c.a((Object) this.icon, (Object) currentWeather.icon) && Double.compare(this.temperature, currentWeather.temperature) == 0 && Double.compare(this.humidity, currentWeather.humidity) == 0 && Double.compare(this.windSpeed, currentWeather.windSpeed) == 0;
    }

    @Override
    public final int hashCode() {
        // Expands to time*31^4 + icon*31^3 + temperature*31^2 + humidity*31 + windSpeed, with each
        // double hashed by folding its bits; with time 1 and everything else zero or empty the
        // result is 923521.
        int result = this.time * 31;
        String icon = this.icon;
        result = ((result + (icon != null ? icon.hashCode() : 0)) * 31) + Double.valueOf(this.temperature).hashCode();
        result = ((result * 31) + Double.valueOf(this.humidity).hashCode()) * 31;
        long doubleToLongBits = Double.doubleToLongBits(this.windSpeed);
        return result + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
    }

    @Override
    public final String toString() {
        return "Currently(time=" + this.time + ", icon=" + this.icon + ", temperature=" + this.temperature + ", humidity=" + this.humidity + ", windSpeed=" + this.windSpeed + ")";
    }
}

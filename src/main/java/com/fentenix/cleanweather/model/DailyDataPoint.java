/*
 * Describes one forecast entry: a time, an icon name, apparent high and low temperatures,
 * humidity, wind speed and a temperature that may be null. DailyWeather and HourlyWeather both
 * keep their entries as lists of this type, so equality and hashing of those lists fall through to
 * equals and hashCode here.
 */
package com.fentenix.cleanweather.model;

public final class DailyDataPoint {
    @com.a.a.a.c(a = "time")
    public final int time;
    @com.a.a.a.c(a = "icon")
    public final String icon;
    @com.a.a.a.c(a = "apparentTemperatureHigh")
    public final double apparentTemperatureHigh;
    @com.a.a.a.c(a = "apparentTemperatureLow")
    public final double apparentTemperatureLow;
    @com.a.a.a.c(a = "humidity")
    public final double humidity;
    @com.a.a.a.c(a = "windSpeed")
    public final double windSpeed;
    /**
     * Boxed so it can be absent; equals, hashCode and toString all accept null here.
     */
    @com.a.a.a.c(a = "temperature")
    public final Double temperature;

    /**
     * This is the only way to construct the class; it gives numbers zero, an empty icon, and a
     * temperature of 0.0 rather than null.
     */
    private DailyDataPoint() {
        this("", Double.valueOf(0.0d));
    }

    private DailyDataPoint(String icon, Double temperature) {
        b.b.b.c.b(icon, "icon");
        this.time = 0;
        this.icon = icon;
        this.apparentTemperatureHigh = 0.0d;
        this.apparentTemperatureLow = 0.0d;
        this.humidity = 0.0d;
        this.windSpeed = 0.0d;
        this.temperature = temperature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DailyDataPoint) {
                DailyDataPoint dailyDataPoint = (DailyDataPoint) obj;
                // Primitive doubles are compared with Double.compare, so NaN matches NaN; the
                // boxed temperature goes through b.b.b.c.a in the same way as icon.
                return this.time == dailyDataPoint.time && b.b.b.c.a((Object) this.icon, (Object) dailyDataPoint.icon) && Double.compare(this.apparentTemperatureHigh, dailyDataPoint.apparentTemperatureHigh) == 0 && Double.compare(this.apparentTemperatureLow, dailyDataPoint.apparentTemperatureLow) == 0 && Double.compare(this.humidity, dailyDataPoint.humidity) == 0 && Double.compare(this.windSpeed, dailyDataPoint.windSpeed) == 0 && b.b.b.c.a(this.temperature, dailyDataPoint.temperature);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Sums the field hashes, weighted by powers of 31 in declaration order: time*31^6 +
        // icon*31^5 + high*31^4 + low*31^3 + humidity*31^2 + windSpeed*31 + temperature. A null
        // temperature adds 0; for example, time 2 with all else zero gives 2*31^6 = 1775007362.
        int temperatureHash = 0;
        int result = this.time * 31;
        String icon = this.icon;
        result = ((result + (icon != null ? icon.hashCode() : 0)) * 31) + Double.valueOf(this.apparentTemperatureHigh).hashCode();
        result = ((result * 31) + Double.valueOf(this.apparentTemperatureLow).hashCode()) * 31;
        long humidityBits = Double.doubleToLongBits(this.humidity);
        result = result + ((int) (humidityBits ^ (humidityBits >>> 32)));
        result = result * 31;
        long windSpeedBits = Double.doubleToLongBits(this.windSpeed);
        result = (result + ((int) (windSpeedBits ^ (windSpeedBits >>> 32)))) * 31;
        Double temperature = this.temperature;
        if (temperature != null) {
            temperatureHash = temperature.hashCode();
        }
        return result + temperatureHash;
    }

    @Override
    public final String toString() {
        return "Data(time=" + this.time + ", icon=" + this.icon + ", apparentTemperatureHigh=" + this.apparentTemperatureHigh + ", apparentTemperatureLow=" + this.apparentTemperatureLow + ", humidity=" + this.humidity + ", windSpeed=" + this.windSpeed + ", temperature=" + this.temperature + ")";
    }
}

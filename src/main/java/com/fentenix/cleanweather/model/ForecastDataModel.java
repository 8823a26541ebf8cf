/*
 * Ties a whole forecast together: coordinates, a timezone name and the current, hourly and daily
 * sections. equals and hashCode go field by field and delegate to each section's own equals and
 * hashCode, so two models match only when every nested value matches. ForecastResponseHandler
 * builds one from each response, saves it and passes it to WeatherScreen, and WeatherStorage reads
 * it back.
 */
package com.fentenix.cleanweather.model;

/**
 * This is the root of both the parsed response and the JSON saved under "forecastDataModel". Its
 * coordinates are also saved separately for WeatherStorage.retrieveLocation.
 */
public final class ForecastDataModel {
    @com.a.a.a.c(a = "latitude")
    public final double latitude;
    @com.a.a.a.c(a = "longitude")
    public final double longitude;
    @com.a.a.a.c(a = "timezone")
    public final String timezone;
    @com.a.a.a.c(a = "currently")
    public final CurrentWeather currently;
    @com.a.a.a.c(a = "hourly")
    public final HourlyWeather hourly;
    @com.a.a.a.c(a = "daily")
    public final DailyWeather daily;

    /**
     * This is the only way to construct the class; every section starts as its own empty default.
     */
    private ForecastDataModel() {
        this("", new CurrentWeather(), new HourlyWeather(), new DailyWeather());
    }

    private ForecastDataModel(String timezone, CurrentWeather currentWeather, HourlyWeather hourlyWeather, DailyWeather dailyWeather) {
        // Coordinates default to 0.0, which WeatherStorage.retrieveLocation does not treat as
        // missing, since only 999.999 marks that. A model saved with these defaults therefore
        // yields the location (0.0, 0.0).
        this.latitude = 0.0d;
        this.longitude = 0.0d;
        b.b.b.c.b(timezone, "timezone");
        b.b.b.c.b(currentWeather, "currently");
        b.b.b.c.b(hourlyWeather, "hourly");
        b.b.b.c.b(dailyWeather, "daily");
        this.timezone = timezone;
        this.currently = currentWeather;
        this.hourly = hourlyWeather;
        this.daily = dailyWeather;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ForecastDataModel) {
                ForecastDataModel forecastDataModel = (ForecastDataModel) obj;
                return Double.compare(this.latitude, forecastDataModel.latitude) == 0 && Double.compare(this.longitude, forecastDataModel.longitude) == 0 && b.b.b.c.a((Object) this.timezone, (Object) forecastDataModel.timezone) && b.b.b.c.a(this.currently, forecastDataModel.currently) && b.b.b.c.a(this.hourly, forecastDataModel.hourly) && b.b.b.c.a(this.daily, forecastDataModel.daily);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The weights follow declaration order: latitude*31^5 + longitude*31^4 + timezone*31^3 +
        // currently*31^2 + hourly*31 + daily. Each double is folded from its bits, and a null part
        // counts as 0.
        long latitudeBits = Double.doubleToLongBits(this.latitude);
        long longitudeBits = Double.doubleToLongBits(this.longitude);
        String timezone = this.timezone;
        int result = ((timezone != null ? timezone.hashCode() : 0) + ((((((int) (latitudeBits ^ (latitudeBits >>> 32))) * 31) + ((int) (longitudeBits ^ (longitudeBits >>> 32)))) * 31))) * 31;
        CurrentWeather currentWeather = this.currently;
        result = ((currentWeather != null ? currentWeather.hashCode() : 0) + result) * 31;
        HourlyWeather hourlyWeather = this.hourly;
        result = ((hourlyWeather != null ? hourlyWeather.hashCode() : 0) + result) * 31;
        DailyWeather dailyWeather = this.daily;
        return result + (dailyWeather != null ? dailyWeather.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ForecastDataModel(latitude=" + this.latitude + ", longitude=" + this.longitude + ", timezone=" + this.timezone + ", currently=" + this.currently + ", hourly=" + this.hourly + ", daily=" + this.daily + ")";
    }
}

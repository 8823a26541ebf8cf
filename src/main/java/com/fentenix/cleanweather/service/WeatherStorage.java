/*
 * Reads the last saved forecast and location from the default shared preferences, using the keys
 * ForecastResponseHandler writes: the model JSON under forecastDataModel, and each coordinate as
 * raw double bits under longitude and latitude. putDouble is the write half, shared with that
 * handler, and readDouble is the read half.
 */
package com.fentenix.cleanweather.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.a.a.e;
import com.fentenix.cleanweather.model.ForecastDataModel;

public final class WeatherStorage {

    final Context context;

    public WeatherStorage(Context context) {
        b.b.b.c.b(context, "context");
        this.context = context;
    }

    // Doubles are stored as their raw long bits; 999.999 marks a value that was never saved.
    private static double readDouble(SharedPreferences sharedPreferences, String key) {
        return Double.longBitsToDouble(sharedPreferences.getLong(key, Double.doubleToRawLongBits(999.999d)));
    }

    static SharedPreferences.Editor putDouble(SharedPreferences.Editor editor, String key, double value) {
        // Raw bits round-trip exactly; for example, 52.5 written here reads back as 52.5 through
        // readDouble.
        return editor.putLong(key, Double.doubleToRawLongBits(value));
    }

    public final ForecastDataModel retrieveForecast() {
        // When nothing has been saved, the empty default goes to the parser unchanged and whatever
        // it returns is passed on.
        String json = PreferenceManager.getDefaultSharedPreferences(this.context).getString("forecastDataModel", "");
        ForecastDataModel forecastDataModel = new e().a(json, ForecastDataModel.class);
        return forecastDataModel;
    }

    public final b.b_2<Double, Double> retrieveLocation() {
        SharedPreferences longitudePreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        b.b.b.c.a(longitudePreferences, "PreferenceManager.getDef\u2026haredPreferences(context)");
        double longitude = readDouble(longitudePreferences, "longitude");
        SharedPreferences latitudePreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        b.b.b.c.a(latitudePreferences, "PreferenceManager.getDef\u2026haredPreferences(context)");
        double latitude = readDouble(latitudePreferences, "latitude");
        // Exact comparison works because a missing key yields the very same bits as 999.999; if
        // either coordinate is missing, callers get null.
        if (longitude == 999.999d || latitude == 999.999d) {
            return null;
        }
        // The pair holds longitude first and latitude second, the reverse of the URL order in
        // ForecastRequester.
        return new b.b_2<>(Double.valueOf(longitude), Double.valueOf(latitude));
    }
}

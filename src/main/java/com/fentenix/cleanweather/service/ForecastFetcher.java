/*
 * Picks the coordinates for a forecast request and starts it. It uses the device's last
 * network-provider fix when coarse-location permission is held, or else the longitude and latitude
 * pair kept by WeatherStorage. Without the permission it asks for it, but still goes on with the
 * stored pair in the same call. With neither source it posts the location error to a new
 * WeatherScreen on the same activity and requests nothing.
 */
package com.fentenix.cleanweather.service;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.fentenix.cleanweather.view.WeatherScreen;

/**
 * Asks for the forecast at the device's last known location, or else at the coordinates stored
 * from the last answer.
 */
public final class ForecastFetcher {
    private final Activity activity;

    public ForecastFetcher(Activity activity) {
        b.b.b.c.b(activity, "activity");
        this.activity = activity;
    }

    public final void fetch() {
        Location location = null;
        if (activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            // This can be null when the provider has no fix yet, and then the stored pair is used
            // instead.
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } else {
            // The answer resumes the activity, which fetches again.
            activity.requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
        }
        // Both pairs hold longitude first, then latitude.
        b.b_2<Double, Double> coordinates = location != null
                ? new b.b_2<>(location.getLongitude(), location.getLatitude())
                : new WeatherStorage(activity).retrieveLocation();
        if (coordinates == null) {
            // Posted, so it comes after the refresh task that the screen posted before fetching.
            WeatherScreen screen = new WeatherScreen(activity);
            screen.swipeRefreshLayout.post(() -> screen.showError("Unable to find your location."));
            return;
        }
        // Longitude is passed first and latitude second, in the pair's own order.
        new ForecastRequester(activity).requestForecast(String.valueOf(coordinates.a), String.valueOf(coordinates.b));
    }
}

/*
 * Starts a forecast download for a pair of coordinates: it builds the request URL, wraps a
 * ForecastResponseHandler around itself and hands the request to a fresh com.b.a.a client. The
 * handler reads context and view back through this object, so the WeatherScreen created here is
 * the one that shows the result or the error.
 */
package com.fentenix.cleanweather.service;

import a.a.a.a.b.c.i;
import a.a.a.a.n.e;

import android.content.Context;

import com.fentenix.cleanweather.view.WeatherScreen;
import com.b.a.a.j;
import com.b.a.a.k;

public final class ForecastRequester {

    final Context context;
    private final String baseUrl;
    final WeatherScreen view;

    public ForecastRequester(Context context) {
        b.b.b.c.b(context, "context");
        this.context = context;
        // The forecast.baseUrl system property replaces the default base; coordinates are appended
        // to it with no separator in between.
        this.baseUrl = System.getProperty("forecast.baseUrl", "https://api.darksky.net/forecast/YOUR_API_KEY/");
        this.view = new WeatherScreen(this.context);
    }

    public final void requestForecast(String longitude, String latitude) {
        b.b.b.c.b(longitude, "longitude");
        b.b.b.c.b(latitude, "latitude");
        // Latitude comes first even though the parameters are ordered longitude, latitude: with
        // base B, longitude "13.4" and latitude "52.5", the URL is B52.5,13.4.
        String url = this.baseUrl + latitude + ',' + longitude;
        com.b.a.a.a_2 client = new com.b.a.a.a_2();
        k responseHandler = new ForecastResponseHandler(this);
        a.a.a.a.i.b.k httpClient = client.b;
        e httpContext = client.c_3;
        i request = new com.b.a.a.e(com.b.a.a.a_2.a(client.e_3, url));
        if (responseHandler.a() && !responseHandler.b()) {
            throw new IllegalArgumentException("Synchronous ResponseHandler used in AsyncHttpClient. You should create your response handler in a looper thread or use SyncHttpClient instead.");
        }
        responseHandler.a(request.e());
        responseHandler.a(request.j());
        com.b.a.a.b_2 asyncRequest = new com.b.a.a.b_2(httpClient, httpContext, request, responseHandler);
        client.d.submit(asyncRequest);
        new j(asyncRequest);
    }
}

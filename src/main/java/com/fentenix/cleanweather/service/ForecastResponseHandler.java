/*
 * Receives the outcome of a request started by ForecastRequester. A failure shows a fixed message;
 * a non-null JSON body is parsed into a ForecastDataModel and written back out as JSON. That
 * string is saved with both coordinates in the default shared preferences before the model goes to
 * the requester's WeatherScreen.
 */
package com.fentenix.cleanweather.service;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.a.a.b.j;
import com.a.a.e;
import com.a.a.k;
import com.a.a.r;
import com.fentenix.cleanweather.model.ForecastDataModel;
import com.b.a.a.f;

import java.io.IOException;
import java.io.StringWriter;

import org.json.JSONObject;

public final class ForecastResponseHandler extends f {

    final ForecastRequester requester;

    ForecastResponseHandler(ForecastRequester forecastRequester) {
        this.requester = forecastRequester;
    }

    @Override // com.b.a.a.f
    public final void a(int statusCode, Throwable error) {
        this.requester.view.showError("Unable to retrieve weather data.");
    }

    @Override // com.b.a.a.f
    public final void a(JSONObject response) {
        // A null body does nothing: nothing is stored and the view is not updated.
        if (response != null) {
            ForecastDataModel forecastDataModel = new e().a(response.toString(), ForecastDataModel.class);
            WeatherStorage weatherStorage = new WeatherStorage(this.requester.context);
            b.b.b.c.a(forecastDataModel, "forecastDataModel");
            b.b.b.c.b(forecastDataModel, "forecastDataModel");
            e gson = new e();
            String json;
            // Serializes the model to JSON, restoring the writer's flags afterwards
            if (forecastDataModel == null) {
                k jsonNull = k.a;
                StringWriter writer = new StringWriter();
                try {
                    com.a.a.d.c jsonWriter = gson.a(writer);
                    boolean previousLenient = jsonWriter.e;
                    jsonWriter.e = true;
                    boolean previousHtmlSafe = jsonWriter.f;
                    jsonWriter.f = gson.b;
                    boolean previousSerializeNulls = jsonWriter.g;
                    jsonWriter.g = gson.a;
                    try {
                        j.a(jsonNull, jsonWriter);
                    } catch (IOException writeError) {
                        throw new com.a.a.j(writeError);
                    } finally {
                        jsonWriter.e = previousLenient;
                        jsonWriter.f = previousHtmlSafe;
                        jsonWriter.g = previousSerializeNulls;
                    }
                } catch (IOException openError) {
                    throw new com.a.a.j(openError);
                }
                json = writer.toString();
            } else {
                Class<?> modelClass = forecastDataModel.getClass();
                StringWriter writer = new StringWriter();
                try {
                    com.a.a.d.c jsonWriter = gson.a(writer);
                    // The adapter is looked up for the model's runtime class, not for a declared
                    // type.
                    r adapter = gson.a(com.a.a.c.a_2.a(modelClass));
                    boolean previousLenient = jsonWriter.e;
                    // For this single write, e is forced to true, and f and g are copied from
                    // gson.b and gson.a; the finally block restores the writer's prior values even
                    // if the write throws.
                    jsonWriter.e = true;
                    boolean previousHtmlSafe = jsonWriter.f;
                    jsonWriter.f = gson.b;
                    boolean previousSerializeNulls = jsonWriter.g;
                    jsonWriter.g = gson.a;
                    try {
                        adapter.a(jsonWriter, forecastDataModel);
                    } catch (IOException writeError) {
                        // I/O failures, whether from the write or from opening the writer, are
                        // rethrown wrapped in com.a.a.j.
                        throw new com.a.a.j(writeError);
                    } finally {
                        jsonWriter.e = previousLenient;
                        jsonWriter.f = previousHtmlSafe;
                        jsonWriter.g = previousSerializeNulls;
                    }
                } catch (IOException openError) {
                    throw new com.a.a.j(openError);
                }
                json = writer.toString();
            }
            // All three values go into one editor chain and are applied together at the end, so
            // the model and its coordinates are written in one batch.
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(weatherStorage.context).edit();
            SharedPreferences.Editor modelEditor = editor.putString("forecastDataModel", json);
            b.b.b.c.a(modelEditor, "PreferenceManager.getDef\u2026DataModelJson.toString())");
            // Coordinates are stored as raw long bits, the form WeatherStorage.readDouble expects.
            SharedPreferences.Editor longitudeEditor = WeatherStorage.putDouble(modelEditor, "longitude", forecastDataModel.longitude);
            b.b.b.c.a(longitudeEditor, "PreferenceManager.getDef\u2026ecastDataModel.longitude)");
            WeatherStorage.putDouble(longitudeEditor, "latitude", forecastDataModel.latitude).apply();
            // The view is updated only after the preferences edit has been applied.
            this.requester.view.showForecast(forecastDataModel, true, null);
        }
    }
}

package com.b.a.a;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the JSON response handler: delivers the result on the looper of the thread that
 * made it.
 */
public abstract class f implements k {
    private final Looper looper = Looper.myLooper();

    public abstract void a(int statusCode, Throwable error);

    public abstract void a(JSONObject response);

    @Override
    public boolean a() {
        return looper == null;
    }

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public void a(URI requestUri) {
        // The answer alone is handed on; the request's URI and headers are not needed.
    }

    @Override
    public void a(Map<String, String> requestHeaders) {
    }

    @Override
    public void a(int statusCode, byte[] body, Throwable error) {
        new Handler(looper).post(() -> {
            if (error != null || statusCode < 200 || statusCode >= 300) {
                a(statusCode, error != null ? error : new IOException("HTTP status " + statusCode));
                return;
            }
            String text = new String(body, StandardCharsets.UTF_8).trim();
            try {
                // Only a JSON object passes; an array body goes to the error callback, though the
                // library's handler has a callback for arrays.
                a(text.isEmpty() ? null : new JSONObject(text));
            } catch (JSONException parseError) {
                a(statusCode, parseError);
            }
        });
    }
}

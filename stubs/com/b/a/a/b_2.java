package com.b.a.a;

import a.a.a.a.b.c.i;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Stand-in for one async request: runs it through HttpURLConnection and hands the answer to the
 * handler.
 */
public class b_2 implements Runnable {
    private final i request;
    private final k handler;

    /**
     * The client and context are ignored; one attempt goes out by HttpURLConnection, with none of
     * the library's retries.
     */
    public b_2(a.a.a.a.i.b.k client, a.a.a.a.n.e context, i request, k handler) {
        this.request = request;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) request.e().toURL().openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            request.j().forEach(connection::setRequestProperty);
            int statusCode = connection.getResponseCode();
            InputStream body = statusCode < 400 ? connection.getInputStream() : connection.getErrorStream();
            handler.a(statusCode, body != null ? body.readAllBytes() : new byte[0], null);
        } catch (IOException error) {
            handler.a(0, null, error);
        }
    }
}

package com.b.a.a;

import java.net.URI;
import java.util.Map;

/**
 * Stand-in for the response handler interface.
 */
public interface k {
    /** Synchronous mode. */
    boolean a();

    /** Uses the pool thread. */
    boolean b();

    void a(URI requestUri);

    void a(Map<String, String> requestHeaders);

    /** Takes the answer, or the error that kept it from coming, on the request's thread. */
    void a(int statusCode, byte[] body, Throwable error);
}

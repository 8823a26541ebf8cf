package com.a.a.b;

import com.google.gson.internal.Streams;

import java.io.IOException;

/**
 * Stand-in for Gson's stream helper: writes an element with the real Streams.
 */
public class j {
    public static void a(com.a.a.k element, com.a.a.d.c writer) throws IOException {
        Streams.write(element.element, writer.settled());
        // Flushes, which Gson's Streams.write doesn't.
        writer.flush();
    }
}

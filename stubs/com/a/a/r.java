package com.a.a;

import com.google.gson.TypeAdapter;

import java.io.IOException;

/**
 * Stand-in for Gson's type adapter: hands on to the real TypeAdapter.
 */
public class r {
    private final TypeAdapter<Object> adapter;

    @SuppressWarnings("unchecked")
    r(TypeAdapter<?> adapter) {
        this.adapter = (TypeAdapter<Object>) adapter;
    }

    public void a(com.a.a.d.c writer, Object value) throws IOException {
        adapter.write(writer.settled(), value);
        writer.flush();
    }
}

package com.a.a;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Writer;

/**
 * Stand-in for Gson: hands on to the real Gson, naming each field by its com.a.a.a.c annotation.
 */
public class e {
    private static final FieldNamingStrategy ANNOTATED_NAMES = field -> {
        com.a.a.a.c name = field.getAnnotation(com.a.a.a.c.class);
        return name != null ? name.a() : field.getName();
    };

    /** Serialize nulls. */
    public boolean a = false;
    /** HTML-safe output. */
    public boolean b = true;
    private final Gson gson = new GsonBuilder().setFieldNamingStrategy(ANNOTATED_NAMES).create();

    public <T> T a(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public com.a.a.d.c a(Writer writer) throws IOException {
        // The new writer ignores a and b, unlike Gson's newJsonWriter, which applies its HTML-safe
        // and null settings.
        return new com.a.a.d.c(writer);
    }

    public r a(com.a.a.c.a_2 type) {
        return new r(gson.getAdapter(type.token));
    }
}

package com.a.a.d;

import com.google.gson.Strictness;
import com.google.gson.stream.JsonWriter;

import java.io.Writer;

/**
 * Stand-in for Gson's JSON writer: the real JsonWriter, whose settings are the public fields
 * e (lenient), f (HTML-safe) and g (serialize nulls), in force while a value is written.
 */
public class c extends JsonWriter {
    public boolean e;
    public boolean f;
    public boolean g;

    public c(Writer out) {
        super(out);
    }

    /** Puts the fields in force and returns this writer. */
    public JsonWriter settled() {
        // The fields take effect only when this runs, while JsonWriter's own setters act at once.
        setStrictness(e ? Strictness.LENIENT : Strictness.LEGACY_STRICT);
        setHtmlSafe(f);
        setSerializeNulls(g);
        return this;
    }
}

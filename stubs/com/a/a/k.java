package com.a.a;

import com.google.gson.JsonNull;

/**
 * Stand-in for Gson's JSON null: a is the one instance, holding the real JsonNull.
 */
public class k {
    public static final k a = new k();
    public final JsonNull element = JsonNull.INSTANCE;

    private k() {
    }
}

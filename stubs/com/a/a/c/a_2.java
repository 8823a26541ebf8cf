package com.a.a.c;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Stand-in for Gson's type token: wraps the real TypeToken.
 */
public class a_2 {
    public final TypeToken<?> token;

    private a_2(TypeToken<?> token) {
        this.token = token;
    }

    public static a_2 a(Type type) {
        return new a_2(TypeToken.get(type));
    }
}

package com.b.a.a;

import a.a.a.a.b.c.i;

import java.net.URI;
import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for an HTTP GET request, with no headers of its own.
 */
public class e implements i {
    private final URI uri;

    public e(String url) {
        this.uri = URI.create(url);
    }

    @Override
    public URI e() {
        return uri;
    }

    @Override
    public Map<String, String> j() {
        return Collections.emptyMap();
    }
}

package com.b.a.a;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the async HTTP client: its requests run on the threads of d.
 */
public class a_2 {
    public final a.a.a.a.i.b.k b = new a.a.a.a.i.b.k();
    public final a.a.a.a.n.e c_3 = new a.a.a.a.n.e();
    public final ExecutorService d = Executors.newCachedThreadPool();
    /** URL encoding on. */
    public boolean e_3 = true;

    /** The URL to request: with encoding on, spaces are escaped. */
    public static String a(boolean encode, String url) {
        return encode ? url.trim().replace(" ", "%20") : url;
    }
}

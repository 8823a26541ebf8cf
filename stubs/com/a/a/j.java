package com.a.a;

/**
 * Stand-in for Gson's JSON I/O exception: unchecked, wrapping its cause.
 */
public class j extends RuntimeException {
    public j(Throwable cause) {
        super(cause);
    }
}

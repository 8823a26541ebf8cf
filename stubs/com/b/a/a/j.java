package com.b.a.a;

/**
 * Stand-in for the handle of one request.
 */
public class j {
    /**
     * Unlike the library's handle, nothing here can cancel the request or report its state.
     */
    private final b_2 request;

    public j(b_2 request) {
        this.request = request;
    }
}

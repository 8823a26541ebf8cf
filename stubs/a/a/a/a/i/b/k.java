package a.a.a.a.i.b;

/**
 * Stand-in for the HTTP client that the async client hands to each request; the exchange itself
 * goes through java.net.HttpURLConnection in com.b.a.a.b_2.
 */
public class k {
}

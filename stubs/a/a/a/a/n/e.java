package a.a.a.a.n;

/**
 * Stand-in for the HTTP context that the async client hands to each request; it holds nothing.
 */
public class e {
}

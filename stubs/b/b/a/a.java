package b.b.a;

/**
 * Stand-in for Kotlin's two-argument function.
 */
public interface a<P1, P2, R> {
    R a(P1 first, P2 second);
}

/*
 * Unlike Kotlin's Pair, this has no equals, hashCode or toString.
 */
package b;

/**
 * Stand-in for Kotlin's Pair: a is the first value, b the second.
 */
public class b_2<A, B> {
    public final A a;
    public final B b;

    public b_2(A first, B second) {
        this.a = first;
        this.b = second;
    }
}

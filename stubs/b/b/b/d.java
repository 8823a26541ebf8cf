package b.b.b;

/**
 * Stand-in for Kotlin's lambda base class.
 */
public abstract class d {
}

package b.b.b;

/**
 * Stand-in for Kotlin's null checks (Intrinsics).
 */
public class c {
    /** A parameter must not be null. */
    public static void b(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    /** An expression must not be null. */
    public static void a(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }

    /** A lateinit property was read before it was set. */
    public static void a(String name) {
        // Kotlin throws UninitializedPropertyAccessException here, not a plain
        // IllegalStateException.
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    public static void a() {
        throw new NullPointerException();
    }

    /** Null-safe equality. */
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}

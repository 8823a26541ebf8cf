package b;

/**
 * Stand-in for Kotlin's Unit: a is the one instance.
 */
public class e {
    public static final e a = new e();

    private e() {
    }
}

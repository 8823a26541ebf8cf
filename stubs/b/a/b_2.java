package b.a;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Kotlin's empty list: a is the JDK's empty list.
 */
public class b_2 {
    public static final List<Object> a = Collections.emptyList();
}

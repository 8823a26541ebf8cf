package a.a.a.a.b.c;

import java.net.URI;
import java.util.Map;

/**
 * Stand-in for the HTTP request interface: e() is its URI, j() its headers.
 */
public interface i {
    URI e();

    Map<String, String> j();
}

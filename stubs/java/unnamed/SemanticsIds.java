// Stand-in for Compose's semantics id generator (compile-only).
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class SemanticsIds {
    public static AtomicInteger NEXT = new AtomicInteger();
}

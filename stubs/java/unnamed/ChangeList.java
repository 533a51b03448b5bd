// Stand-in for Compose's remember-observer tracking set of a change list (compile-only).
package unnamed;

import java.util.HashSet;

public class ChangeList {
    public final HashSet<Object> tracked = new HashSet<>();
}

/*
 * Holds two fixed, read-only name sets: view names and message type names. LinkedHashSet keeps the
 * listed order during iteration, and the unmodifiable wrapper makes add or remove throw.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class BridgeProtocol {
    public static final Set<String> VIEWS = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(
            "chat", "characters", "square", "generator", "novel", "memory", "uitemplates", "presets", "worldinfo", "regex",
            "tools", "usage", "announcements", "settings")));
    public static final Set<String> MESSAGE_TYPES = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(
            "app.ready", "navigation.state", "auth.state", "network.state", "payment.open", "composer.state")));

    /**
     * The private constructor means only the static sets are used.
     */
    private BridgeProtocol() {
    }
}

/*
 * Immutable menu entry holding a label resource id, a route string and an icon resource id, with
 * value equality over all three fields.
 */
package unnamed;

import java.util.Objects;

public final class MenuItem {
    public final int labelRes;
    public final String route;
    public final int iconRes;

    public MenuItem(int labelRes, String route, int iconRes) {
        this.labelRes = labelRes;
        this.route = route;
        this.iconRes = iconRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuItem)) {
            return false;
        }
        MenuItem other = (MenuItem) obj;
        return labelRes == other.labelRes && iconRes == other.iconRes && Objects.equals(route, other.route);
    }

    @Override
    public int hashCode() {
        // Combines labelRes, route and iconRes with multiplier 31, and a null route counts as 0.
        // For example, labelRes 1, a null route and iconRes 2 give (1*31+0)*31+2 = 963.
        return ((labelRes * 31) + (route == null ? 0 : route.hashCode())) * 31 + iconRes;
    }
}

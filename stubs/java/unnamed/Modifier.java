// Stand-in for Compose's Modifier: an immutable chain of elements read by the plain layout stand-ins.
package unnamed;

public interface Modifier {
    default Modifier then(Modifier other) {
        return Modifiers.join(this, other);
    }
}

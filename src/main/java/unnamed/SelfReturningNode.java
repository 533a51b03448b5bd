package unnamed;

/**
 * e0 ignores its argument and always returns this same node.
 */
public final class SelfReturningNode extends ah0 implements zp0 {
    public String label;

    @Override
    public final Object e0(Object obj) {
        return this;
    }
}

// Stand-in for a merged DisposableEffect result (compile-only).
package unnamed;

public class TaggedDisposable {
    public TaggedDisposable(Object owner, Object item, byte tag) {
    }

    public void dispose() {
    }
}

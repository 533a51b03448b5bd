// Stand-in for a state object that knows its readers (compile-only).
package unnamed;

public class ReleasableRef {
    public boolean isReadIn(int readerKind) {
        return false;
    }
}

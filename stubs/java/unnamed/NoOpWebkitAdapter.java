// Stand-in for androidx.webkit's no-op settings adapter (used when WebSettings cannot be converted).
package unnamed;

public class NoOpWebkitAdapter extends WebkitAdapter {
    public NoOpWebkitAdapter(Object delegate) {
        super(delegate);
    }

    @Override
    public void allowAlgorithmicDarkening() {
    }
}

package unnamed;

public final class DelayedLoadTask implements Runnable {
    public final byte kind;
    public final WebBridge owner;

    public DelayedLoadTask(WebBridge owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        byte k = this.kind;
        WebBridge f = this.owner;
        // Kind 0 re-posts the current PageState with the same index and true. Any other kind loads
        // the home URL only while nothing has loaded. Other states are ignored.
        if (k != 0) {
            if (!f.loaded) {
                f.webView.loadUrl(WebBridge.homeUrl());
            }
            return;
        }

        Object currentState = f.state.getValue();
        if (currentState instanceof PageState) {
            int index = ((PageState) currentState).index;
            PageState targetState = new PageState(index, true);
            f.updateState(targetState);
        }

    }
}

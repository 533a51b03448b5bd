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
        WebBridge f = this.owner;
        // Kind 0 re-posts the current PageState with the same progress and true. Any other kind loads
        // the home URL only while the bridge is not destroyed. Other states are ignored.
        if (this.kind != 0) {
            if (!f.destroyed) {
                f.webView.loadUrl(WebBridge.buildStartUrl());
            }
            return;
        }

        Object currentState = f.uiState.getValue();
        if (currentState instanceof PageState) {
            int index = ((PageState) currentState).progress;
            f.setUiState(new PageState(index, true));
        }

    }
}

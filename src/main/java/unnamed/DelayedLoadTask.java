package unnamed;

public final class DelayedLoadTask implements Runnable {
    public final byte kind;
    public final WebBridge bridge;

    public DelayedLoadTask(WebBridge bridge, byte kind) {
        this.kind = kind;
        this.bridge = bridge;
    }

    @Override
    public void run() {
        WebBridge bridge = this.bridge;
        // Kind 0 re-posts the current PageState with the same progress and true. Any other kind loads
        // the home URL only while the bridge is not destroyed. Other states are ignored.
        if (this.kind != 0) {
            if (!bridge.destroyed) {
                bridge.webView.loadUrl(WebBridge.buildStartUrl());
            }
            return;
        }

        Object currentState = bridge.uiState.getValue();
        if (currentState instanceof PageState) {
            int progress = ((PageState) currentState).progress;
            bridge.setUiState(new PageState(progress, true));
        }

    }
}

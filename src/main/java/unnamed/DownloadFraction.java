/*
 * Computes download progress as a fraction in 0..1 from a state and a total size that is passed
 * separately.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DownloadFraction implements Function0 {
    public final UpdateState state;
    public final long totalBytes;

    public DownloadFraction(UpdateState state, long totalBytes) {
        this.state = state;
        this.totalBytes = totalBytes;
    }

    @Override
    public Object invoke() {
        // Any state other than DownloadingState, or a total of zero or less, gives 0. This also
        // avoids dividing by zero.
        if (!(state instanceof DownloadingState) || totalBytes <= 0L) {
            return 0.0F;
        }
        // The result is clamped. For example, 250 of 1000 bytes gives 0.25, and 1500 of 1000 gives
        // 1.0.
        return Math.max(0.0F, Math.min(1.0F, ((DownloadingState) state).downloadedBytes / (float) totalBytes));
    }
}

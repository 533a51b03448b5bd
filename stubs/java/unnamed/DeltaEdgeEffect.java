// Stand-in for Compose's delta-accumulating EdgeEffect (compile-only).
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public class DeltaEdgeEffect extends EdgeEffect {
    public float accumulated;
    public float releaseThreshold;

    public DeltaEdgeEffect(Context context) {
        super(context);
    }
}

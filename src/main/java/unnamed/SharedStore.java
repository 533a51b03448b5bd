/*
 * Holds the Context given at construction in a public final field.
 */
package unnamed;

import android.content.Context;

public final class SharedStore {
    public final Context context;

    public SharedStore(Context context) {
        this.context = context;
    }
}

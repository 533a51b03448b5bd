/*
 * Composable text lambda for a Release: tag 0 shows the title and any other tag shows the release
 * notes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReleaseLambda implements Function2 {
    public final Release release;
    public final byte tag;

    public ReleaseLambda(Release release, byte tag) {
        this.release = release;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String text = tag == 0 ? release.title : release.releaseNotes;
            // A null title or null notes is drawn as an empty string instead of being passed to
            // text.
            SharedLambdas.text(text == null ? "" : text, null, 0L, null, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

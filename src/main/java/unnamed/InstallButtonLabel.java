/*
 * Label body for the update button. It picks the retry string when tag is 2, the open-page string
 * for an external-page release, and the download string otherwise.
 */
package unnamed;

import cn.dallanix.banling.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class InstallButtonLabel implements Function3 {
    public final Release release;
    public final byte tag;

    public InstallButtonLabel(Release release, byte tag) {
        this.release = release;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // This mask tests bits 0 and 4 against 16. For example, changed 16 gives (0, false), and
        // changed 17 gives (1, true).
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            int textRes;
            if (tag == 2) {
                textRes = R.string.update_retry;
            } else if (release.deliveryMode == DeliveryMode.EXTERNAL_PAGE) {
                textRes = R.string.update_open_page;
            } else {
                textRes = R.string.update_download;
            }
            SharedLambdas.text(Strings.stringResource(textRes, composer), null, 0L, null, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

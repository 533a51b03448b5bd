/*
 * Composable body of the update screen: inside a padded full-size column it draws a header row
 * with a 48-dp close button calling onBack beside the release title. Below that come the version
 * name, the release notes, the status text for shownState, a 12-dp spacer and the action from
 * CategoryScreensKt.showUpdateAction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UpdateBodyContent implements Function2 {
    public final Release release;
    public final UpdateState shownState;
    public final AppUpdateManager manager;
    public final Function0 onBack;

    public UpdateBodyContent(Release release, UpdateState rawState, UpdateState shownState, AppUpdateManager manager, Function0 onBack) {
        this.release = release;
        this.shownState = shownState;
        this.manager = manager;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The skip path returns before any group is opened, so the two endGroup calls below are
        // only reached after the column and row have been started.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ModifierCompanion base = ModifierCompanion.INSTANCE;
        Typography typography = SharedLambdas.typography(composer);
        SharedLambdas.column(composer, Paddings.paddingXY(Modifiers.FILL_MAX_SIZE, 24.0F, 16.0F));
        SharedLambdas.row(composer, Modifiers.fillMaxWidth(base, 1.0F));
        Graphics.iconButton(0x180000, SharedLambdas.closeIcon, onBack, composer, null, Modifiers.size(base, 48.0F), null, false);
        SharedLambdas.text(release.title, new FloatFlagElement(1.0F, true), 0L, typography.titleLarge, composer);
        // Ends the header row's group; the column stays open for the texts that follow.
        composer.endGroup(true);
        SharedLambdas.text(release.versionName, Paddings.paddingPartial(base, 4.0F, 0.0F, 13), SharedLambdas.colors(composer).onSurfaceVariant,
                typography.bodySmall, composer);
        String notes = release.releaseNotes;
        // Null notes are drawn as an empty text rather than left out.
        SharedLambdas.text(notes == null ? "" : notes, Paddings.paddingPartial(base, 12.0F, 0.0F, 13), 0L, typography.bodyMedium, composer);
        CategoryScreensKt.showStatusText(shownState, Paddings.paddingPartial(base, 12.0F, 0.0F, 13), composer, 48);
        Spacers.spacer(composer, Modifiers.height(base, 12.0F));
        CategoryScreensKt.showUpdateAction(release, shownState, manager, composer, 0);
        // Ends the column group opened at the top.
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}

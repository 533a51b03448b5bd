/*
 * Lays out the main screen and its overlays from shared observable state. On wide layouts the
 * WebView content sits in a row after the side tabs; otherwise it sits in a column above the
 * bottom tabs. The tabs appear only when showNavigation is set. After that come the navigation
 * drawer when drawerOpen is true and, when offeredRelease holds a Release, either a
 * required-update body or a dismissible update dialog. Tab and drawer selections both go through
 * bridge.selectView, and the overlays close by resetting their own state.
 */
package unnamed;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MainScreenContent implements Function2 {
    public final WebBridge bridge;
    public final AppUpdateManager manager;
    public final boolean showNavigation;
    public final ObservableState drawerOpen;
    public final ObservableState awaitingAppReady;
    public final Function0 onExit;
    public final ObservableState offeredRelease;

    public MainScreenContent(WebBridge bridge, AppUpdateManager manager, boolean showNavigation, ObservableState drawerOpen, ObservableState awaitingAppReady,
            Function0 onExit, ObservableState offeredRelease) {
        this.bridge = bridge;
        this.manager = manager;
        this.showNavigation = showNavigation;
        this.drawerOpen = drawerOpen;
        this.awaitingAppReady = awaitingAppReady;
        this.onExit = onExit;
        this.offeredRelease = offeredRelease;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When shouldExecute is false, the whole screen is skipped.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The route is read once per run and given to the tabs and the drawer, so both mark the
        // same selection.
        String route = (String) bridge.selectedView.getValue();
        Function1 onTabSelect = view -> {
            bridge.selectView((String) view);
            return Unit.INSTANCE;
        };
        Function0 openDrawer = () -> {
            drawerOpen.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        // Each startReplaceGroup below is paired with an endGroup(false), and the layout nodes are
        // closed with endGroup(true).
        SharedLambdas.startNode(composer, Boxes.measurePolicy(Alignments.TOP_START, false), Modifiers.FILL_MAX_SIZE);
        if (SharedLambdas.wide(composer)) {
            // Wide branch: the tabs come before the content in a row.
            composer.startReplaceGroup(229559676);
            SharedLambdas.row(composer, Modifiers.FILL_MAX_SIZE);
            if (showNavigation) {
                composer.startReplaceGroup(229559677);
                CategoryScreensKt.showMainTabs(route, onTabSelect, openDrawer, composer, 384);
            } else {
                // An empty group when navigation is hidden keeps the group structure the same in
                // both cases.
                composer.startReplaceGroup(229559678);
            }
            composer.endGroup(false);
            CategoryScreensKt.showWebContent(bridge, new FloatFlagElement(1.0F, true), composer, 0);
        } else {
            // Narrow branch: the content comes first, so the bottom tabs sit below it in the
            // column.
            composer.startReplaceGroup(229559679);
            SharedLambdas.column(composer, Modifiers.FILL_MAX_SIZE);
            CategoryScreensKt.showWebContent(bridge, new FloatFlagElement(1.0F, true), composer, 0);
            if (showNavigation) {
                composer.startReplaceGroup(229559680);
                CategoryScreensKt.showBottomTabs(route, onTabSelect, openDrawer, composer, 384);
            } else {
                composer.startReplaceGroup(229559681);
            }
            composer.endGroup(false);
        }
        // The row or column and the box are closed before the overlays, so the drawer and update
        // UI are emitted after the main layout.
        composer.endGroup(true);
        composer.endGroup(false);
        // A null drawer value counts as closed.
        if (Boolean.TRUE.equals(drawerOpen.getValue())) {
            composer.startReplaceGroup(229559682);
            Function0 close = () -> {
                drawerOpen.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            // Choosing from the drawer both switches the view and closes the drawer.
            Function1 onSelect = view -> {
                bridge.selectView((String) view);
                drawerOpen.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            Function0 onOpenAccount = () -> {
                drawerOpen.setValue(Boolean.FALSE);
                // The drawer always closes, but loading the account page is skipped once the
                // bridge is destroyed.
                if (!bridge.destroyed) {
                    // Builds the fixed account address by adding the encoded "account/" path and a
                    // client=android query.
                    bridge.webView.loadUrl(Uri.parse("https://app.example/").buildUpon().appendEncodedPath("account/")
                            .appendQueryParameter("client", "android").build().toString());
                }
                return Unit.INSTANCE;
            };
            // unreadCount is read with get() once, when this runs.
            CategoryScreensKt.showNavigationPanel(route, bridge.unreadCount.get(), manager, close, onSelect, onOpenAccount, composer, 0);
        } else {
            composer.startReplaceGroup(229559683);
        }
        composer.endGroup(false);
        Object offered = offeredRelease.getValue();
        // A required release shows the full update body with the exit callback and offers no way
        // to dismiss it.
        if (offered instanceof Release && ((Release) offered).required) {
            composer.startReplaceGroup(229559684);
            CategoryScreensKt.showUpdateBody((Release) offered, manager, onExit, composer, 0);
        } else if (offered instanceof Release) {
            composer.startReplaceGroup(229559685);
            // "Later" only clears offeredRelease, which hides the dialog until it is set again.
            Function0 later = () -> {
                offeredRelease.setValue(null);
                return Unit.INSTANCE;
            };
            // The offer is cleared before the update action runs, so the dialog does not come back
            // while the update proceeds.
            Function0 update = () -> {
                offeredRelease.setValue(null);
                manager.performUpdateAction();
                return Unit.INSTANCE;
            };
            CategoryScreensKt.showUpdateDialog((Release) offered, later, update, composer, 0);
        } else {
            // Anything that is not a Release, including null, shows no update UI.
            composer.startReplaceGroup(229559686);
        }
        composer.endGroup(false);
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}

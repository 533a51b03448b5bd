/*
 * Compose UI functions for the app shell around a web bridge. They draw the main screen with its
 * tab bars and drawer variants, the embedded web view with its progress and error overlays, and
 * the update footer, dialog and body driven by AppUpdateManager. Each function opens a restart
 * group, packs per-parameter change flags into dirty, runs its body when shouldExecute allows, and
 * installs a restart block carrying the caller's original flags. Remembered values are matched by
 * call position, so the sequence of changed and rememberedValue calls inside each body must stay
 * fixed. The static menu item lists feed the tab bars and the drawer header.
 */
package unnamed;

import android.content.Context;

import cn.dallanix.banling.R;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * Holds only static members. Each composable receives a Composer and a changed int. That int holds
 * one three-bit slot per parameter, starting at bit 1, recording whether the caller already knows
 * the argument changed; bit 0 goes to shouldExecute on its own.
 */
public abstract class CategoryScreensKt {
    /**
     * Compared with currentRoute to mark the drawer header's announcements entry as selected; this
     * is the only entry that can carry the unread badge.
     */
    public static final MenuItem announcementItem;
    /**
     * The tab bars build their route set from these three items' route strings.
     */
    public static final List primaryItems;
    /**
     * Second group of drawer entries, each holding a label resource, a route string and an icon
     * resource.
     */
    public static final List secondaryItems;
    /**
     * Settings entry of the drawer header. It is selected when currentRoute equals its route, and
     * its badge is always forced off through defaults.
     */
    public static final MenuItem settingsItem;
    /**
     * Tool entries. Two pairs share an icon resource, so icons do not identify entries; routes do.
     */
    public static final List toolItems;

    /**
     * Side rail that lists the primary tabs. onOpenDrawer is never compared here, so its slot (bits
     * 7-9) comes only from the caller's flags.
     */
    public static final void showMainTabs(String currentRoute, Function1 onTabSelect, Function0 onOpenDrawer, Composer composer, int changed) {
        composer.startRestartGroup(-1751598306);
        // currentRoute is compared with changed (4 means changed, 2 means same) and onTabSelect
        // with changedInstance (32 or 16), and both results are OR'd over the caller's flags.
        // Example: with changed = 0 and neither argument changed, dirty = 2 | 16 = 18.
        int dirty = (composer.changed(currentRoute) ? 4 : 2) | changed | (composer.changedInstance(onTabSelect) ? 32 : 16);
        // 0x93 picks bit 0 and the same bit of slots 0, 1 and 2, and 146 means all three read
        // same. Continuing the example, 18 & 0x93 = 18, not 146, so the body still runs unless the
        // caller set bit 7 (128) for onOpenDrawer.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object remembered = composer.rememberedValue();
            // Built only on the first composition at this position and reused afterwards. That
            // works because primaryItems is assigned once in the static initializer and no
            // argument feeds the set.
            if (remembered == RememberSentinel.EMPTY) {
                // LinkedHashSet keeps the tabs in their declared order and collapses a repeated
                // route into one entry.
                LinkedHashSet routes = new LinkedHashSet<>();
                remembered = routes;
                Iterator iterator = primaryItems.iterator();
                while (iterator.hasNext()) {
                    routes.add(((MenuItem) iterator.next()).route);
                }
                composer.updateRememberedValue(remembered);
            }
            Set primaryRoutes = (Set) remembered;
            // The rail's content is a TabListContent holding the route set, the current route and
            // both callbacks. showBottomTabs builds the same content class with tag 0 instead of
            // 1, inside a bottom bar.
            SideRail.rail(null, 0L, 0L, null,
                    ComposeHelpers.composableLambda(-1457246249, new TabListContent(primaryRoutes, currentRoute, onOpenDrawer, onTabSelect, (byte) 1),
                            composer),
                    composer, 199680);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null, and then no restart block is installed. Otherwise the
        // block is handed the original arguments and the caller's changed value, not dirty, so a
        // rerun repeats the comparisons itself.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DispatchFunction(currentRoute, onTabSelect, onOpenDrawer, changed, (byte) 1);
        }
    }

    /**
     * Bottom-bar counterpart of showMainTabs, with identical flag logic and the same remembered
     * route set. The content goes into a padded bar with shared window insets. onOpenDrawer again
     * has no comparison of its own, so its slot comes only from the caller.
     */
    public static final void showBottomTabs(String currentRoute, Function1 onTabSelect, Function0 onOpenDrawer, Composer composer, int changed) {
        composer.startRestartGroup(-1138023733);
        int dirty = (composer.changed(currentRoute) ? 4 : 2) | changed | (composer.changedInstance(onTabSelect) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object remembered = composer.rememberedValue();
            // This set lives in a slot of this function's own group. It is separate from the one
            // built by showMainTabs even though both hold the same routes.
            if (remembered == RememberSentinel.EMPTY) {
                LinkedHashSet routes = new LinkedHashSet<>();
                remembered = routes;
                Iterator iterator = primaryItems.iterator();
                while (iterator.hasNext()) {
                    routes.add(((MenuItem) iterator.next()).route);
                }
                composer.updateRememberedValue(remembered);
            }
            Set primaryRoutes = (Set) remembered;
            BottomBar.bar(Paddings.paddingSymmetric(ModifierCompanion.INSTANCE, 4.0F, 0.0F, 2), 0L, 0L, SharedLambdas.bottomBarInsets, null,
                    ComposeHelpers.composableLambda(2039479347, new TabListContent(primaryRoutes, currentRoute, onOpenDrawer, onTabSelect, (byte) 0), composer),
                    composer, 199686);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DispatchFunction(currentRoute, onTabSelect, onOpenDrawer, changed, (byte) 0);
        }
    }

    /**
     * The main screen around the web bridge: tabs, drawer, web content and update dialogs. onExit's
     * slot is bits 7-9, where 256 means changed.
     */
    public static final void showMainScreen(WebBridge bridge, AppUpdateManager updateManager, Function0 onExit, Composer composer, int changed) {
        composer.startRestartGroup(155753120);
        // bridge and updateManager are compared by instance, so a different object with equal
        // content still counts as changed. Example: if only onExit was replaced, dirty = 2 | 16 |
        // 256 = 274, and 274 & 0x93 = 18, not 146, so the body runs.
        int dirty = changed | (composer.changedInstance(bridge) ? 4 : 2) | (composer.changedInstance(updateManager) ? 32 : 16)
                | (composer.changedInstance(onExit) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Remembered slots are read in a fixed positional order: drawerOpen, awaitingAppReady,
            // lastBackPressAt, offeredRelease. Reordering them, or inserting another remember
            // before them, would hand a stored value to the wrong cast on the next recomposition.
            Object drawerOpenValue = composer.rememberedValue();
            // Each remembered slot is compared by identity with this sentinel, and a match means
            // nothing has been stored at that position yet.
            Token empty = RememberSentinel.EMPTY;
            if (drawerOpenValue == empty) {
                // drawerOpen starts false. awaitingAppReady starts true, lastBackPressAt starts at 0
                // and offeredRelease starts at null.
                drawerOpenValue = Flows.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(drawerOpenValue);
            }
            ObservableState drawerOpen = (ObservableState) drawerOpenValue;
            Object awaitingAppReadyValue = composer.rememberedValue();
            if (awaitingAppReadyValue == empty) {
                awaitingAppReadyValue = Flows.stateOf(Boolean.TRUE);
                composer.updateRememberedValue(awaitingAppReadyValue);
            }
            ObservableState awaitingAppReady = (ObservableState) awaitingAppReadyValue;
            Object lastBackPressAtValue = composer.rememberedValue();
            if (lastBackPressAtValue == empty) {
                lastBackPressAtValue = new LongState(0L);
                composer.updateRememberedValue(lastBackPressAtValue);
            }
            LongState lastBackPressAt = (LongState) lastBackPressAtValue;
            Object offeredReleaseValue = composer.rememberedValue();
            if (offeredReleaseValue == empty) {
                offeredReleaseValue = Flows.stateOf(null);
                composer.updateRememberedValue(offeredReleaseValue);
            }
            ObservableState offeredRelease = (ObservableState) offeredReleaseValue;
            // The context and the URI opener are read from composition locals on every pass and
            // later captured by the back handler, so they follow whatever the surrounding tree
            // provides.
            Context context = (Context) composer.consume(AndroidLocals.LocalContext);
            ClipboardService clipboard = (ClipboardService) composer.consume(UiLocals.LocalClipboard);
            UriOpener uriOpener = (UriOpener) composer.consume(UiLocals.LocalUriOpener);
            // Resolved on every pass and compared with changed further down, so a different
            // resolved string rebuilds the back handler.
            String exitMessage = Strings.stringResource(R.string.press_back_again_to_exit, composer);
            // true while the on-screen keyboard takes up space at the bottom
            boolean keyboardVisible;
            // Reads the IME inset from the current window insets. Any bottom value above 0, even
            // 1, counts as the keyboard being shown.
            if (Updater.currentInsets(composer).ime.value().bottom > 0) {
                keyboardVisible = true;
            } else {
                keyboardVisible = false;
            }
            // The tabs appear only when all of these hold: the page is fully loaded,
            // awaitingAppReady is false, the keyboard is hidden, and the web composer is neither
            // focused nor fullscreen. Any one of them failing hides them.
            boolean showNavigation = Objects.equals(bridge.uiState.getValue(), PageLoaded.INSTANCE)
                    && !(Boolean) awaitingAppReady.getValue() && !keyboardVisible
                    && !(Boolean) bridge.composerFocused.getValue() && !(Boolean) bridge.composerFullscreen.getValue();
            // appReady's current value is passed as the key argument of the first launched effect
            // below, rather than the effect being tied to every recomposition.
            Boolean ready = (Boolean) bridge.appReady.getValue();
            // changedInstance runs before rememberedValue on every pass so the slot sequence stays
            // the same. The effect object is replaced only for a new bridge instance or on first
            // composition.
            boolean bridgeChanged = composer.changedInstance(bridge);
            Object visibilityEffect = composer.rememberedValue();
            if (bridgeChanged || visibilityEffect == empty) {
                visibilityEffect = new VisibilityEffect(bridge, awaitingAppReady, null, (byte) 3);
                composer.updateRememberedValue(visibilityEffect);
            }
            ModifierChain.launchedEffect((Function2) visibilityEffect, composer, ready);
            // The manager's current state is the key of the second effect. The effect object,
            // which holds offeredRelease, is rebuilt only when the manager instance changes.
            UpdateState currentState = updateManager.currentState();
            boolean managerChanged = composer.changedInstance(updateManager);
            Object stateEffect = composer.rememberedValue();
            if (managerChanged || stateEffect == empty) {
                stateEffect = new UpdateStateEffect(updateManager, offeredRelease, null);
                composer.updateRememberedValue(stateEffect);
            }
            ModifierChain.launchedEffect((Function2) stateEffect, composer, currentState);
            // This uses non-short-circuit | so every changed call runs on every pass. Each call
            // reads and writes its own slot, so skipping one would shift every slot after it.
            // (dirty & 0x380) == 256 is onExit's "changed" value.
            boolean invalid = composer.changedInstance(updateManager) | (dirty & 0x380) == 256 | composer.changedBoolean(keyboardVisible)
                    | composer.changed(uriOpener) | composer.changedInstance(bridge) | composer.changedInstance(context)
                    | composer.changed(exitMessage);
            Object backHandler = composer.rememberedValue();
            // The handler captures keyboardVisible, the exit message, the context, the URI opener
            // and the remembered lastBackPressAt and drawerOpen holders. Those two holders are
            // stable remembered objects, so only the inputs in the invalid test force a rebuild.
            if (invalid || backHandler == empty) {
                ExitBackHandler handler = new ExitBackHandler(updateManager, onExit, keyboardVisible, uriOpener, bridge, context, exitMessage,
                        lastBackPressAt, drawerOpen);
                composer.updateRememberedValue(handler);
                backHandler = handler;
            }
            ComposeHelpers.backHandler(false, (Function0) backHandler, composer, 0);
            // The surface fills the screen inside the safe-drawing insets. Its content lambda
            // receives showNavigation, the drawer and readiness states and offeredRelease, so the
            // scaffold inside reads them directly.
            Surfaces.surface(Common.windowInsetsPadding(Modifiers.FILL_MAX_SIZE, Updater.currentInsets(composer).safeDrawing), null,
                    ((ColorScheme) composer.consume(LocalColorScheme.local)).surface, 0L, 0.0F,
                    ComposeHelpers.composableLambda(229559675,
                            new MainScreenContent(bridge, updateManager, showNavigation, drawerOpen, awaitingAppReady, onExit, offeredRelease), composer),
                    composer, 12582912, 122);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ScreenLambda restart blocks elsewhere in this class use trailing bytes 1, 2, 4 and
            // 5, and this one uses 0.
            scope.updateBlock = new ScreenLambda(bridge, updateManager, onExit, changed, (byte) 0);
        }
    }

    /**
     * Paints item.iconRes together with the resolved label string. Only item is compared. The mask
     * (dirty & 3) != 2 allows a skip only when bit 0 is clear and item's slot reads same.
     */
    public static final void showItemIcon(MenuItem item, Composer composer, int changed) {
        composer.startRestartGroup(666260805);
        int dirty = (composer.changed(item) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Icons.icon(LayoutKit.painterResource(item.iconRes, composer), Strings.stringResource(item.labelRes, composer), null, 0L, composer, 8, 12);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ItemLambda(item, changed);
        }
    }

    /**
     * The message is picked by errorState.kind. OFFLINE, SSL and RENDERER_GONE use fixed strings.
     * UNKNOWN and HTTP show the state's own message, falling back to a fixed string when it is
     * blank. Any other kind ends the call without drawing.
     */
    public static final void showPageError(PageError errorState, Function0 onReload, Function0 onOpenInBrowser, Composer composer, int changed) {
        composer.startRestartGroup(1078029674);
        // Three slots: errorState is compared with changed (4/2), while onReload (32/16) and
        // onOpenInBrowser (256/128) are compared by instance.
        int dirty = changed | (composer.changed(errorState) ? 4 : 2) | (composer.changedInstance(onReload) ? 32 : 16)
                | (composer.changedInstance(onOpenInBrowser) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Each branch below opens its own replace group with a distinct key, so a change of
            // kind swaps the subtree instead of reusing the previous branch's slots.
            NetworkState kind = errorState.kind;
            String message;
            if (kind == NetworkState.OFFLINE) {
                composer.startReplaceGroup(899405681);
                message = Strings.stringResource(R.string.page_error_offline, composer);
                composer.endGroup(false);
            } else if (kind == NetworkState.SSL) {
                composer.startReplaceGroup(899408379);
                message = Strings.stringResource(R.string.page_error_ssl, composer);
                composer.endGroup(false);
            } else if (kind == NetworkState.RENDERER_GONE) {
                composer.startReplaceGroup(899411541);
                message = Strings.stringResource(R.string.page_error_renderer_gone, composer);
                composer.endGroup(false);
            } else if (kind == NetworkState.UNKNOWN || kind == NetworkState.HTTP) {
                composer.startReplaceGroup(2112101154);
                message = errorState.message;
                // A message made only of spaces counts as blank and falls back to the generic
                // error string.
                if (Strings.isBlank(message)) {
                    message = Strings.stringResource(R.string.page_error_generic, composer);
                }
                composer.endGroup(false);
            } else {
                // The group is opened and closed before fail() so that group starts and ends still
                // match when the call returns early.
                composer.startReplaceGroup(899403925);
                composer.endGroup(false);
                ColorTransferConverter.fail();
                return;
            }
            // Only the resolved message reaches the content, together with both callbacks;
            // errorState itself is not passed on.
            Surfaces.surface(Modifiers.FILL_MAX_SIZE, null, ((ColorScheme) composer.consume(LocalColorScheme.local)).surface, 0L, 0.0F,
                    ComposeHelpers.composableLambda(1015853615, new ScreenLambda(message, onReload, onOpenInBrowser), composer), composer, 12582918, 122);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenLambda(errorState, onReload, onOpenInBrowser, changed, (byte) 4);
        }
    }

    /**
     * Shows the drawer sections inside a bottom sheet and passes onClose to the sheet as its first
     * argument. The content is SectionLambda with tag 1; showNavigationPanel builds the same class
     * with tag 0.
     */
    public static final void showSectionSheet(String currentRoute, int unreadCount, AppUpdateManager updateManager, ListState listState, Function0 onClose,
            Function1 onSelect, Function0 onOpenAccount, Composer composer, int changed) {
        composer.startRestartGroup(1448297119);
        int dirty = changed | (composer.changed(currentRoute) ? 4 : 2) | (composer.changedInt(unreadCount) ? 32 : 16)
                | (composer.changedInstance(updateManager) ? 256 : 128) | (composer.changed(listState) ? 2048 : 1024)
                | (composer.changedInstance(onClose) ? 16384 : 8192) | (composer.changedInstance(onSelect) ? 131072 : 65536)
                | (composer.changedInstance(onOpenAccount) ? 1048576 : 524288);
        // All seven parameters are compared, one slot each from bit 1 upward. 0x92493 tests bit 0
        // plus each slot's same bit (1, 4, 7, 10, 13, 16, 19), and 599186 means all seven are
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            SheetState sheetState = Sheets.rememberSheetState(6, 2, composer);
            // The shape rounds its first two corners by 24 and leaves the last two square. The
            // surface color comes from the color scheme local.
            Sheets.bottomSheet(onClose, null, sheetState, 0.0F, false,
                    new RoundedShape(new CornerSize(24.0F), new CornerSize(24.0F), new CornerSize(0.0F), new CornerSize(0.0F)),
                    ((ColorScheme) composer.consume(LocalColorScheme.local)).surface, 0L, 3.0F, 0L, SharedLambdas.sheetDragHandle, null, null,
                    ComposeHelpers.composableLambda(504065149,
                            new SectionLambda(currentRoute, unreadCount, updateManager, listState, onClose, onSelect, onOpenAccount, (byte) 1), composer),
                    composer, dirty >> 12 & 0xe | 0x6000000);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block uses SectionListLambda with tag 2. showSectionDialog uses the same
            // class with tag 1, and again without a tag for its card content.
            scope.updateBlock = new SectionListLambda(currentRoute, unreadCount, updateManager, listState, onClose, onSelect, onOpenAccount, changed, (byte) 2);
        }
    }

    /**
     * Column holding the drawer header, a divider, the scrolling section list and the update
     * footer. Bit 0x80 of defaults means modifier was not supplied; modifier's slot is bits
     * 22-24.
     */
    public static final void showSectionContent(String currentRoute, int unreadCount, AppUpdateManager updateManager, ListState listState, Function0 onClose,
            Function1 onSelect, Function0 onOpenAccount, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1331621643);
        int dirty = changed | (composer.changed(currentRoute) ? 4 : 2) | (composer.changedInt(unreadCount) ? 32 : 16)
                | (composer.changedInstance(updateManager) ? 256 : 128) | (composer.changed(listState) ? 2048 : 1024)
                | (composer.changedInstance(onClose) ? 16384 : 8192) | (composer.changedInstance(onSelect) ? 131072 : 65536)
                | (composer.changedInstance(onOpenAccount) ? 1048576 : 524288);
        // Only bit 0x80 of defaults is read; other default bits have no effect here.
        int modifierDefault = defaults & 0x80;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            // 0xc00000 sets both bits of modifier's slot, so the skip test on bit 22 treats an
            // absent modifier as unchanged without comparing it.
            dirty |= 0xc00000;
            actualModifier = modifier;
        } else if ((changed & 0xc00000) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 8388608 : 4194304;
        } else {
            // The caller already filled the slot, so its flags are kept unchanged.
            actualModifier = modifier;
        }
        // 0x492493 adds modifier's bit 22 to the seven-slot mask, and 4793490 means all eight
        // slots read same.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            if (modifierDefault != 0) {
                // The default is substituted only inside the executing body. The restart block
                // later receives actualModifier together with defaults, so a rerun applies the
                // same substitution.
                actualModifier = ModifierCompanion.INSTANCE;
            }
            // The caller's modifier comes first in the chain, followed by fill-max-size.
            Modifier columnModifier = actualModifier.then(Modifiers.FILL_MAX_SIZE);
            ColumnPolicy policy = Columns.measurePolicy(Modifiers.ARRANGE_TOP, Alignments.START, composer, 0);
            long keyHash = composer.compoundKeyHash;
            // Folds the 64-bit compound key into an int by XORing its two halves. For example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierChain.materialize(composer, columnModifier);
            // Matched by endGroup(true) at the end of the body. createNode runs only while
            // inserting; otherwise useNode takes the existing node and the setters below update
            // it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeSetters.factory);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, policy);
            Updater.set(NodeSetters.setLocalMap, composer, localMap);
            Updater.set(NodeSetters.setKeyHash, composer, hash);
            Updater.initKeyHash(composer, NodeSetters.keyHashInit);
            Updater.set(NodeSetters.setModifier, composer, materialized);
            // dirty >> 6 drops two slots (updateManager and listState). That lands onClose,
            // onSelect and onOpenAccount in slots 2, 3 and 4 of showDrawerHeader, matching its
            // parameter order. currentRoute and unreadCount pass through unshifted via 0x7e.
            int shifted = dirty >> 6;
            showDrawerHeader(currentRoute, unreadCount, onClose, onSelect, onOpenAccount, composer,
                    dirty & 0x7e | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted);
            Material.divider(null, 0.0F, 0L, composer, 0, 7);
            // The list gets fill-max-width plus a FloatFlagElement(1.0F, true), the same element
            // the drawer header's title uses.
            Modifier listModifier = Modifiers.fillMaxWidth(new FloatFlagElement(1.0F, true), 1.0F);
            // The list content is rebuilt only when currentRoute changes (bits 1-3 == 4) or
            // onSelect changes (bits 16-18, where 131072 means changed).
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((0x70000 & dirty) == 131072 ? 1 : 0);
            Object listContent = composer.rememberedValue();
            if (invalid != 0 || listContent == RememberSentinel.EMPTY) {
                listContent = new TaggedFunction(currentRoute, onSelect, (byte) 4);
                composer.updateRememberedValue(listContent);
            }
            // shifted & 0x70 is listState's slot, moved from bits 10-12 down to bits 4-6. That is
            // the lazy column's second slot, matching listState as its second argument.
            LayoutKit.lazyColumn(listModifier, listState, null, null, null, null, false, null, (Function1) listContent, composer, shifted & 0x70);
            // shifted & 0xe carries updateManager's slot (bits 7-9) into showUpdateFooter's first
            // slot.
            showUpdateFooter(updateManager, composer, shifted & 0xe);
            // Closes the column node opened by startReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SectionContentRestart(currentRoute, unreadCount, updateManager, listState, onClose, onSelect, onOpenAccount,
                    actualModifier, changed, defaults);
        }
    }

    /**
     * Title row with the announcements and settings entries, a toggle wired to onOpenAccount, and
     * a close button. Each parameter is compared only when the caller left its slot at 0; a
     * nonzero slot from the caller is taken as is.
     */
    public static final void showDrawerHeader(String currentRoute, int unreadCount, Function0 onClose, Function1 onSelect, Function0 onOpenAccount,
            Composer composer, int changed) {
        composer.startRestartGroup(-1257966323);
        int dirty;
        // When called from showSectionContent, currentRoute's slot arrives nonzero through dirty &
        // 0x7e, so no comparison is made here. A direct caller passing 0 gets the changed test
        // instead.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(currentRoute) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(unreadCount) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClose) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onOpenAccount) ? 16384 : 8192;
        }
        // 0x2493 checks bit 0 and the same bits of the five slots (1, 4, 7, 10, 13), and 9362
        // means all five are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // The row is full width, with padding values 16, 8, 8 and 6 passed to
            // Paddings.padding, and its children are centered vertically.
            Modifier rowModifier = Paddings.padding(Modifiers.fillMaxWidth(base, 1.0F), 16.0F, 8.0F, 8.0F, 6.0F);
            RowPolicy policy = Rows.measurePolicy(Modifiers.ARRANGE_START, Alignments.CENTER_VERTICALLY, composer, 48);
            long keyHash = composer.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierChain.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeSetters.factory);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, policy);
            Updater.set(NodeSetters.setLocalMap, composer, localMap);
            Updater.set(NodeSetters.setKeyHash, composer, hash);
            Updater.initKeyHash(composer, NodeSetters.keyHashInit);
            Updater.set(NodeSetters.setModifier, composer, materialized);
            String title = Strings.stringResource(R.string.drawer_title, composer);
            TextStyle titleStyle = ((Typography) composer.consume(LocalTypography.local)).titleMedium;
            Labels.text(title, new FloatFlagElement(1.0F, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 131068);
            MenuItem announcements = announcementItem;
            boolean announcementsSelected = Objects.equals(currentRoute, announcements.route);
            // Zero or a negative count both mean no badge; for example, unreadCount = 3 shows it
            // and 0 hides it.
            boolean hasUnread = unreadCount > 0;
            int selectFlags = dirty & 0x1c00;
            // Both click handlers test the same flag: onSelect's slot (bits 10-12) equal to 2048
            // means changed. A new onSelect rebuilds each remembered RouteClick, while a new
            // currentRoute alone keeps them.
            int announcementsInvalid = selectFlags == 2048 ? 1 : 0;
            Object onAnnouncements = composer.rememberedValue();
            Token empty = RememberSentinel.EMPTY;
            if (announcementsInvalid != 0 || onAnnouncements == empty) {
                onAnnouncements = new RouteClick(onSelect, (byte) 0);
                composer.updateRememberedValue(onAnnouncements);
            }
            // Changed flags 6 fill item's slot with both bits, so showItemRow reads the static
            // announcementItem as unchanged. Defaults 0 let hasUnread through as the badge.
            showItemRow(announcements, announcementsSelected, hasUnread, (Function0) onAnnouncements, composer, 6, 0);
            MenuItem settings = settingsItem;
            boolean settingsSelected = Objects.equals(currentRoute, settings.route);
            int settingsInvalid = selectFlags == 2048 ? 1 : 0;
            Object onSettings = composer.rememberedValue();
            if (settingsInvalid != 0 || onSettings == empty) {
                onSettings = new RouteClick(onSelect, (byte) 1);
                composer.updateRememberedValue(onSettings);
            }
            // Defaults 4 force showBadge to false inside showItemRow, so the false passed here is
            // never read.
            showItemRow(settings, settingsSelected, false, (Function0) onSettings, composer, 6, 4);
            // defaults = 12 (4 | 8) forces both selected and showBadge to false. dirty & 0xe000
            // passes onOpenAccount's slot through as the toggle's onClick slot, which sits at the
            // same bit position.
            showToggleRow(R.drawable.ic_menu_account, R.string.menu_account, false, false, onOpenAccount, composer, dirty & 0xe000, 12);
            Modifier closeModifier = Paddings.clip(Modifiers.size(base, 48.0F), Shapes.CIRCLE);
            // dirty >> 6 & 0xe moves onClose's slot (bits 7-9) into the icon button's bits 1-3.
            // The button is clipped to a circle of size 48.
            Graphics.iconButton(dirty >> 6 & 0xe | 0x180000, SharedLambdas.closeIcon, onClose, composer, null, closeModifier, null, false);
            // Closes the row node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HeaderRestart(currentRoute, unreadCount, onClose, onSelect, onOpenAccount, changed);
        }
    }

    /**
     * Wraps the section content in a constraints box and creates one list state for it. onClose
     * has no comparison here, because onSelect uses 16384/8192 and onOpenAccount 131072/65536, so
     * bits 10-12 come only from the caller.
     */
    public static final void showNavigationPanel(String currentRoute, int unreadCount, AppUpdateManager updateManager, Function0 onClose, Function1 onSelect,
            Function0 onOpenAccount, Composer composer, int changed) {
        composer.startRestartGroup(-701794474);
        int dirty = changed | (composer.changed(currentRoute) ? 4 : 2) | (composer.changedInt(unreadCount) ? 32 : 16)
                | (composer.changedInstance(updateManager) ? 256 : 128) | (composer.changedInstance(onSelect) ? 16384 : 8192)
                | (composer.changedInstance(onOpenAccount) ? 131072 : 65536);
        // 0x12493 covers bit 0 and slots 0 to 5, and 74898 means all six read same. A skip
        // therefore needs the caller to have set onClose's bit 10 (1024).
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The list state is created here and passed into SectionLambda, so the content built
            // inside shares this one state.
            ListState listState = ListStates.remember(composer);
            ComposeHelpers.boxWithConstraints(Modifiers.FILL_MAX_SIZE, null,
                    ComposeHelpers.composableLambda(-1299407444,
                            new SectionLambda(currentRoute, unreadCount, updateManager, listState, onClose, onSelect, onOpenAccount, (byte) 0), composer),
                    composer, 3078);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PanelRestart(currentRoute, unreadCount, updateManager, onClose, onSelect, onOpenAccount, changed);
        }
    }

    /**
     * Dialog-style variant: a dimmed full-screen scrim that runs onClose when clicked, with a card
     * holding SectionListLambda content. The same seven slots are compared as in showSectionSheet.
     */
    public static final void showSectionDialog(String currentRoute, int unreadCount, AppUpdateManager updateManager, ListState listState, Function0 onClose,
            Function1 onSelect, Function0 onOpenAccount, Composer composer, int changed) {
        composer.startRestartGroup(-1011028401);
        int dirty = changed | (composer.changed(currentRoute) ? 4 : 2) | (composer.changedInt(unreadCount) ? 32 : 16)
                | (composer.changedInstance(updateManager) ? 256 : 128) | (composer.changed(listState) ? 2048 : 1024)
                | (composer.changedInstance(onClose) ? 16384 : 8192) | (composer.changedInstance(onSelect) ? 131072 : 65536)
                | (composer.changedInstance(onOpenAccount) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // Black at alpha 0.36 fills the screen, and a click anywhere on it outside the card
            // runs onClose.
            Modifier scrimModifier = Modifiers.clickable(
                    ComposeHelpers.background(Modifiers.FILL_MAX_SIZE, Colors.withAlpha(0.36F, Colors.BLACK), Graphics.RECTANGLE), onClose);
            BoxPolicy policy = Boxes.measurePolicy(Alignments.TOP_START, false);
            long keyHash = composer.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierChain.materialize(composer, scrimModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeSetters.factory);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, policy);
            Updater.set(NodeSetters.setLocalMap, composer, localMap);
            Updater.set(NodeSetters.setKeyHash, composer, hash);
            Updater.initKeyHash(composer, NodeSetters.keyHashInit);
            Updater.set(NodeSetters.setModifier, composer, materialized);
            // The card is centered, 92% of the width capped at 560, and 92% of the height; widthIn
            // gets a minimum of 0.
            Modifier cardModifier = Modifiers.fillMaxHeight(
                    Modifiers.widthIn(Modifiers.fillMaxWidth(Alignments.BOX_SCOPE.align(ModifierCompanion.INSTANCE, Alignments.CENTER), 0.92F), 0.0F, 560.0F,
                            1), 0.92F);
            // swallows clicks on the card so they do not reach the scrim behind it
            Object consumeClick = composer.rememberedValue();
            // The click-consuming handler has no inputs, so it is created once and kept for this
            // position.
            if (consumeClick == RememberSentinel.EMPTY) {
                consumeClick = new ConsumeClick((byte) 2);
                composer.updateRememberedValue(consumeClick);
            }
            Surfaces.surface(Modifiers.clickable(cardModifier, (Function0) consumeClick), Shapes.rounded(8.0F),
                    ((ColorScheme) composer.consume(LocalColorScheme.local)).surface, 0L, 3.0F,
                    ComposeHelpers.composableLambda(284649008,
                            new SectionListLambda(currentRoute, unreadCount, updateManager, listState, onClose, onSelect, onOpenAccount), composer),
                    composer, 12607488, 104);
            // Closes the scrim box node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SectionListLambda(currentRoute, unreadCount, updateManager, listState, onClose, onSelect, onOpenAccount, changed, (byte) 1);
        }
    }

    /**
     * A size-48 box holding a circular icon button and, optionally, a small badge dot at its top
     * end. defaults bit 4 forces selected to false and bit 8 forces showBadge to false. Those
     * slots are then marked 0x180 and 0xc00 so they count as unchanged.
     */
    public static final void showToggleRow(int iconRes, int labelRes, boolean selected, boolean showBadge, Function0 onClick, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1692847765);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(labelRes) ? 32 : 16;
        }
        int selectedDefault = defaults & 4;
        if (selectedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(selected) ? 256 : 128;
        }
        int badgeDefault = defaults & 8;
        if (badgeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(showBadge) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // Same five-slot mask as showDrawerHeader: bit 0 plus the same bits at 1, 4, 7, 10 and 13.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (selectedDefault != 0) {
                selected = false;
            }
            if (badgeDefault != 0) {
                showBadge = false;
            }
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier boxModifier = Modifiers.size(base, 48.0F);
            BoxPolicy policy = Boxes.measurePolicy(Alignments.TOP_START, false);
            long keyHash = composer.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierChain.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeSetters.factory);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, policy);
            Updater.set(NodeSetters.setLocalMap, composer, localMap);
            Updater.set(NodeSetters.setKeyHash, composer, hash);
            Updater.initKeyHash(composer, NodeSetters.keyHashInit);
            Updater.set(NodeSetters.setModifier, composer, materialized);
            Alignments boxScope = Alignments.BOX_SCOPE;
            RoundedShape circle = Shapes.CIRCLE;
            Modifier clipped = Paddings.clip(Modifiers.FILL_MAX_SIZE, circle);
            long background;
            // A selected toggle fills its clipped circle with secondaryContainer; otherwise the
            // background is transparent. Each branch opens its own replace group because only one
            // of them reads the color scheme local.
            if (selected) {
                composer.startReplaceGroup(-2050420617);
                background = ((ColorScheme) composer.consume(LocalColorScheme.local)).secondaryContainer;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2050419664);
                composer.endGroup(false);
                background = Colors.TRANSPARENT;
            }
            Modifier buttonModifier = ComposeHelpers.background(clipped, background, Graphics.RECTANGLE);
            // dirty >> 12 & 0xe moves onClick's slot (bits 13-15) into the button's bits 1-3. The
            // icon lambda captures selected after defaults have been applied.
            Graphics.iconButton(dirty >> 12 & 0xe | 0x180000,
                    ComposeHelpers.composableLambda(-1282757561, new ToggleIcon(iconRes, labelRes, selected), composer), onClick, composer, null,
                    buttonModifier, null, false);
            // The dot is size 8, inset 7 from the top-end corner, and filled with a fixed literal
            // color rather than a scheme color.
            if (showBadge) {
                composer.startReplaceGroup(861939500);
                Boxes.box(ComposeHelpers.background(
                        Modifiers.size(Paddings.paddingPartial(boxScope.align(base, Alignments.TOP_END), 7.0F, 7.0F, 9), 8.0F),
                        Graphics.color(4293212469L), circle), composer, 0);
            } else {
                composer.startReplaceGroup(826172413);
            }
            // This endGroup closes whichever badge group the branch opened, and the next one
            // closes the box node.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ToggleRowRestart(iconRes, labelRes, selected, showBadge, onClick, changed, defaults);
        }
    }

    /**
     * Forwards a MenuItem's icon and label to showToggleRow. item itself is never compared, so its
     * slot is whatever the caller passed; the drawer header passes 6. defaults bit 4 forces
     * showBadge to false.
     */
    public static final void showItemRow(MenuItem item, boolean selected, boolean showBadge, Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(447212271);
        int dirty = (composer.changedBoolean(selected) ? 32 : 16) | changed;
        int badgeDefault = defaults & 4;
        // Slots: selected uses 32/16, showBadge uses 256/128 or 0x180 when defaulted, and onClick
        // uses 2048/1024.
        int dirtyAll = (badgeDefault != 0 ? dirty | 0x180 : dirty | (composer.changedBoolean(showBadge) ? 256 : 128))
                | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 tests bit 0 and the same bits of slots 0 to 3, and 1170 means all four read same.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            if (badgeDefault != 0) {
                showBadge = false;
            }
            // Shifting by 3 maps selected (bits 4-6), showBadge (7-9) and onClick (10-12) onto the
            // toggle's slots 2, 3 and 4. 0xff80 clears bits 0-6, so iconRes and labelRes are
            // compared inside showToggleRow. Example: dirtyAll = 0x492 becomes 0x2490 and then
            // 0x2480.
            showToggleRow(item.iconRes, item.labelRes, selected, showBadge, onClick, composer, dirtyAll << 3 & 0xff80, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ItemRowRestart(item, selected, showBadge, onClick, changed, defaults);
        }
    }

    /**
     * Loading overlay for a PageState. The animated fraction and the state go to ProgressContent
     * inside a full-size constraints box with a fixed literal background color.
     */
    public static final void showProgress(PageState loading, Composer composer, int changed) {
        composer.startRestartGroup(1832504090);
        int dirty = (composer.changed(loading) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The raw progress is clamped to 0-100 and scaled to a fraction before animating. For
            // example, 42 becomes 0.42, 150 becomes 1.0 and -5 becomes 0. The animation length is
            // 180.
            FloatState progress = Animations.animateFloat(RangesKt.coerceIn(loading.progress, 0, 100) / 100.0F, Material.tween(180, null, 6), composer,
                    3120, 20);
            ComposeHelpers.boxWithConstraints(ComposeHelpers.background(Modifiers.FILL_MAX_SIZE, Graphics.color(4285897700L), Graphics.RECTANGLE), null,
                    ComposeHelpers.composableLambda(-984236156, new ProgressContent(loading, progress, (byte) 0), composer), composer, 3078);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DispatchingFunction(loading, changed, (byte) 1);
        }
    }

    /**
     * Alert dialog for an offered release. onDismiss is never compared here, so its slot (bits
     * 4-6) comes from the caller, while release and onConfirm are compared. The confirm content
     * gets onConfirm with the release, the dismiss content gets onDismiss, and two ReleaseLambda
     * bodies (tags 0 and 1) take the release.
     */
    public static final void showUpdateDialog(Release release, Function0 onDismiss, Function0 onConfirm, Composer composer, int changed) {
        composer.startRestartGroup(118036710);
        // Example: if release is unchanged, onConfirm was replaced and changed = 0, dirty = 2 |
        // 256 = 258. Then 258 & 0x93 = 2, not 146, so the dialog recomposes.
        int dirty = changed | (composer.changed(release) ? 4 : 2) | (composer.changedInstance(onConfirm) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Material.alertDialog(onDismiss, ComposeHelpers.composableLambda(-1856980690, new ContentLambda(onConfirm, release, (byte) 1), composer), null,
                    ComposeHelpers.composableLambda(2003481008, new DispatchingFunction(onDismiss, (byte) 0), composer),
                    ComposeHelpers.composableLambda(1568975410, new ReleaseLambda(release, (byte) 0), composer),
                    ComposeHelpers.composableLambda(-795761037, new ReleaseLambda(release, (byte) 1), composer), null, 0L, 0L, 0L, 0L, null, composer,
                    1772598);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenLambda(release, onDismiss, onConfirm, changed, (byte) 1);
        }
    }

    public static final void showUpdateBody(Release release, AppUpdateManager appUpdateManager, Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(1200116145);
        int dirty = (composer.changed(release) ? 4 : 2) | changed | (composer.changedInstance(appUpdateManager) ? 32 : 16)
                | (composer.changedInstance(onBack) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            UpdateState updateState = appUpdateManager.currentState();
            // While the manager is still checking, the body is shown as if the passed release were
            // available; any other state is shown as it is. Both the raw state and the substituted
            // one reach UpdateBodyContent.
            UpdateState shownState = updateState instanceof CheckingState ? new AvailableState(release) : updateState;
            // dirty >> 3 & 0x70 moves onBack's slot (bits 7-9) to bits 4-6, the back handler's
            // second slot, matching onBack as its second argument.
            ComposeHelpers.backHandler(false, onBack, composer, dirty >> 3 & 0x70);
            Surfaces.surface(Modifiers.FILL_MAX_SIZE, null, ((ColorScheme) composer.consume(LocalColorScheme.local)).surface, 0L, 0.0F,
                    ComposeHelpers.composableLambda(684598582, new UpdateBodyContent(release, updateState, shownState, appUpdateManager, onBack), composer),
                    composer, 12582918, 122);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenLambda(release, appUpdateManager, onBack, changed, (byte) 2);
        }
    }

    /**
     * List row for a menu item. The click handler is rebuilt when onSelect changes (bits 7-9 ==
     * 256) or item changes (bits 1-3 == 4); a new currentRoute alone keeps it.
     */
    public static final void showItemDetail(MenuItem item, String currentRoute, Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-1289194307);
        int dirty = (composer.changed(item) ? 4 : 2) | changed | (composer.changed(currentRoute) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object onClick = composer.rememberedValue();
            if (invalid != 0 || onClick == RememberSentinel.EMPTY) {
                onClick = new ItemClick(onSelect, item, (byte) 0);
                composer.updateRememberedValue(onClick);
            }
            Modifier rowModifier = Modifiers.clickable(ModifierCompanion.INSTANCE, (Function0) onClick);
            // The list item has three composable slots: two ItemLambda bodies built from item
            // (tags 3 and 6), and a ContentLambda that also gets currentRoute. Route changes
            // therefore reach the row content without rebuilding the click handler.
            StateUtils.listItem(ComposeHelpers.composableLambda(1862421019, new ItemLambda(item, (byte) 3), composer), rowModifier,
                    ComposeHelpers.composableLambda(1425318175, new ItemLambda(item, (byte) 6), composer),
                    ComposeHelpers.composableLambda(242300640, new ContentLambda(currentRoute, item, (byte) 3), composer), null, composer, 221190);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenLambda(item, currentRoute, onSelect, changed, (byte) 5);
        }
    }

    /**
     * Section heading text: the string resource in the label-large style and the primary scheme
     * color, padded 20, 12, 20, 4. Unlike the other functions here, its change flags come before
     * the Composer in the parameter list.
     */
    public static final void showLabel(int textRes, int changed, Composer composer) {
        composer.startRestartGroup(-2046483175);
        int dirty = (composer.changedInt(textRes) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String text = Strings.stringResource(textRes, composer);
            TextStyle style = ((Typography) composer.consume(LocalTypography.local)).labelLarge;
            long color = ((ColorScheme) composer.consume(LocalColorScheme.local)).primary;
            Labels.text(text, Paddings.padding(ModifierCompanion.INSTANCE, 20.0F, 12.0F, 20.0F, 4.0F), color, 0L, 0L, null, 0L, 0, false, 0, 0, style,
                    composer, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabelRestart(textRes, changed);
        }
    }

    /**
     * Action button for the current update state. Available, OpeningPage and Failed run the update
     * action (OpeningPage reopens the page, with a text button). ReadyToInstall,
     * AwaitingInstallPermission and Installing continue the installation. Any other state draws nothing.
     */
    public static final void showUpdateAction(Release release, UpdateState updateState, AppUpdateManager appUpdateManager, Composer composer, int changed) {
        composer.startRestartGroup(-816572800);
        int dirty;
        // Each slot is compared only when the caller left it at 0. showUpdateFooter passes only
        // the manager's slot, so release and state are compared here.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(release) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 6 of the caller's flags picks the comparison for updateState: when it is clear,
            // changed is used; when it is set, changedInstance is used.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(updateState) : composer.changedInstance(updateState)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(appUpdateManager) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Token empty = RememberSentinel.EMPTY;
            // Each branch remembers its own FunctionRef under its own group key. The reference is
            // bound to this appUpdateManager and rebuilt only when the manager instance changes.
            if (updateState instanceof AvailableState) {
                composer.startReplaceGroup(1252561271);
                boolean managerChanged = composer.changedInstance(appUpdateManager);
                Object onStart = composer.rememberedValue();
                if (managerChanged || onStart == empty) {
                    // Bound reference to startUpdate on the current manager. The trailing byte
                    // differs per call site (1, 3 and 4 in this function).
                    FunctionRef ref = new FunctionRef(0, appUpdateManager, AppUpdateManager.class, "startUpdate", "startUpdate()V", 0, (byte) 1);
                    composer.updateRememberedValue(ref);
                    onStart = ref;
                }
                ModifierChain.button((Function0) onStart, null, false, null, null, null, null,
                        ComposeHelpers.composableLambda(1690450408, new InstallButtonLabel(release, (byte) 1), composer), composer, 805306368, 510);
                composer.endGroup(false);
            } else if (!(updateState instanceof ReadyToInstallState) && !(updateState instanceof AwaitingInstallPermissionState)
                    && !(updateState instanceof Installing)) {
                if (updateState instanceof OpeningPage) {
                    composer.startReplaceGroup(1252579683);
                    boolean managerChanged = composer.changedInstance(appUpdateManager);
                    Object onStart = composer.rememberedValue();
                    if (managerChanged || onStart == empty) {
                        FunctionRef ref = new FunctionRef(0, appUpdateManager, AppUpdateManager.class, "startUpdate", "startUpdate()V", 0, (byte) 3);
                        composer.updateRememberedValue(ref);
                        onStart = ref;
                    }
                    ModifierChain.textButton((Function0) onStart, null, false, null, null, null, null, SharedLambdas.reopenPageLabel,
                            composer, 805306368);
                    composer.endGroup(false);
                } else if (updateState instanceof FailedState) {
                    composer.startReplaceGroup(1252585105);
                    boolean managerChanged = composer.changedInstance(appUpdateManager);
                    Object onStart = composer.rememberedValue();
                    if (managerChanged || onStart == empty) {
                        FunctionRef ref = new FunctionRef(0, appUpdateManager, AppUpdateManager.class, "startUpdate", "startUpdate()V", 0, (byte) 4);
                        composer.updateRememberedValue(ref);
                        onStart = ref;
                    }
                    ModifierChain.button((Function0) onStart, null, false, null, null, null, null,
                            ComposeHelpers.composableLambda(1801923599, new InstallButtonLabel(release, (byte) 2), composer), composer, 805306368, 510);
                    composer.endGroup(false);
                } else {
                    // Any other state draws nothing but still opens and closes a group, so the
                    // positions of later slots stay consistent.
                    composer.startReplaceGroup(1252592132);
                    composer.endGroup(false);
                }
            } else {
                // ReadyToInstall, AwaitingInstallPermission and Installing share this group and
                // one remembered reference to continueInstallation.
                composer.startReplaceGroup(1252574303);
                boolean managerChanged = composer.changedInstance(appUpdateManager);
                Object onContinue = composer.rememberedValue();
                if (managerChanged || onContinue == empty) {
                    FunctionRef ref = new FunctionRef(0, appUpdateManager, AppUpdateManager.class, "continueInstallation", "continueInstallation()V", 0,
                            (byte) 2);
                    composer.updateRememberedValue(ref);
                    onContinue = ref;
                }
                ModifierChain.button((Function0) onContinue, null, false, null, null, null, null, SharedLambdas.continueInstallLabel,
                        composer, 805306368, 510);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new InstallStateRestart(release, updateState, appUpdateManager, changed, (byte) 0);
        }
    }

    /**
     * The drawer's update footer: the app version, optional release info, the status text and one
     * action for the current update state. It uses two nested columns: the outer holds the divider
     * and the inner holds the padded content.
     */
    public static final void showUpdateFooter(AppUpdateManager appUpdateManager, Composer composer, int changed) {
        composer.startRestartGroup(-281952888);
        int dirty;
        // The manager is the only slot. When the caller passes it nonzero, as showSectionContent
        // does through its shifted value, no comparison is made.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(appUpdateManager) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The state is read through currentState() and the latest version from the
            // latestVersion holder; both are read on each run of the body.
            UpdateState updateState = appUpdateManager.currentState();
            LatestVersion releaseInfo = (LatestVersion) appUpdateManager.latestVersion.getValue();
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier widthModifier = Modifiers.fillMaxWidth(base, 1.0F);
            LocalKey colorSchemeLocal = LocalColorScheme.local;
            Modifier columnModifier = ComposeHelpers.background(widthModifier, ((ColorScheme) composer.consume(colorSchemeLocal)).surface, Graphics.RECTANGLE);
            Token top = Modifiers.ARRANGE_TOP;
            HorizontalAlignment start = Alignments.START;
            ColumnPolicy policy = Columns.measurePolicy(top, start, composer, 0);
            long keyHash = composer.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierChain.materialize(composer, columnModifier);
            // The node factory and the setters are kept in locals because both nested columns use
            // them.
            Function0 nodeFactory = NodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, policy);
            Function2 setLocalMap = NodeSetters.setLocalMap;
            Updater.set(setLocalMap, composer, localMap);
            Function2 setKeyHash = NodeSetters.setKeyHash;
            Updater.set(setKeyHash, composer, hash);
            Function2 keyHashInit = NodeSetters.keyHashInit;
            Updater.initKeyHash(composer, keyHashInit);
            Function2 setModifier = NodeSetters.setModifier;
            Updater.set(setModifier, composer, materialized);
            Material.divider(null, 0.0F, 0L, composer, 0, 7);
            // The inner column passes 16 and 12 to paddingXY around the version, status and action
            // content.
            Modifier innerModifier = Paddings.paddingXY(base, 16.0F, 12.0F);
            ColumnPolicy innerPolicy = Columns.measurePolicy(top, start, composer, 0);
            long innerKeyHash = composer.compoundKeyHash;
            int innerHash = (int) (innerKeyHash ^ innerKeyHash >>> 32);
            LocalMap innerLocalMap = composer.currentCompositionLocalMap();
            Modifier innerMaterialized = ModifierChain.materialize(composer, innerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, innerPolicy);
            Updater.set(setLocalMap, composer, innerLocalMap);
            Updater.set(setKeyHash, composer, innerHash);
            Updater.initKeyHash(composer, keyHashInit);
            Updater.set(setModifier, composer, innerMaterialized);
            // The version text is formatted from two literal arguments, a name string and a
            // number, not from the manager.
            String versionText = Strings.formattedStringResource(R.string.update_version, new Object[]{"1.0.3", 168}, composer);
            LocalKey typographyLocal = LocalTypography.local;
            Labels.text(versionText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).labelLarge, composer, 0,
                    131070);
            // When no latest version is known, an empty group with its own key is kept in its
            // place, so the branches never share slots.
            if (releaseInfo == null) {
                composer.startReplaceGroup(1755474568);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1755474569);
                String releaseText = Strings.formattedStringResource(R.string.latest_version, new Object[]{releaseInfo.versionName, releaseInfo.versionCode},
                        composer);
                TextStyle releaseStyle = ((Typography) composer.consume(typographyLocal)).bodySmall;
                long releaseColor = ((ColorScheme) composer.consume(colorSchemeLocal)).onSurfaceVariant;
                Labels.text(releaseText, Paddings.paddingPartial(base, 2.0F, 0.0F, 13), releaseColor, 0L, 0L, null, 0L, 0, false, 0, 0, releaseStyle,
                        composer, 48, 131064);
                composer.endGroup(false);
            }
            // Changed flags 48 fill the modifier's slot (bits 4-5), so showStatusText never
            // compares the padded modifier; the state is compared there.
            showStatusText(updateState, Paddings.paddingPartial(base, 6.0F, 0.0F, 13), composer, 48);
            Spacers.spacer(composer, Modifiers.height(base, 8.0F));
            boolean idle = Objects.equals(updateState, IdleState.INSTANCE);
            Token empty = RememberSentinel.EMPTY;
            // Idle and up-to-date offer a check-now button. Checking, downloading and verifying
            // offer no action. The install states forward their release to showUpdateAction.
            if (!idle && !Objects.equals(updateState, UpToDateState.INSTANCE)) {
                if (updateState instanceof AvailableState) {
                    composer.startReplaceGroup(1303584663);
                    // dirty << 6 & 0x380 moves appUpdateManager's slot (bits 1-3) into
                    // showUpdateAction's third slot. Release and state go in with slot 0 and are
                    // compared there.
                    showUpdateAction(((AvailableState) updateState).release, updateState, appUpdateManager, composer, dirty << 6 & 0x380);
                    composer.endGroup(false);
                } else {
                    boolean readyToInstall = updateState instanceof ReadyToInstallState;
                    if (!readyToInstall && !(updateState instanceof AwaitingInstallPermissionState) && !(updateState instanceof Installing)) {
                        if (updateState instanceof OpeningPage) {
                            composer.startReplaceGroup(1303595223);
                            showUpdateAction(((OpeningPage) updateState).release, updateState, appUpdateManager, composer, dirty << 6 & 0x380);
                            composer.endGroup(false);
                        } else if (updateState instanceof FailedState) {
                            composer.startReplaceGroup(1756855650);
                            Release failedRelease = ((FailedState) updateState).release;
                            // A failure with a known release reuses the update action for that
                            // release. Without a release, the footer offers a check button
                            // instead.
                            if (failedRelease != null) {
                                composer.startReplaceGroup(1303601425);
                                showUpdateAction(failedRelease, updateState, appUpdateManager, composer, dirty << 6 & 0x380);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(1303604004);
                                boolean managerChanged = composer.changedInstance(appUpdateManager);
                                Object onCheck = composer.rememberedValue();
                                if (managerChanged || onCheck == empty) {
                                    FunctionRef ref = new FunctionRef(0, appUpdateManager, AppUpdateManager.class, "checkNow", "checkNow()V", 0, (byte) 6);
                                    composer.updateRememberedValue(ref);
                                    onCheck = ref;
                                }
                                ModifierChain.textButton((Function0) onCheck, null, false, null, null, null, null,
                                        SharedLambdas.retryCheckButtonLabel, composer, 805306368);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        } else {
                            // Checking, downloading and verifying fall through to an empty group.
                            // Any remaining state type ends the call through fail().
                            if (!(updateState instanceof CheckingState) && !(updateState instanceof DownloadingState)
                                    && !(updateState instanceof VerifyingState)) {
                                composer.startReplaceGroup(1303571223);
                                composer.endGroup(false);
                                ColorTransferConverter.fail();
                                return;
                            }
                            composer.startReplaceGroup(1303612160);
                            composer.endGroup(false);
                        }
                    } else {
                        // The install states share one group, and the release is taken from
                        // whichever of the three types the state is.
                        composer.startReplaceGroup(1303591581);
                        Release installable;
                        if (readyToInstall) {
                            installable = ((ReadyToInstallState) updateState).release;
                        } else if (updateState instanceof AwaitingInstallPermissionState) {
                            installable = ((AwaitingInstallPermissionState) updateState).release;
                        } else {
                            if (!(updateState instanceof Installing)) {
                                ColorTransferConverter.throwIllegalState("No installable update in this state");
                                return;
                            }
                            installable = ((Installing) updateState).release;
                        }
                        showUpdateAction(installable, updateState, appUpdateManager, composer, dirty << 6 & 0x380);
                        composer.endGroup(false);
                    }
                }
            } else {
                // Idle or up-to-date: a text button bound to checkNow on this manager, rebuilt
                // only when the manager instance changes.
                composer.startReplaceGroup(1303573180);
                boolean managerChanged = composer.changedInstance(appUpdateManager);
                Object onCheck = composer.rememberedValue();
                if (managerChanged || onCheck == empty) {
                    FunctionRef ref = new FunctionRef(0, appUpdateManager, AppUpdateManager.class, "checkNow", "checkNow()V", 0, (byte) 5);
                    composer.updateRememberedValue(ref);
                    onCheck = ref;
                }
                ModifierChain.textButton((Function0) onCheck, null, false, null, null, null, null, SharedLambdas.checkButtonLabel, composer,
                        805306368);
                composer.endGroup(false);
            }
            // The two endGroup(true) calls close the inner column node and then the outer one, the
            // reverse of the order they were opened.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new UpdateSettingsRestart(appUpdateManager, changed, (byte) 0);
        }
    }

    /**
     * Status line plus, while downloading with a known size, a linear progress bar below it. Only
     * updateState is compared; the modifier's slot comes from the caller.
     */
    public static final void showStatusText(UpdateState updateState, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1986699843);
        int dirty = changed | (composer.changed(updateState) ? 4 : 2);
        // 0x13 tests bit 0 and the same bits of both slots, and 18 means state and modifier both
        // read same.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean idle = Objects.equals(updateState, IdleState.INSTANCE);
            Long assetSize = null;
            String text;
            if (idle) {
                composer.startReplaceGroup(1125838810);
                composer.endGroup(false);
                // Idle produces no text, so the text block further down opens only a placeholder
                // group.
                text = null;
            } else if (Objects.equals(updateState, CheckingState.INSTANCE)) {
                composer.startReplaceGroup(-2041891317);
                text = Strings.stringResource(R.string.checking_update, composer);
                composer.endGroup(false);
            } else if (Objects.equals(updateState, UpToDateState.INSTANCE)) {
                composer.startReplaceGroup(-2041888918);
                text = Strings.stringResource(R.string.already_latest_version, composer);
                composer.endGroup(false);
            } else if (updateState instanceof AvailableState) {
                composer.startReplaceGroup(-2041886420);
                text = Strings.stringResource(R.string.update_status_available, composer);
                composer.endGroup(false);
            } else if (updateState instanceof DownloadingState) {
                composer.startReplaceGroup(1126119361);
                DownloadingState downloading = (DownloadingState) updateState;
                long reportedTotal = downloading.totalBytes;
                Long knownTotal = reportedTotal;
                // A reported total of 0 or less is treated as unknown.
                if (reportedTotal <= 0L) {
                    knownTotal = null;
                }
                // falls back to the asset size when the download reports no total
                long total;
                if (knownTotal == null) {
                    ReleaseAsset asset = downloading.release.apkAsset;
                    if (asset != null) {
                        knownTotal = asset.sizeBytes;
                    } else {
                        knownTotal = null;
                    }
                    if (knownTotal == null) {
                        total = 0L;
                    } else {
                        total = knownTotal;
                    }
                } else {
                    total = knownTotal;
                }
                // The percentage is downloaded × 100 / total in long arithmetic, then clamped to
                // 0-100. For example, 3,000,000 of 12,000,000 bytes gives 25, 13,000,000 of
                // 12,000,000 would give 108 and clamps to 100, and an unknown total shows 0.
                text = Strings.formattedStringResource(R.string.update_status_downloading,
                        new Object[]{total > 0L ? RangesKt.coerceIn((int) (downloading.downloadedBytes * 100L / total), 0, 100) : 0}, composer);
                composer.endGroup(false);
            } else if (updateState instanceof VerifyingState) {
                composer.startReplaceGroup(-2041873396);
                text = Strings.stringResource(R.string.update_status_verifying, composer);
                composer.endGroup(false);
            } else if (updateState instanceof ReadyToInstallState) {
                composer.startReplaceGroup(-2041870669);
                text = Strings.stringResource(R.string.update_status_ready, composer);
                composer.endGroup(false);
            } else if (updateState instanceof AwaitingInstallPermissionState) {
                composer.startReplaceGroup(-2041867370);
                text = Strings.stringResource(R.string.update_status_permission, composer);
                composer.endGroup(false);
            } else if (updateState instanceof Installing) {
                composer.startReplaceGroup(-2041864467);
                text = Strings.stringResource(R.string.update_status_installing, composer);
                composer.endGroup(false);
            } else if (updateState instanceof OpeningPage) {
                composer.startReplaceGroup(-2041861810);
                text = Strings.stringResource(R.string.update_status_redirected, composer);
                composer.endGroup(false);
            } else {
                if (!(updateState instanceof FailedState)) {
                    composer.startReplaceGroup(-2041892941);
                    composer.endGroup(false);
                    ColorTransferConverter.fail();
                    return;
                }
                composer.startReplaceGroup(-2041859126);
                composer.endGroup(false);
                text = ((FailedState) updateState).message;
            }
            if (text != null) {
                composer.startReplaceGroup(1126920742);
                TextStyle style = ((Typography) composer.consume(LocalTypography.local)).bodySmall;
                long color;
                // A failure message uses the error color and every other state uses
                // onSurfaceVariant. The single endGroup below closes whichever color group was
                // opened.
                if (updateState instanceof FailedState) {
                    composer.startReplaceGroup(-2041852280);
                    color = ((ColorScheme) composer.consume(LocalColorScheme.local)).error;
                } else {
                    composer.startReplaceGroup(-2041851085);
                    color = ((ColorScheme) composer.consume(LocalColorScheme.local)).onSurfaceVariant;
                }
                composer.endGroup(false);
                Labels.text(text, modifier, color, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 131064);
            } else {
                composer.startReplaceGroup(1097977375);
            }
            // Closes the text group or the placeholder group opened by the branch above.
            composer.endGroup(false);
            if (updateState instanceof DownloadingState) {
                composer.startReplaceGroup(1127247854);
                DownloadingState downloading = (DownloadingState) updateState;
                long reportedTotal = downloading.totalBytes;
                // The total is resolved again the same way as for the text: the reported total
                // when above 0, otherwise the asset size, otherwise 0.
                Long knownTotal = reportedTotal;
                if (reportedTotal <= 0L) {
                    knownTotal = null;
                }
                long totalSize;
                if (knownTotal != null) {
                    totalSize = knownTotal;
                } else {
                    ReleaseAsset asset = downloading.release.apkAsset;
                    if (asset != null) {
                        assetSize = asset.sizeBytes;
                    }
                    if (assetSize != null) {
                        totalSize = assetSize;
                    } else {
                        totalSize = 0L;
                    }
                }
                // No bar is drawn without a positive total, since no fraction can be formed; a
                // placeholder group keeps positions aligned.
                if (totalSize > 0L) {
                    composer.startReplaceGroup(1127361066);
                    boolean stateChanged = (dirty & 0xe) == 4;
                    // changedLong runs first and unconditionally, so its slot is used on every
                    // pass. The fraction provider is rebuilt when the total changes or when the
                    // state's slot reads changed (4).
                    boolean invalid = composer.changedLong(totalSize) | stateChanged;
                    Object progress = composer.rememberedValue();
                    if (invalid || progress == RememberSentinel.EMPTY) {
                        progress = new DownloadFraction(updateState, totalSize);
                        composer.updateRememberedValue(progress);
                    }
                    // The bar receives DownloadFraction, built from the state and the total, as a
                    // function instead of a fixed number.
                    Progress.linearIndicator((Function0) progress,
                            Paddings.paddingPartial(Modifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 6.0F, 0.0F, 13), 0L, 0L, 0, 0.0F, null, composer,
                            48);
                } else {
                    composer.startReplaceGroup(1097977375);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1097977375);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentLambda(updateState, modifier, changed, (byte) 2);
        }
    }

    /**
     * Box holding the web view plus an overlay for the current navigation state: progress while
     * loading, an error screen on failure, and nothing once loaded.
     */
    public static final void showWebContent(WebBridge webBridge, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(96220274);
        int dirty = (composer.changedInstance(webBridge) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        // 0x13 tests bit 0 plus the same bits of webBridge (compared by instance) and modifier
        // (compared with changed).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            BoxPolicy policy = Boxes.measurePolicy(Alignments.TOP_START, false);
            long keyHash = composer.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierChain.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeSetters.factory);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, policy);
            Updater.set(NodeSetters.setLocalMap, composer, localMap);
            Updater.set(NodeSetters.setKeyHash, composer, hash);
            Updater.initKeyHash(composer, NodeSetters.keyHashInit);
            Updater.set(NodeSetters.setModifier, composer, materialized);
            // the web view is recreated whenever the bridge's content key changes
            composer.startKeyedGroup(1010054625, 0, webBridge.webViewGeneration.get(), null);
            // The factory is rebuilt for a new bridge instance. A new key for the keyed group
            // above starts a fresh group, so a new factory is also created when the content key
            // changes.
            boolean bridgeChanged = composer.changedInstance(webBridge);
            Object viewFactory = composer.rememberedValue();
            Token empty = RememberSentinel.EMPTY;
            if (bridgeChanged || viewFactory == empty) {
                viewFactory = new WebViewFactory(webBridge, (byte) 3);
                composer.updateRememberedValue(viewFactory);
            }
            Common.androidView((Function1) viewFactory, Modifiers.FILL_MAX_SIZE, null, composer, 48);
            composer.endGroup(false);
            // The overlay is emitted after androidView inside the same box, so it is drawn over
            // the web view.
            NavigationState pageState = (NavigationState) webBridge.uiState.getValue();
            if (pageState instanceof PageState) {
                composer.startReplaceGroup(1010067082);
                showProgress((PageState) pageState, composer, 0);
                composer.endGroup(false);
            } else if (pageState instanceof PageError) {
                composer.startReplaceGroup(1010069516);
                PageError errorState = (PageError) pageState;
                // Two separate remembered slots, each checking the bridge instance again, hold
                // bound references to reload and openInBrowser.
                boolean reloadChanged = composer.changedInstance(webBridge);
                Object onReloadValue = composer.rememberedValue();
                if (reloadChanged || onReloadValue == empty) {
                    FunctionRef ref = new FunctionRef(0, webBridge, WebBridge.class, "reload", "reload()V", 0, (byte) 7);
                    composer.updateRememberedValue(ref);
                    onReloadValue = ref;
                }
                Function0 onReload = (Function0) onReloadValue;
                boolean openChanged = composer.changedInstance(webBridge);
                Object onOpenValue = composer.rememberedValue();
                if (openChanged || onOpenValue == empty) {
                    FunctionRef ref = new FunctionRef(0, webBridge, WebBridge.class, "openInBrowser", "openInBrowser()V", 0, (byte) 8);
                    composer.updateRememberedValue(ref);
                    onOpenValue = ref;
                }
                // Changed flags 0 make showPageError compare all three arguments itself.
                showPageError(errorState, onReload, (Function0) onOpenValue, composer, 0);
                composer.endGroup(false);
            } else {
                // PageLoaded leaves only the web view. Any other state type ends the call through
                // fail().
                if (!Objects.equals(pageState, PageLoaded.INSTANCE)) {
                    composer.startReplaceGroup(1010064528);
                    composer.endGroup(false);
                    ColorTransferConverter.fail();
                    return;
                }
                composer.startReplaceGroup(1010075740);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentLambda(webBridge, modifier, changed, (byte) 0);
        }
    }

    static {
        // Each MenuItem takes a label resource, a route string and an icon resource. Routes are
        // matched against currentRoute with Objects.equals, so two items sharing a route would
        // both show as selected.
        primaryItems = SharedLambdas.listOf(new MenuItem[]{new MenuItem(R.string.tab_chat, "chat", R.drawable.ic_tab_chat),
                new MenuItem(R.string.tab_characters, "characters", R.drawable.ic_tab_characters),
                new MenuItem(R.string.tab_square, "square", R.drawable.ic_tab_square)});
        secondaryItems = SharedLambdas.listOf(new MenuItem[]{new MenuItem(R.string.menu_generator, "generator", R.drawable.ic_menu_generator),
                new MenuItem(R.string.menu_novel, "novel", R.drawable.ic_menu_book)});
        toolItems = SharedLambdas.listOf(new MenuItem[]{new MenuItem(R.string.menu_memory, "memory", R.drawable.ic_menu_memory),
                new MenuItem(R.string.menu_templates, "uitemplates", R.drawable.ic_menu_layers),
                new MenuItem(R.string.menu_presets, "presets", R.drawable.ic_menu_layers),
                new MenuItem(R.string.menu_world_info, "worldinfo", R.drawable.ic_menu_book),
                new MenuItem(R.string.menu_regex, "regex", R.drawable.ic_menu_tools),
                new MenuItem(R.string.menu_tools, "tools", R.drawable.ic_menu_tools),
                new MenuItem(R.string.menu_usage, "usage", R.drawable.ic_menu_chart)});
        // Kept outside the lists because the drawer header places these two entries itself.
        announcementItem = new MenuItem(R.string.menu_announcements, "announcements", R.drawable.ic_menu_announcements);
        settingsItem = new MenuItem(R.string.menu_settings, "settings", R.drawable.ic_menu_settings);
    }
}

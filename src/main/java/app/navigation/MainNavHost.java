/*
 * Draws the parent settings destination of the navigation graph. Each time it is composed, it
 * builds or reuses four callbacks and hands them in order to ParentSettingsScreen: pop the back
 * stack, an ActionRunner bound to the view model and controller, navigate to "pay", and navigate
 * to "setup". Each callback is built inside its own keyed replace group. The controller and view
 * model are fixed at construction, and every callback that needs them shares them.
 */
package app.navigation;

import runtime.ComposerSentinels;
import runtime.Composer;
import functions.Action;
import functions.NavContent;
import animation.NavScope;
import navigation.NavBackStackEntry;
import navigation.NavController;
import app.intercept.ui.ActionRunner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import parentsettings.ParentSettingsScreenKt;

public final class MainNavHost implements NavContent {
    public final NavController navController;
    public final SettingsViewModel viewModel;

    public MainNavHost(NavController navController, SettingsViewModel settingsViewModel) {
        this.navController = navController;
        this.viewModel = settingsViewModel;
    }

    /**
     * The navigation host calls this with the animated scope, the back-stack entry, the composer
     * and a flags number. The scope and entry are only null-checked, and the flags value is
     * unboxed but never read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        NavScope navScope = (NavScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(navScope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        // Each remember site runs in its own replace group with a distinct fixed key, so the
        // composer can match the stored slot on the next composition.
        composer.startReplaceGroup(-1428155311);
        NavController navController = this.navController;
        boolean changed = composer.changed(navController);
        Object remembered = composer.rememberedValue();
        // A new callback is made only on first composition, when the slot holds the EMPTY
        // sentinel, or when changed() reports a different controller. Otherwise the stored
        // instance is reused, so the screen keeps receiving the same callback object.
        if (changed || remembered == ComposerSentinels.EMPTY) {
            remembered = new NavRouteAction(navController, 4);
            composer.updateRememberedValue(remembered);
        }
        Action action = (Action) remembered;
        composer.end(false);
        composer.startReplaceGroup(-1428152834);
        SettingsViewModel settingsViewModel = this.viewModel;
        // The non-short-circuit | makes both changed() calls run on every pass, so the composer
        // always sees the same sequence of checks. A new runner is built if either the view model
        // or the controller differs.
        changed = composer.changed(settingsViewModel) | composer.changed(navController);
        Object remembered2 = composer.rememberedValue();
        if (changed || remembered2 == ComposerSentinels.EMPTY) {
            remembered2 = new ActionRunner(settingsViewModel, 1, navController);
            composer.updateRememberedValue(remembered2);
        }
        Action action2 = (Action) remembered2;
        composer.end(false);
        composer.startReplaceGroup(-1428143470);
        changed = composer.changed(navController);
        Object remembered3 = composer.rememberedValue();
        if (changed || remembered3 == ComposerSentinels.EMPTY) {
            remembered3 = new NavRouteAction(navController, 5);
            composer.updateRememberedValue(remembered3);
        }
        Action action3 = (Action) remembered3;
        composer.end(false);
        composer.startReplaceGroup(-1428137188);
        changed = composer.changed(navController);
        Object remembered4 = composer.rememberedValue();
        if (changed || remembered4 == ComposerSentinels.EMPTY) {
            remembered4 = new NavRouteAction(navController, 6);
            composer.updateRememberedValue(remembered4);
        }
        Action action4 = (Action) remembered4;
        composer.end(false);
        // Passes the callbacks in build order. Ids 4, 5 and 6 resolve in NavRouteAction to popping
        // the back stack, opening "pay" and opening "setup".
        ParentSettingsScreenKt.ParentSettingsScreen(action, action2, action3, action4, null, composer, 0);
        return Unit.INSTANCE;
    }
}

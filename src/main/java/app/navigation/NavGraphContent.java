/*
 * Draws one destination of the navigation graph, chosen by the index fixed at construction, so one
 * class serves five routes. Whichever branch runs, it null-checks the scope and back-stack entry.
 * It then builds or reuses NavRouteAction callbacks in keyed replace groups and passes them to
 * that destination's screen. Every callback captures the same controller, and each is rebuilt only
 * when the composer sees a different controller. Index 0 shows SetupScreen, 1 HomeScreen, 2
 * ChildHomeScreen and 3 ExamScreen; any other value shows BackableScreen with a single back
 * callback.
 */
package app.navigation;

import runtime.ComposerSentinels;
import runtime.Composer;
import functions.Action;
import functions.NavContent;
import animation.NavScope;
import navigation.NavBackStackEntry;
import navigation.NavController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import components.SetupComponents;
import home.HomeScreenKt;
import tokens.ColorTokens;
import app.exam.ui.ExamUiKt;

public final class NavGraphContent implements NavContent {
    public final NavController navController;
    /**
     * Selects the branch in invoke. Values 0 through 3 each pick a fixed screen, and every other
     * value, negatives included, falls to the default branch.
     */
    public final int index;

    /**
     * The controller is captured once, and every callback this instance builds navigates that same
     * controller.
     */
    public NavGraphContent(NavController navController, int i) {
        this.index = i;
        this.navController = navController;
    }

    // One branch per destination; actions are remembered until the controller changes.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.index) {
            case 0:
                NavScope navScope = (NavScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                // The scope and entry are never read here, only checked. checkNotNullParameter
                // throws, naming the parameter, if either is null.
                Intrinsics.checkNotNullParameter(navScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                // Every remember site has its own group key, so the composer never matches one
                // callback's slot against another's.
                composer.startReplaceGroup(-1428189240);
                NavController navController = this.navController;
                boolean changed = composer.changed(navController);
                Object remembered = composer.rememberedValue();
                // The slot is EMPTY on first composition. After that the stored action is reused
                // until changed() sees a new controller, so the screen gets the same instance
                // across recompositions.
                if (changed || remembered == ComposerSentinels.EMPTY) {
                    remembered = new NavRouteAction(navController, 0);
                    composer.updateRememberedValue(remembered);
                }
                Action action = (Action) remembered;
                // end(false) closes the group opened above. Each start must be matched before the
                // next group opens, or later slots would shift out of place.
                composer.end(false);
                composer.startReplaceGroup(-1428181496);
                changed = composer.changed(navController);
                Object remembered2 = composer.rememberedValue();
                if (changed || remembered2 == ComposerSentinels.EMPTY) {
                    remembered2 = new NavRouteAction(navController, 1);
                    composer.updateRememberedValue(remembered2);
                }
                Action action2 = (Action) remembered2;
                composer.end(false);
                // Both callbacks navigate to "child" (ids 0 and 1) and differ only in the
                // NavOptionsBlock index they pass, 2 and 3.
                SetupComponents.SetupScreen(action, action2, composer, 0);
                // obj2 is reused to hold the result. Every branch stores Unit in it, so invoke
                // always returns Unit.
                obj2 = Unit.INSTANCE;
                break;
            // Home branch: id 2 navigates to "child" and id 3 to "parent_settings", in the order
            // HomeScreen takes them.
            case 1:
                NavScope navScope2 = (NavScope) obj;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(navScope2, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry2, "it");
                composer2.startReplaceGroup(-1428170776);
                NavController navController2 = this.navController;
                boolean changed2 = composer2.changed(navController2);
                Object remembered3 = composer2.rememberedValue();
                if (changed2 || remembered3 == ComposerSentinels.EMPTY) {
                    remembered3 = new NavRouteAction(navController2, 2);
                    composer2.updateRememberedValue(remembered3);
                }
                Action action3 = (Action) remembered3;
                composer2.end(false);
                composer2.startReplaceGroup(-1428163006);
                changed2 = composer2.changed(navController2);
                Object remembered4 = composer2.rememberedValue();
                if (changed2 || remembered4 == ComposerSentinels.EMPTY) {
                    remembered4 = new NavRouteAction(navController2, 3);
                    composer2.updateRememberedValue(remembered4);
                }
                Action action4 = (Action) remembered4;
                composer2.end(false);
                HomeScreenKt.HomeScreen(action3, action4, null, composer2, 0);
                obj2 = Unit.INSTANCE;
                break;
            // Child home branch: ids 7 to 10 go to "parent_pin", "pay", "exam" and
            // "permission_guide", in that order, matching the argument order of ChildHomeScreen.
            case 2:
                NavScope navScope3 = (NavScope) obj;
                NavBackStackEntry navBackStackEntry3 = (NavBackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(navScope3, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry3, "it");
                composer3.startReplaceGroup(-1428126919);
                NavController navController3 = this.navController;
                boolean changed3 = composer3.changed(navController3);
                Object remembered5 = composer3.rememberedValue();
                if (changed3 || remembered5 == ComposerSentinels.EMPTY) {
                    remembered5 = new NavRouteAction(navController3, 7);
                    composer3.updateRememberedValue(remembered5);
                }
                Action action5 = (Action) remembered5;
                composer3.end(false);
                composer3.startReplaceGroup(-1428123662);
                changed3 = composer3.changed(navController3);
                Object remembered6 = composer3.rememberedValue();
                if (changed3 || remembered6 == ComposerSentinels.EMPTY) {
                    remembered6 = new NavRouteAction(navController3, 8);
                    composer3.updateRememberedValue(remembered6);
                }
                Action action6 = (Action) remembered6;
                composer3.end(false);
                composer3.startReplaceGroup(-1428120557);
                changed3 = composer3.changed(navController3);
                Object remembered7 = composer3.rememberedValue();
                if (changed3 || remembered7 == ComposerSentinels.EMPTY) {
                    remembered7 = new NavRouteAction(navController3, 9);
                    composer3.updateRememberedValue(remembered7);
                }
                Action action7 = (Action) remembered7;
                composer3.end(false);
                composer3.startReplaceGroup(-1428117213);
                changed3 = composer3.changed(navController3);
                Object remembered8 = composer3.rememberedValue();
                if (changed3 || remembered8 == ComposerSentinels.EMPTY) {
                    remembered8 = new NavRouteAction(navController3, 10);
                    composer3.updateRememberedValue(remembered8);
                }
                Action action8 = (Action) remembered8;
                composer3.end(false);
                ColorTokens.ChildHomeScreen(action5, action6, action7, action8, null, composer3, 0);
                obj2 = Unit.INSTANCE;
                break;
            // Exam branch: ids 11 and 12 both pop the back stack in NavRouteAction, so either
            // callback returns to the previous destination.
            case 3:
                NavScope navScope4 = (NavScope) obj;
                NavBackStackEntry navBackStackEntry4 = (NavBackStackEntry) obj2;
                Composer composer4 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(navScope4, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry4, "it");
                composer4.startReplaceGroup(-1428109103);
                NavController navController4 = this.navController;
                boolean changed4 = composer4.changed(navController4);
                Object remembered9 = composer4.rememberedValue();
                if (changed4 || remembered9 == ComposerSentinels.EMPTY) {
                    remembered9 = new NavRouteAction(navController4, 11);
                    composer4.updateRememberedValue(remembered9);
                }
                Action action9 = (Action) remembered9;
                composer4.end(false);
                composer4.startReplaceGroup(-1428107087);
                changed4 = composer4.changed(navController4);
                Object remembered10 = composer4.rememberedValue();
                if (changed4 || remembered10 == ComposerSentinels.EMPTY) {
                    remembered10 = new NavRouteAction(navController4, 12);
                    composer4.updateRememberedValue(remembered10);
                }
                Action action10 = (Action) remembered10;
                composer4.end(false);
                ExamUiKt.ExamScreen(action9, action10, null, composer4, 6);
                obj2 = Unit.INSTANCE;
                break;
            // Any index outside 0 to 3 lands here. Id 13 has no case of its own in NavRouteAction,
            // so it reaches that class's default branch, which pops the back stack.
            default:
                NavScope navScope5 = (NavScope) obj;
                NavBackStackEntry navBackStackEntry5 = (NavBackStackEntry) obj2;
                Composer composer5 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(navScope5, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry5, "it");
                composer5.startReplaceGroup(-1428103183);
                NavController navController5 = this.navController;
                boolean changed5 = composer5.changed(navController5);
                Object remembered11 = composer5.rememberedValue();
                if (changed5 || remembered11 == ComposerSentinels.EMPTY) {
                    remembered11 = new NavRouteAction(navController5, 13);
                    composer5.updateRememberedValue(remembered11);
                }
                Action action11 = (Action) remembered11;
                composer5.end(false);
                ColorTokens.BackableScreen(action11, null, composer5, 0, 2);
                obj2 = Unit.INSTANCE;
                break;
        }
        return obj2;
    }
}

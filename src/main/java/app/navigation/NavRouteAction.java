/*
 * Wraps one navigation step as a parameterless Action chosen by an integer id fixed at
 * construction, so screens can receive plain callbacks. Invoking it either pops the controller's
 * back stack or navigates to a route string with a NavOptionsBlock whose index is set per id.
 * NavGraphContent and MainNavHost both build instances from this one id table, choosing ids by
 * screen.
 */
package app.navigation;

import kotlin.Unit;
import functions.Action;
import navigation.NavController;

public final class NavRouteAction implements Action {
    public final NavController navController;
    /**
     * Ids 0 to 3 and 5 to 10 navigate. Ids 4, 11 and 12, and every other value, pop the back
     * stack.
     */
    public final int actionId;

    public NavRouteAction(NavController navController, int i) {
        this.actionId = i;
        this.navController = navController;
    }

    // Runs the navigation step selected by actionId.
    @Override
    public final Object invoke() {
        switch (this.actionId) {
            // Ids 0, 1 and 2 all open "child", each with its own option block index: 2, 3 and 4.
            case 0:
                NavController navController = this.navController;
                NavOptionsBlock navOptionsBlock = new NavOptionsBlock(2);
                navController.navigate("child", navOptionsBlock);
                break;
            case 1:
                NavController navController2 = this.navController;
                NavOptionsBlock navOptionsBlock2 = new NavOptionsBlock(3);
                navController2.navigate("child", navOptionsBlock2);
                break;
            case 2:
                NavController navController3 = this.navController;
                NavOptionsBlock navOptionsBlock3 = new NavOptionsBlock(4);
                navController3.navigate("child", navOptionsBlock3);
                break;
            case 3:
                NavController navController4 = this.navController;
                NavOptionsBlock navOptionsBlock4 = new NavOptionsBlock(5);
                navController4.navigate("parent_settings", navOptionsBlock4);
                break;
            // This is the back callback handed to parent settings by MainNavHost.
            case 4:
                this.navController.popBackStack();
                break;
            // Ids 5 and 8 both open "pay", from parent settings and child home respectively, with
            // option block indexes 7 and 11.
            case 5:
                NavController navController5 = this.navController;
                NavOptionsBlock navOptionsBlock5 = new NavOptionsBlock(7);
                navController5.navigate("pay", navOptionsBlock5);
                break;
            case 6:
                NavController navController6 = this.navController;
                NavOptionsBlock navOptionsBlock6 = new NavOptionsBlock(6);
                navController6.navigate("setup", navOptionsBlock6);
                break;
            case 7:
                NavController navController7 = this.navController;
                NavOptionsBlock navOptionsBlock7 = new NavOptionsBlock(9);
                navController7.navigate("parent_pin", navOptionsBlock7);
                break;
            case 8:
                NavController navController8 = this.navController;
                NavOptionsBlock navOptionsBlock8 = new NavOptionsBlock(11);
                navController8.navigate("pay", navOptionsBlock8);
                break;
            case 9:
                NavController navController9 = this.navController;
                NavOptionsBlock navOptionsBlock9 = new NavOptionsBlock(12);
                navController9.navigate("exam", navOptionsBlock9);
                break;
            case 10:
                NavController navController10 = this.navController;
                NavOptionsBlock navOptionsBlock10 = new NavOptionsBlock(10);
                navController10.navigate("permission_guide", navOptionsBlock10);
                break;
            // Ids 11 and 12 are the exam screen's two callbacks, and both simply go back.
            case 11:
                this.navController.popBackStack();
                break;
            case 12:
                this.navController.popBackStack();
                break;
            default:
                this.navController.popBackStack();
                break;
        }
        // Every id returns Unit, because the Action contract needs a value.
        return Unit.INSTANCE;
    }
}

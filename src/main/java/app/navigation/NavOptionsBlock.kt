/*
 * Supplies one options lambda per navigation step, with the index choosing what it sets. Indices
 * 2, 3 and 6 build a popUpTo whose inner block is another NavOptionsBlock (0, 1 or 8), and that
 * inner block runs on a PopUpToBuilder.
 */
package app.navigation

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

/**
 * The navigation options of NavRouteAction's steps, by index: 0, 1 and 8 make a pop inclusive; 2
 * and 3 (setup finished) take setup off the stack; 6 (logged out, back to setup) clears the stack
 * down to and with child; the others keep one copy of the screen on top.
 */
class NavOptionsBlock(private val index: Int) : (Any?) -> Unit {
    override fun invoke(builder: Any?) {
        when (index) {
            // The cast must match the index: 0, 1 and 8 expect a PopUpToBuilder and every other
            // index a NavOptionsBuilder, or a ClassCastException is thrown.
            0, 1, 8 -> (builder as PopUpToBuilder).inclusive = true
            2 -> (builder as NavOptionsBuilder).popUpTo("setup", NavOptionsBlock(0))
            3 -> (builder as NavOptionsBuilder).popUpTo("setup", NavOptionsBlock(1))
            6 -> (builder as NavOptionsBuilder).popUpTo("child", NavOptionsBlock(8))
            else -> (builder as NavOptionsBuilder).launchSingleTop = true
        }
    }
}

/*
 * Wraps the real NavController so callers can navigate by route with an options lambda and can pop
 * the back stack. Equality compares the wrapped controllers by identity, so two wrappers of one
 * controller are equal, and hashCode follows the wrapped controller's.
 */
package navigation;

import kotlin.jvm.functions.Function1;

/** A navigation controller (the real {@link androidx.navigation.NavController}). */
public final class NavController {
    public final androidx.navigation.NavController real;

    public NavController(androidx.navigation.NavController real) {
        this.real = real;
    }

    /** navigate(route) { options }. */
    @SuppressWarnings("unchecked")
    public void navigate(String route, Object options) {
        // options must be a Function1; anything else fails with ClassCastException at this cast.
        real.navigate(route, (Function1<androidx.navigation.NavOptionsBuilder, kotlin.Unit>) options);
    }

    public boolean popBackStack() {
        return real.popBackStack();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NavController && ((NavController) other).real == real;
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}

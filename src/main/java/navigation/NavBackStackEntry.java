/*
 * Holds the real back stack entry in a public final field that is set once in the constructor.
 */
package navigation;

/** A back stack entry (the real {@link androidx.navigation.NavBackStackEntry}). */
public final class NavBackStackEntry {
    public final androidx.navigation.NavBackStackEntry real;

    public NavBackStackEntry(androidx.navigation.NavBackStackEntry real) {
        this.real = real;
    }
}

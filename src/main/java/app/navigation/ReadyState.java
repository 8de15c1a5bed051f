/*
 * Navigation state that carries a single destination route. Two instances are equal exactly when
 * their destinations are equal under Intrinsics.areEqual, and the hash and text form are built
 * from the destination alone.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

public final class ReadyState implements NavState {
    public final NavRoute destination;

    public ReadyState(NavRoute navRoute) {
        this.destination = navRoute;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check is a shortcut; any object that is not a ReadyState, null included, is
        // unequal.
        if (this != obj) {
            if (!(obj instanceof ReadyState)) {
                return false;
            }
            ReadyState readyState = (ReadyState) obj;
            if (!Intrinsics.areEqual(this.destination, readyState.destination)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.destination.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(destination=" + this.destination + ")";
    }
}

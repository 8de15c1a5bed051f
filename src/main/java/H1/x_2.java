/*
 * Static helper that fails a component builder when a required value was never set.
 */
package H1;

import dagger.internal.Preconditions;

/** The Hilt builder check under the name the merged activity-component builder calls. */
public final class x_2 {
    private x_2() {
    }

    /** Throws when the builder was not given the required value of the type. */
    public static <T> void i(Class<T> type, T requirement) {
        // Dagger takes the value first and the class second, the reverse of this method's order.
        Preconditions.checkBuilderRequirement(requirement, type);
    }
}

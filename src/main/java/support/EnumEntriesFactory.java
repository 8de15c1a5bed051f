/*
 * Builds Kotlin EnumEntries from an enum's values array by forwarding to enumEntries, which keeps
 * the array's order.
 */
package support;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The enums' entries factory under the name the enums call; hands on to Kotlin's enumEntries. */
public final class EnumEntriesFactory {
    private EnumEntriesFactory() {
    }

    public static <E extends Enum<E>> EnumEntries<E> entriesOf(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }
}

/*
 * Static forwards to Kotlin's Intrinsics equality and null checks, so Java callers reach them by
 * short names.
 */
package L2;

import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics under a short name. */
public final class k_2 {
    private k_2() {
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        // Null-safe: two nulls are equal, a null against a value is not, and otherwise equals
        // decides.
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNull */
    public static void c(Object value) {
        // Throws a NullPointerException when value is null and returns nothing otherwise.
        Intrinsics.checkNotNull(value);
    }

    /** checkNotNullExpressionValue */
    public static void e(Object value, String expression) {
        // Throws when value is null; the expression text goes into the error message.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void f(Object value, String paramName) {
        // Throws when a parameter is null, naming paramName in the message.
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}

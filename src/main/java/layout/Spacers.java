/*
 * Spacer passes composer and modifier straight to s.c_2.a, in that order.
 */
package layout;

/** Spacer(modifier). */
public final class Spacers {
    private Spacers() {
    }

    public static void Spacer(Object composer, Object modifier) {
        s.c_2.a(composer, modifier);
    }
}

/*
 * Spacer, spacer and a are three names for the same call to s.c_2.a, with the composer first and
 * the modifier second.
 */
package foundation;

/** Spacer(modifier). */
public final class SpacerComposable {
    private SpacerComposable() {
    }

    public static void Spacer(Object composer, Object modifier) {
        s.c_2.a(composer, modifier);
    }

    public static void spacer(Object composer, Object modifier) {
        s.c_2.a(composer, modifier);
    }

    public static void a(Object composer, Object modifier) {
        s.c_2.a(composer, modifier);
    }
}

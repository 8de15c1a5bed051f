/*
 * Offers three names for one operation: materialize, materializeModifier and d all forward the
 * composer and modifier to S.a_2.d unchanged.
 */
package ui;

/** materializeModifier. */
public final class LayoutNodeFactory {
    private LayoutNodeFactory() {
    }

    public static S.Mod materialize(Object composer, Object modifier) {
        return S.a_2.d(composer, modifier);
    }

    public static S.Mod materializeModifier(Object composer, Object modifier) {
        return S.a_2.d(composer, modifier);
    }

    public static S.Mod d(Object composer, Object modifier) {
        return S.a_2.d(composer, modifier);
    }
}

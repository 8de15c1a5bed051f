/*
 * Surface passes every argument, in the same order, to D.S0_2.a. Colours arrive as packed longs
 * and elevations as plain floats, while changed and defaults pass through as given.
 */
package material;

/** material3 Surface (see {@link D.S0_2}). */
public final class Surface {
    private Surface() {
    }

    public static void Surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, Object composer, int changed, int defaults) {
        D.S0_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer,
                changed, defaults);
    }
}

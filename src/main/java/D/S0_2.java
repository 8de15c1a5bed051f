/*
 * Forwards Surface to compose.Material.surface. It unwraps the composer and wraps the content body
 * so the body receives a facade composer.
 */
package D;

/** material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
public final class S0_2 {
    private S0_2() {
    }

    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, Object composer, int changed, int defaults) {
        // The default mask is forwarded as given, so the callee decides which parameters take
        // their default values.
        compose.Material.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border,
                G.FacadeLambda.of(content), defaults, G.s_2.wrap(composer).real, 0);
    }
}

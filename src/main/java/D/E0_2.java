/*
 * Entry points for material3 theme reads and components. Each one unwraps the facade composer to
 * the real one and replaces arguments the library cannot take directly: a G_2 becomes its
 * CardColors, and content bodies become functions that receive a facade composer. It then forwards
 * to compose.Material or MaterialTheme. Theme reads come back as new TypeScale and ColorRoles
 * wrappers, which are typed as i1_2 and M_2.
 */
package D;

import androidx.compose.material3.MaterialTheme;
import compose.Material;

/** material3 components and theme reads. */
public final class E0_2 {
    private E0_2() {
    }

    /** MaterialTheme.typography. */
    public static i1_2 k(Object composer) {
        // A new TypeScale is built on every call, and nothing is cached between reads.
        return new material.TypeScale(MaterialTheme.INSTANCE.getTypography(G.s_2.wrap(composer).real, 0));
    }

    /** MaterialTheme.colorScheme. */
    public static M_2 j(Object composer) {
        // Each read wraps the colour scheme in effect at this point of composition in a fresh
        // ColorRoles.
        return new material.ColorRoles(MaterialTheme.INSTANCE.getColorScheme(G.s_2.wrap(composer).real, 0));
    }

    /** CardDefaults.cardColors(containerColor). */
    public static G_2 h(long containerColor, Object composer) {
        // The library CardColors is wrapped in G_2 so that d can recognise it by type and unwrap
        // it.
        return new G_2(Material.cardColors(containerColor, G.s_2.wrap(composer).real, 0));
    }

    /** Card(modifier, shape, colors, elevation, border, content). */
    public static void d(Object modifier, Object shape, Object colors, Object elevation, Object border, Object content,
            Object composer, int changed, int defaults) {
        // A G_2 is unwrapped to its CardColors, and any other colors object, null included, is
        // passed as given. The content body goes through FacadeLambda.of so that it receives a
        // facade composer when the card runs it.
        Material.card(modifier, shape, colors instanceof G_2 ? ((G_2) colors).real : colors, elevation, border,
                G.FacadeLambda.of(content), G.s_2.wrap(composer).real, 0);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    public static void g(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, Object composer, int changed,
            int defaults) {
        // Bit 4 of defaults marks enabled as left at its default, which makes it true. For
        // example, defaults 4 with enabled false passes true, while defaults 0 with enabled false
        // passes false.
        Material.textButton(onClick, modifier, (defaults & 4) != 0 || enabled, shape, colors, elevation, border,
                contentPadding, interactionSource, G.FacadeLambda.of(content), G.s_2.wrap(composer).real, 0, 0);
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, ...). */
    public static void a(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object icon,
            Object title, Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor,
            float tonalElevation, Object properties, Object composer, int changed, int changed1) {
        // Each slot body is passed through FacadeLambda.of. of returns null for null, so an absent
        // dismissButton, icon, title or text stays null.
        Material.alertDialog(onDismissRequest, G.FacadeLambda.of(confirmButton), modifier, G.FacadeLambda.of(dismissButton),
                G.FacadeLambda.of(icon), G.FacadeLambda.of(title), G.FacadeLambda.of(text), G.s_2.wrap(composer).real, 0);
    }
}

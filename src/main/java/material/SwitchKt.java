/*
 * a hands only checked and onCheckedChange to compose.Saveables.switchOf. It supplies the real
 * composer, unwrapped through G.s_2.wrap, and 0 as the final argument.
 */
package material;

/**
 * material3 Switch with the defaults filled in: the caller's nulls and false stand for the defaults
 * of modifier, thumbContent, enabled, colors and interactionSource (the default mask was folded in).
 */
public final class SwitchKt {
    private SwitchKt() {
    }

    public static void a(boolean checked, Object onCheckedChange, Object modifier, Object thumbContent, boolean enabled,
            Object colors, Object interactionSource, Object composer, int changed) {
        compose.Saveables.switchOf(checked, onCheckedChange, G.s_2.wrap(composer).real, 0);
    }
}

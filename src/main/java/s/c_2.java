/*
 * Emits Compose's Spacer with the unwrapped modifier and the real composer behind the facade,
 * passing no changed flags.
 */
package s;

import androidx.compose.foundation.layout.SpacerKt;

/** Spacer(modifier). */
public final class c_2 {
    private c_2() {
    }

    public static void a(Object composer, Object modifier) {
        SpacerKt.Spacer(S.Mod.unwrap(modifier), G.s_2.wrap(composer).real, 0);
    }
}

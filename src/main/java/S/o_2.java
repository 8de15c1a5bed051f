/*
 * Adds h, a form of then that returns a Mod.
 */
package S;

import androidx.compose.ui.Modifier;

/** A modifier (the real {@link Modifier}); {@code h} is {@code then}. */
public interface o_2 extends Modifier {
    default Mod h(Modifier other) {
        // Unwraps the argument and wraps the result, so a null other appends the empty modifier.
        return Mod.of(then(Mod.unwrap(other)));
    }
}

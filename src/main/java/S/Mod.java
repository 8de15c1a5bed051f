/*
 * Wraps a Compose Modifier so one object satisfies every modifier interface the files use. Each
 * Modifier operation forwards to the wrapped real modifier, while of and unwrap convert at the
 * boundaries so wrappers do not nest and the real chain holds only real elements.
 */
package S;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A real modifier under all the modifier names of the files. */
public class Mod implements o_2, ui.Modifier2, ui.UiModifier, S.Modifier {
    /**
     * Through of this is never a Mod, because of returns an existing wrapper instead of wrapping
     * it again.
     */
    public final Modifier real;

    protected Mod(Modifier real) {
        this.real = real;
    }

    public static Mod of(Modifier modifier) {
        return modifier instanceof Mod ? (Mod) modifier : new Mod(modifier);
    }

    /** The real modifier, or Modifier itself for null. */
    public static Modifier unwrap(Object modifier) {
        if (modifier == null) {
            return Modifier.Companion;
        }
        // Any other non-Modifier argument fails the cast with ClassCastException.
        return modifier instanceof Mod ? ((Mod) modifier).real : (Modifier) modifier;
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return real.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return real.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return real.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return real.all(predicate);
    }

    @Override
    public Modifier then(Modifier other) {
        // Unwraps other first so the real chain holds only real elements; the result is a plain
        // Modifier, not a Mod, so o_2.h is the way to keep the wrapper.
        return real.then(unwrap(other));
    }

    @Override
    public boolean equals(Object other) {
        // Compares the wrapped modifiers, so a Mod equals another Mod around an equal real
        // modifier, and also that real modifier itself.
        return other instanceof Modifier && real.equals(unwrap(other));
    }

    @Override
    public int hashCode() {
        // Agrees with equals, which looks only at the real modifier.
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}

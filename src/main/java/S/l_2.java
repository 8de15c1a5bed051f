/*
 * A single shared wrapper for the empty Modifier.Companion, held in b; the private constructor
 * stops other copies.
 */
package S;

import androidx.compose.ui.Modifier;

/** The empty modifier ({@code Modifier.Companion}). */
public final class l_2 extends S.Mod {
    public static final l_2 b = new l_2();

    private l_2() {
        super(Modifier.Companion);
    }
}

package S;

import androidx.compose.ui.Modifier;

/** The empty modifier ({@code Modifier.Companion}). */
public final class ModifierCompanion extends S.Mod {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final ModifierCompanion b = INSTANCE;

    private ModifierCompanion() {
        super(Modifier.Companion);
    }
}

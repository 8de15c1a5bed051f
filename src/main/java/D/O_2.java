package D;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

/** LocalColorScheme, read as an {@link M_2}. */
public final class O_2 {
    public static final G.Local a = new G.Local(ColorSchemeKt.getLocalColorScheme(), s -> new M_2((ColorScheme) s));

    private O_2() {
    }
}

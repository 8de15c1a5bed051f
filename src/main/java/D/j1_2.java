package D;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

/** LocalTypography, read as an {@link i1_2}. */
public final class j1_2 {
    public static final G.Local a = new G.Local(TypographyKt.getLocalTypography(), t -> new i1_2((Typography) t));

    private j1_2() {
    }
}

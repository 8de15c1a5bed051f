package androidx.compose.foundation;

/** Modifier.clickable with a defaults mask: bit 1 of mask leaves enabled at true, bit 2 the label at null. */
public final class a_2 {
    private a_2() {
    }

    public static S.Mod d(int mask, Object onClick, Object modifier, String onClickLabel, boolean enabled) {
        return compose.Adapters.clickable(modifier, (mask & 1) != 0 || enabled, (mask & 2) != 0 ? null : onClickLabel, onClick);
    }
}

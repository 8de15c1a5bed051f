package i0;

import androidx.compose.ui.unit.TextUnitKt;

/** Text units: {@code value.sp} as its packed value. */
public final class c_2 {
    private c_2() {
    }

    public static long H(int value) {
        return TextUnitKt.getSp(value);
    }
}

/*
 * Returns value.sp as its packed long, so Java callers get the raw TextUnit.
 */
package units;

import androidx.compose.ui.unit.TextUnitKt;

/** Text units: {@code value.sp} as its packed value. */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}

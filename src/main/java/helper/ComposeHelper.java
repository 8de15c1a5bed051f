package helper;

/** Helpers of the composable bodies (see {@link A.ComposeHelper}). */
public final class ComposeHelper extends A.ComposeHelper {
    private ComposeHelper() {
    }
}

package r3;

/** Kotlin Result helpers under an invented name. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** ResultKt.throwOnFailure */
    public static void b0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

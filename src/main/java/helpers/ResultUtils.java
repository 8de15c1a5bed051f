package helpers;

import kotlin.coroutines.CoroutineContext;

/** CoroutineContext.plus as the files call it. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static CoroutineContext plus(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}

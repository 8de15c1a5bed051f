package C2;

/** kotlin.coroutines.intrinsics.CoroutineSingletons under a short name. */
public final class a_2 {
    /** The real suspension marker (IntrinsicsKt.getCOROUTINE_SUSPENDED()). */
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}

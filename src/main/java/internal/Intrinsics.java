package internal;

/** kotlin.jvm.internal.Intrinsics under an invented name: the members of {@link L2.Intrinsics}. */
public final class Intrinsics extends L2.Intrinsics {
    private Intrinsics() {
    }
}

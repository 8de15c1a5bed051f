package s;

/** Spacer(modifier): the members of {@link foundation.SpacerComposable}. */
public final class SpacerComposable extends foundation.SpacerComposable {
    private SpacerComposable() {
    }
}

package compose;

/** The applier of a Compose UI layout tree (the real {@code Applier<ComposeUiNode>}). */
public interface ComposeApplier extends G.e_2 {
}

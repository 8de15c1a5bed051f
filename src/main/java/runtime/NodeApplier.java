package runtime;

/** The applier of a Compose UI layout tree (the real {@code Applier<ComposeUiNode>}). */
public interface NodeApplier extends G.e_2 {
}

package G;

/** The applier of a Compose UI layout tree (the real {@code Applier<ComposeUiNode>}). */
public interface e_2 {
}

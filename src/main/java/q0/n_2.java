package q0;

/** A node factory (the real {@code Function0<ComposeUiNode>}). */
public interface n_2 extends kotlin.jvm.functions.Function0<Object> {
}

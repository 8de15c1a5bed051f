package q0;

/** A node setter (the real {@code Function2<ComposeUiNode, T, Unit>}). */
public interface h_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}

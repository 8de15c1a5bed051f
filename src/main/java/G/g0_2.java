package G;

/** A mutable state object (the real {@code MutableState}). */
public interface g0_2 extends G.d1_2, androidx.compose.runtime.MutableState<Object> {
}

package G;

/** A state object read by composition (the real {@code State}). */
public interface d1_2 extends androidx.compose.runtime.State<Object> {
}

package s;

/** Padding values (the real {@code PaddingValues}). */
public interface I_2 extends androidx.compose.foundation.layout.PaddingValues {
}

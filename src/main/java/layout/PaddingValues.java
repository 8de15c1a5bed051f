package layout;

/** Padding values (the real {@code PaddingValues}). */
public interface PaddingValues extends s.I_2 {
}

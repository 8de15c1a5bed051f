package layout;

/** Padding values (the real {@code PaddingValues}). */
public interface ContentPadding extends s.I_2 {
}

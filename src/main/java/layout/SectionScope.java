package layout;

/** The scope of a card's content (the real {@code ColumnScope}). */
public interface SectionScope extends s.u_2 {
}

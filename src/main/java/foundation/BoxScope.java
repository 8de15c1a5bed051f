package foundation;

/** The scope of a box's or card's content (a real {@code BoxScope} or {@code ColumnScope}). */
public interface BoxScope {
}

package G;

/** A mutable state object (the real {@code MutableState}). */
public interface SnapshotMutableState extends g0_2 {
}

package node;

/** A node setter (see {@link q0.h_2}). */
public interface ComposeNodeBlock extends q0.h_2 {
}

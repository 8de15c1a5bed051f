package node;

/** A node factory (see {@link q0.n_2}). */
public interface NodeFactory extends q0.n_2 {
}

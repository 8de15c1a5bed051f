package q0;

/** A node factory (see {@link q0.n_2}). */
public interface ComposeFactory extends q0.n_2 {
}

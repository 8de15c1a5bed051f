package node;

/** A node setter (see {@link q0.h_2}). */
public interface NodeUpdater extends q0.h_2 {
}

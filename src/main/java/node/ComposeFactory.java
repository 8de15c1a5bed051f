/*
 * Besides extending q0.n_2, the interface exposes five constants, each the same object as its
 * q0.Node counterpart, under the setter names that callers use.
 */
package node;

/** A node factory (see {@link q0.n_2}); it also holds ComposeUiNode's constructor and setters. */
public interface ComposeFactory extends q0.n_2 {
    q0.Node constructor = q0.Node.CONSTRUCTOR;
    q0.Node setMeasurePolicy = q0.Node.SET_MEASURE_POLICY;
    q0.Node setLocalMap = q0.Node.SET_LOCALS;
    q0.Node setCompositeKeyHash = q0.Node.SET_KEY_HASH;
    q0.Node setModifier = q0.Node.SET_MODIFIER;
}

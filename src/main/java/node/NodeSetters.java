/*
 * Five static constants, each the same object as the q0.Node constant of the same name, and the
 * private constructor keeps the class from being instantiated.
 */
package node;

/** ComposeUiNode's constructor and setters. */
public final class NodeSetters {
    public static final q0.Node CONSTRUCTOR = q0.Node.CONSTRUCTOR;
    public static final q0.Node SET_MEASURE_POLICY = q0.Node.SET_MEASURE_POLICY;
    public static final q0.Node SET_LOCALS = q0.Node.SET_LOCALS;
    public static final q0.Node SET_KEY_HASH = q0.Node.SET_KEY_HASH;
    public static final q0.Node SET_MODIFIER = q0.Node.SET_MODIFIER;

    private NodeSetters() {
    }
}

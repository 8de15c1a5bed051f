/*
 * A singleton whose ten static fields give each of five q0.Node values two names, a long one and a
 * one-letter one. For example, Constructor and b are both q0.Node.CONSTRUCTOR, and SetModifier and
 * c are both SET_MODIFIER. The private constructor keeps INSTANCE the only instance.
 */
package node;

/** ComposeUiNode's constructor and setters; {@link ComposeNode#Companion} is one of these. */
public final class ComposeNodeFields {
    public static final ComposeNodeFields INSTANCE = new ComposeNodeFields();
    public static final q0.Node Constructor = q0.Node.CONSTRUCTOR;
    public static final q0.Node SetMeasurePolicy = q0.Node.SET_MEASURE_POLICY;
    public static final q0.Node SetCompositionContext = q0.Node.SET_LOCALS;
    public static final q0.Node SetCompoundKeyHash = q0.Node.SET_KEY_HASH;
    public static final q0.Node SetModifier = q0.Node.SET_MODIFIER;
    public static final q0.Node b = q0.Node.CONSTRUCTOR;
    public static final q0.Node e = q0.Node.SET_MEASURE_POLICY;
    public static final q0.Node d = q0.Node.SET_LOCALS;
    public static final q0.Node f = q0.Node.SET_KEY_HASH;
    public static final q0.Node c = q0.Node.SET_MODIFIER;

    private ComposeNodeFields() {
    }
}

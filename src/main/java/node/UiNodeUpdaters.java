/*
 * The same five q0.Node constants as NodeSetters under camel-case names, with setLocalMap pointing
 * to SET_LOCALS and setCompositeKeyHash to SET_KEY_HASH.
 */
package node;

/** ComposeUiNode's constructor and setters. */
public final class UiNodeUpdaters {
    public static final q0.Node constructor = q0.Node.CONSTRUCTOR;
    public static final q0.Node setMeasurePolicy = q0.Node.SET_MEASURE_POLICY;
    public static final q0.Node setLocalMap = q0.Node.SET_LOCALS;
    public static final q0.Node setCompositeKeyHash = q0.Node.SET_KEY_HASH;
    public static final q0.Node setModifier = q0.Node.SET_MODIFIER;

    private UiNodeUpdaters() {
    }
}

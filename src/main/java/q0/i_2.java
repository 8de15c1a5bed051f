/*
 * Re-exposes the five Node singletons under one-letter names; each field is the same instance as
 * its Node counterpart.
 */
package q0;

/** ComposeUiNode's constructor and setters. */
public final class i_2 {
    public static final Node b = Node.CONSTRUCTOR;
    public static final Node e = Node.SET_MEASURE_POLICY;
    public static final Node d = Node.SET_LOCALS;
    public static final Node f = Node.SET_KEY_HASH;
    public static final Node c = Node.SET_MODIFIER;

    private i_2() {
    }
}

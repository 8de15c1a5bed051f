/*
 * Companion is the single ComposeNodeFields.INSTANCE, so its members are reached through this
 * name.
 */
package node;

/** Holds ComposeUiNode.Companion, as the holder of its constructor and setters. */
public final class ComposeNode {
    public static final ComposeNodeFields Companion = ComposeNodeFields.INSTANCE;

    private ComposeNode() {
    }
}

/*
 * The space goes to the s.g_2 constructor unchanged, as a plain float.
 */
package layout;

/** Arrangement.spacedBy(space.dp). */
public final class SpacedArrangement extends s.g_2 {
    public SpacedArrangement(float space) {
        super(space);
    }
}

/*
 * Three aliases for the one marker object G.m_2.a, so identity comparisons against any of them
 * agree.
 */
package runtime;

/** The composer's empty-slot marker under its long names. */
public final class ComposerSentinels {
    public static final G.a0_2 EMPTY = G.m_2.a;
    public static final G.a0_2 Empty = G.m_2.a;
    public static final G.a0_2 a = G.m_2.a;

    private ComposerSentinels() {
    }
}

/*
 * Holds the single a0_2 instance that facade code compares against by identity to detect an empty
 * remembered slot.
 */
package G;

/** Holds the composer's empty-slot marker. */
public final class m_2 {
    public static final a0_2 a = new a0_2();

    private m_2() {
    }
}

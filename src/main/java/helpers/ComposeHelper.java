/*
 * Gives the composable bodies several names for two operations. The seven methods from q to
 * updateNode all pass hash, composer, value and setter unchanged to m_2.q, so choosing among them
 * changes nothing. format and the three-string concat build the string with Java concatenation, so
 * a null value prints as null; for example, format("[", 5, "]") gives "[5]". The StringBuilder
 * overloads delegate instead to m_2.j with the builder and two pieces.
 */
package helpers;

import A.m_2;

/** Helpers of the composable bodies: the node key-hash step and string joins. */
public final class ComposeHelper {
    private ComposeHelper() {
    }

    /** Remembers hash and applies value to the current node with setter (see {@link m_2#q}). */
    public static void q(int hash, Object composer, int value, Object setter) {
        m_2.q(hash, composer, value, setter);
    }

    public static void updateCompositeKey(int hash, Object composer, int value, Object setter) {
        m_2.q(hash, composer, value, setter);
    }

    public static void updateCompositeKeyHash(int hash, Object composer, int value, Object setter) {
        m_2.q(hash, composer, value, setter);
    }

    public static void updateCompoundKeyHash(int hash, Object composer, int value, Object setter) {
        m_2.q(hash, composer, value, setter);
    }

    public static void applyCompositeKeyHash(int hash, Object composer, int value, Object setter) {
        m_2.q(hash, composer, value, setter);
    }

    public static void setNodeIndex(int hash, Object composer, int value, Object setter) {
        m_2.q(hash, composer, value, setter);
    }

    public static void updateNode(int hash, Object composer, int value, Object setter) {
        m_2.q(hash, composer, value, setter);
    }

    /** prefix + value + suffix. */
    public static String format(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + value + suffix. */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** builder + first + second. */
    public static String concat(StringBuilder builder, Object first, Object second) {
        // Unlike the three-string concat, the builder comes first here, and the result is whatever
        // m_2.j returns for the builder and the two pieces.
        return m_2.j(builder, first, second);
    }

    /** builder + value + suffix. */
    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        return m_2.j(builder, value, suffix);
    }
}

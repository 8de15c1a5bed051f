/*
 * Adds nothing of its own, and its private constructor keeps it from being instantiated while
 * Text's statics are reached through it.
 */
package material;

/** material3 Text: the members of {@link Text}. */
public final class Texts extends Text {
    private Texts() {
    }
}

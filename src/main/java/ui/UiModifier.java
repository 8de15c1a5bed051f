package ui;

/** A modifier (the real {@code Modifier}). */
public interface UiModifier extends S.o_2 {
}

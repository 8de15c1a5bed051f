package ui;

/** A modifier (the real {@code Modifier}). */
public interface Modifier2 extends S.o_2 {
}

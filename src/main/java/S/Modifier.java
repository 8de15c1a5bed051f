package S;

/** A modifier (the real {@code Modifier}). */
public interface Modifier extends S.o_2 {
}

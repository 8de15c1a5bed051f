package runtime;

/** A state object read by composition (the real {@code State}). */
public interface State extends compose.State {
}

package composable;

/** A real composable lambda (see {@link G.Lambda}). */
public interface ComposableLambdaImpl {
}

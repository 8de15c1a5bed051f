package lambdas;

/** rememberComposableLambda: the members of {@link lambda.ComposableLambdas}. */
public final class ComposableLambdas extends lambda.ComposableLambdas {
    private ComposableLambdas() {
    }
}

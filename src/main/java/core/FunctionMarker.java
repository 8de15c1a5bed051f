package core;

/** kotlin.Function (the marker every function type extends) under an invented name. */
public interface FunctionMarker<R> extends kotlin.Function<R> {
}

package core;

/** kotlin.Function (the marker every function type extends) under another name. */
public interface FunctionMarker<R> extends kotlin.Function<R> {
}

package x2;

/** kotlin.Function (the marker every function type extends). */
public interface c_2<R> extends kotlin.Function<R> {
}

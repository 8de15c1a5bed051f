package K2;

/** kotlin.jvm.functions.Function3 under an invented name (the files implement and call invoke). */
public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R>, x2.c_2<R> {
}

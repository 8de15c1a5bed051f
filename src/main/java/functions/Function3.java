package functions;

/** kotlin.jvm.functions.Function3 under another name (the files implement and call invoke). */
public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R>, x2.c_2<R> {
}

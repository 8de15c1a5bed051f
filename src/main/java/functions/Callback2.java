package functions;

/** kotlin.jvm.functions.Function2 under another name (the files implement and call invoke). */
public interface Callback2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R>, x2.c_2<R> {
}

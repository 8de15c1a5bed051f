package functions;

/** kotlin.jvm.functions.Function1 under another name (the files implement and call invoke). */
public interface Function1Callback<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, x2.c_2<R> {
}

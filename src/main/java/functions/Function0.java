package functions;

/** kotlin.jvm.functions.Function0 under another name (the files implement and call invoke). */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R>, x2.c_2<R> {
}

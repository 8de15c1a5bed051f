package functions;

/** kotlin.jvm.functions.Function4 under another name (the files implement and call invoke). */
public interface NavContent<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>, x2.c_2<R> {
}

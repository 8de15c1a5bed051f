package K2;

/**
 * kotlin.jvm.functions.Function2 under another name (the files implement and call invoke). Not
 * generic: the files implement it raw next to SuspendLambda, whose Function<Object> a raw generic
 * type would clash with.
 */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, x2.c_2<Object> {
}

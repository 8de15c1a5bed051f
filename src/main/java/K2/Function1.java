package K2;

/**
 * kotlin.jvm.functions.Function1 under another name (the files implement and call invoke); it is
 * also a K2.c_2, which other files cast the same objects to.
 */
public interface Function1<P1, R> extends c_2<P1, R> {
}

package K2;

/**
 * kotlin.jvm.functions.Function0 under another name (the files implement and call invoke); it is
 * also a functions.Function0, which other files cast the same objects to.
 */
public interface Function0<R> extends functions.Function0<R> {
}

/*
 * Lets a zero-argument function be called as c() as well as invoke().
 */
package K2;

/** kotlin.jvm.functions.Function0 under another name (the files implement and call invoke). */
public interface Action<R> extends kotlin.jvm.functions.Function0<R>, x2.c_2<R> {
    /** The short name some files call. */
    default R c() {
        // Implementers write only invoke and get c with it.
        return invoke();
    }
}

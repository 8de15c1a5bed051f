/*
 * c() forwards to invoke(), so an Action used where a K2.a_2 is expected runs the same body.
 */
package functions;

/**
 * kotlin.jvm.functions.Function0 under another name (the files implement and call invoke); it is
 * also a K2.a_2, which other files cast the same objects to and call c() on.
 */
public interface Action<R> extends K2.a_2<R> {
    @Override
    R invoke();

    @Override
    default R c() {
        return invoke();
    }
}

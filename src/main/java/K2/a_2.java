package K2;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under its shrunk name: the files implement and call c(). */
public interface a_2<R> extends functions.Action<R> {
    R c();

    @Override
    default R invoke() {
        return c();
    }
}

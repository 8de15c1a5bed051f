package K2;

import functions.Function0;

/** kotlin.jvm.functions.Function0 under a short name: the files implement and call c(); also a functions.Function0. */
public interface a_2<R> extends Function0<R>, x2.c_2<R> {
    R c();

    @Override
    default R invoke() {
        return c();
    }
}

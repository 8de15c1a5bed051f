package K2;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under a short name (the files implement invoke). */
public interface c_2<P1, R> extends Function1<P1, R>, x2.c_2<R> {
}

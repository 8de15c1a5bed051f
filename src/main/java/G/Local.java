/*
 * A composition-local key that reads the real local through the composer's consume and runs the
 * value through convert before returning it. Callers therefore receive the wrapped type instead of
 * the library's.
 */
package G;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function1;

/** A real composition local under the files' key names; its value is handed over as the files read it. */
public final class Local implements e1_2, runtime.LocalKey, compose.TextStyleLocalKey {
    public final CompositionLocal<?> real;
    private final Function1<Object, Object> convert;

    public Local(CompositionLocal<?> real, Function1<Object, Object> convert) {
        this.real = real;
        this.convert = convert;
    }

    @Override
    public Object read(Composer composer) {
        // convert receives whatever consume returns, including null when the local's value is
        // null.
        return convert.invoke(composer.consume(real));
    }
}

/*
 * The contract for keys that read their own value from a real composer. s_2.readLocal tries it
 * before falling back to a plain consume.
 */
package G;

import androidx.compose.runtime.Composer;

/** A composition local under one of the files' key names, read through {@link #read}. */
public interface LocalKey {
    Object read(Composer composer);
}

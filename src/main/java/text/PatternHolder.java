/*
 * Compiles a pattern string once into a Kotlin Regex and keeps its java.util.regex.Pattern
 * alongside it; invalid syntax throws at construction.
 */
package text;

import java.util.regex.Pattern;
import kotlin.text.Regex;

/** kotlin.text.Regex under another name; pattern is the Regex's java.util.regex.Pattern. */
public class PatternHolder {
    public final Regex regex;
    public final Pattern pattern;

    public PatternHolder(String pattern) {
        this.regex = new Regex(pattern);
        this.pattern = regex.toPattern();
    }
}

/*
 * Keeps an optional string in an a0_2 created from M_2.c(null). setText maps null input, or input
 * that f_2.u0 matches, to null before calling l. getHasText applies the same test to the current
 * value.
 */
package app.data.settings;

import T2.f_2;
import Y2.M_2;
import Y2.a0_2;

public final class OptionalTextHolder {

    public final a0_2 text;

    public OptionalTextHolder() {
        a0_2 text = M_2.c(null);
        this.text = text;
    }

    public final boolean getHasText() {
        CharSequence it = (CharSequence) text.getValue();
        return !(it == null || f_2.u0(it));
    }

    // Blank input is stored as null.
    public final void setText(String value) {
        if (value != null && !f_2.u0(value)) {
        } else {
            value = null;
        }
        text.l(value);
    }

    /** setText under the name the logout uses. */
    public final void setToken(String value) {
        setText(value);
    }
}

/*
 * Re-runs HtmlText with the html and modifier captured at construction. h wraps the composer and
 * ignores its second argument, passing the saved changed value with its lowest bit set.
 */
package app.navigation;

import app.exam.ui.ExamUiKt;

/** HtmlText's restart: HtmlText again with the saved arguments. */
public final class HtmlTextUpdater implements K2.e_2 {
    public final int changed;
    public final String html;
    public final S.o_2 modifier;

    public HtmlTextUpdater(int changed, int kind, String html, S.o_2 modifier) {
        this.changed = changed;
        this.html = html;
        this.modifier = modifier;
    }

    @Override
    public Object h(Object composer, Object changed) {
        ExamUiKt.HtmlText(html, modifier, G.s_2.wrap(composer), G.d_2.V(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

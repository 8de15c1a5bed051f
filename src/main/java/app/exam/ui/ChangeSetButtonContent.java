/*
 * Supplies the fixed label 换一套题 through one shared INSTANCE, and draws it unless the $changed bits
 * and y() allow the call to be skipped.
 */
package app.exam.ui;

// 「换一套题」按钮的文字内容
public final class ChangeSetButtonContent implements K2.f_2 {
    public static final ChangeSetButtonContent INSTANCE = new ChangeSetButtonContent();

    @Override
    public Object g(Object rowScope, Object $composer, Object $changed) {
        s.O_2 $this$TextButton = (s.O_2) rowScope;
        G.s_2 $composer2 = (G.s_2) $composer;
        int $changed2 = ((Number) $changed).intValue();
        L2.k_2.f($this$TextButton, "$this$TextButton");
        // Example: $changed 16 gives 16 & 17 = 16, so the label is drawn only when y() is false,
        // while 0 or 17 always draw it.
        if ((($changed2 & 17) != 16 || !$composer2.y()) ? true : false) {
            D.a1_2.b("换一套题", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 6, 0, 131070);
        } else {
            $composer2.N();
        }
        return x2.w_2.a;
    }
}

/*
 * Saves the arguments of one AnswerOption call and replays them from h; the fields are fixed at
 * construction.
 */
package app.exam.ui;

// 重组入口：以保存的参数再次调用 AnswerOption
public final class ResultCard implements K2.e_2 {
    public final String title;
    public final String subtitle;
    public final K2.a_2 onClick;
    public final boolean expanded;
    public final X.p_2 style;
    public final int flags;
    public final int changed;

    /**
     * expanded comes before onClick here, matching the order of the AnswerOption call in h.
     */
    public ResultCard(String title, String subtitle, boolean expanded, K2.a_2 onClick,
                      X.p_2 style, int flags, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.expanded = expanded;
        this.onClick = onClick;
        this.style = style;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public Object h(Object $composer, Object $changed) {
        G.s_2 composer = (G.s_2) $composer;
        ((Integer) $changed).intValue();
        // Only flags is forced odd and passed through G.d_2.V, so 4 becomes 5; changed is passed
        // raw, unlike QuestionCard, which also wraps it.
        ExamUiKt.AnswerOption(title, subtitle, expanded, onClick, style,
                composer,
                G.d_2.V(flags | 1), changed);
        return x2.w_2.a;
    }
}

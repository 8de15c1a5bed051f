/*
 * Holds every argument of one ExamContent call so it can be invoked again later through h. The
 * fields are set once in the constructor and passed back in that same order: state, the three
 * content blocks, six callbacks, showAnswer, onClose, title, then the three int values.
 */
package app.exam.ui;

// 重组入口：以保存的参数再次调用 ExamContent
public final class QuestionCard implements K2.e_2 {
    public final String title;
    public final K2.e_2 header;
    public final K2.e_2 body;
    public final K2.e_2 footer;
    public final K2.a_2 onPrevious;
    public final K2.a_2 onNext;
    public final K2.a_2 onSubmit;
    public final K2.a_2 onSkip;
    public final K2.a_2 onReport;
    public final K2.a_2 onFavorite;
    public final K2.a_2 onClose;
    public final boolean showAnswer;
    public final ExamUiState state;
    public final int flags;
    public final int changed;
    public final int defaultFlags;

    /**
     * Parameter order differs from field declaration order; callers must follow this list, for
     * example title comes after onClose, and the three ints come last.
     */
    public QuestionCard(ExamUiState state, K2.e_2 header, K2.e_2 body, K2.e_2 footer,
                        K2.a_2 onPrevious, K2.a_2 onNext, K2.a_2 onSubmit, K2.a_2 onSkip,
                        K2.a_2 onReport, K2.a_2 onFavorite, boolean showAnswer, K2.a_2 onClose,
                        String title, int flags, int changed, int defaultFlags) {
        this.state = state;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onSubmit = onSubmit;
        this.onSkip = onSkip;
        this.onReport = onReport;
        this.onFavorite = onFavorite;
        this.showAnswer = showAnswer;
        this.onClose = onClose;
        this.title = title;
        this.flags = flags;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object h(Object $composer, Object $changed) {
        G.s_2 composer = (G.s_2) $composer;
        ((Integer) $changed).intValue();
        // flags always has its lowest bit set before G.d_2.V, so 6 becomes 7 and 7 stays 7;
        // changed goes through V unmodified, and defaultFlags is passed raw.
        ExamUiKt.ExamContent(state, header, body, footer,
                onPrevious, onNext, onSubmit, onSkip, onReport, onFavorite,
                showAnswer, onClose, title, composer,
                G.d_2.V(flags | 1), G.d_2.V(changed), defaultFlags);
        return x2.w_2.a;
    }
}

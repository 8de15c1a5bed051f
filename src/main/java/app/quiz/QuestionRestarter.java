/*
 * Re-runs QuestionContent with the question, the selected set and the three answer callbacks
 * captured at construction. h wraps the composer and ignores its second argument, passing the
 * saved changed value with its lowest bit set. Each rerun therefore draws the same question with
 * the selection it had when this object was made.
 */
package app.quiz;

import app.exam.ui.ExamUiKt;
import com.garritec.app.data.dto.QuestionVO;
import java.util.Set;

/** The question card's restart: QuestionContent again with the saved arguments. */
public final class QuestionRestarter implements K2.e_2 {
    public final QuestionVO question;
    public final Set selected;
    public final K2.e_2 onSelectSingle;
    public final K2.e_2 onToggleMultiple;
    public final K2.e_2 onJudge;
    public final int changed;

    public QuestionRestarter(QuestionVO question, Set selected, K2.e_2 onSelectSingle, K2.e_2 onToggleMultiple,
            K2.e_2 onJudge, int changed, int kind) {
        this.question = question;
        this.selected = selected;
        this.onSelectSingle = onSelectSingle;
        this.onToggleMultiple = onToggleMultiple;
        this.onJudge = onJudge;
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object changed) {
        ExamUiKt.QuestionContent(question, selected, onSelectSingle, onToggleMultiple, onJudge, G.s_2.wrap(composer),
                G.d_2.V(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

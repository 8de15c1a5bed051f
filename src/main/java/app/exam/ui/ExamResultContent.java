/*
 * Draws the result screen's action button from an ExamResultVO and two callbacks held in final
 * fields. Its click action is a ResultChoice over the same values, its label is ExamScreenContent
 * index 0, and focusRequester is attached through androidx.compose.ui.focus.a_2.a.
 */
package app.exam.ui;

import com.garritec.app.data.dto.ExamResultVO;

// 结果页「开始使用 / 重做本套」按钮
public final class ExamResultContent implements K2.e_2 {
    public final ExamResultVO result;
    public final K2.a_2 onStart;
    public final K2.a_2 onRetry;
    public final X.p_2 focusRequester;

    public ExamResultContent(ExamResultVO result, K2.a_2 onStart, K2.a_2 onRetry, X.p_2 focusRequester) {
        this.result = result;
        this.onStart = onStart;
        this.onRetry = onRetry;
        this.focusRequester = focusRequester;
    }

    @Override
    public Object h(Object $composer, Object $changed) {
        G.s_2 $composer2 = (G.s_2) $composer;
        // Example: $changed 2 gives 2 & 3 = 2, so the button is skipped only when y() is true,
        // while 0, 1 or 3 always draw it.
        if ((((Number) $changed).intValue() & 3) != 2 || !$composer2.y()) {
            $composer2.S(1584440974);
            ExamResultVO result = this.result;
            boolean $this$Button$iv$iv = $composer2.i(result) | $composer2.g(this.onStart) | $composer2.g(this.onRetry);
            Object then = $composer2.I();
            // A new ResultChoice is built and stored with c0() only when i(result), g(onStart) or
            // g(onRetry) returned true, or I() gave G.m_2.a; otherwise the stored action is
            // reused.
            if (($this$Button$iv$iv || then == G.m_2.a)) {
                K2.a_2 button$iv = new ResultChoice(result, this.onStart, this.onRetry);
                $composer2.c0(button$iv);
                then = button$iv;
            }
            K2.a_2 action$iv = (K2.a_2) then;
            $composer2.q(false);
            D.E0_2.g(action$iv, androidx.compose.ui.focus.a_2.a(this.focusRequester), false, null, null, null, null, null, null, O.f_2.b(2132789631, new ExamScreenContent(0, result), $composer2), $composer2, 805306368, 508);
        } else {
            $composer2.N();
        }
        return x2.w_2.a;
    }
}

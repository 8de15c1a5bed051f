/*
 * Renders one exam question: its content as HTML text, then its answer options, laid out and wired
 * according to the ordinal of the question's type. The six constructor arguments are held in
 * fields and read on each call to g, which receives the section-card receiver, the composer and a
 * change mask. For ordinals 0 and 1, each option gets a click action that reports that option to
 * the single or multiple callback. Ordinal 2 reports a true/false flag to the judge callback, and
 * any other ordinal throws. Selection state comes only from $selectedKeys, so the caller owns it
 * and updates it through the callbacks.
 */
package app.exam.ui;

import D.M_2;
import D.O_2;
import D.a1_2;
import D.i1_2;
import D.j1_2;

import com.garritec.app.data.dto.OptionVO;
import com.garritec.app.data.dto.QuestionVO;

import java.util.Locale;
import java.util.Set;

import theme.ColorPalette;

/**
 * Content of the question section card: the question text followed by its answer options,
 * laid out according to the question type.
 */
public final class QuestionSectionContent implements K2.f_2 {
    /**
     * Question whose content, type and options are drawn; it is also passed into every click
     * action.
     */
    public final QuestionVO $question;
    /**
     * Keys tested for the selected state: option keys for ordinals 0 and 1, and the strings "true"
     * and "false" for ordinal 2.
     */
    public final Set<String> $selectedKeys;
    public final K2.e_2 $onJudgeSelected;
    /**
     * Handed only to the first rendered option, so at most one option carries it; later options
     * get null.
     */
    public final X.p_2 $firstOptionFocus;
    public final K2.e_2 $onSingleSelected;
    public final K2.e_2 $onMultipleSelected;

    /**
     * Stores the arguments as given; nothing is checked for null here.
     */
    public QuestionSectionContent(QuestionVO questionVO, Set<String> set, K2.e_2 onJudgeSelected, X.p_2 focusState, K2.e_2 onSingleSelected, K2.e_2 onMultipleSelected) {
        this.$question = questionVO;
        this.$selectedKeys = set;
        this.$onJudgeSelected = onJudgeSelected;
        this.$firstOptionFocus = focusState;
        this.$onSingleSelected = onSingleSelected;
        this.$onMultipleSelected = onMultipleSelected;
    }

    @Override
    public final Object g(Object o, Object o1, Object o2) {
        s.u_2 sectionCard = (s.u_2) o;
        G.s_2 composer = (G.s_2) o1;
        // The third argument arrives boxed, so it is unboxed through Number before its bits are
        // tested.
        int changed = ((Number) o2).intValue();
        int symbol;
        L2.k_2.f(sectionCard, "$this$SectionCard");
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 17) == 16 && composer.y()) {
            composer.N();
        } else {
            // The question text is emitted before the spacer and the options, so it always sits at
            // the top of the card.
            ExamUiKt.HtmlText(this.$question.getContent(), null, composer, 0);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(S.l_2.b, 12));
            QuestionVO questionVO = this.$question;
            Set<String> set = this.$selectedKeys;
            K2.e_2 onJudgeSelected = this.$onJudgeSelected;
            X.p_2 focusState = this.$firstOptionFocus;
            K2.e_2 onSingleSelected = this.$onSingleSelected;
            K2.e_2 onMultipleSelected = this.$onMultipleSelected;
            // Branching on the ordinal ties this method to the enum's declaration order;
            // reordering the question types would swap layouts.
            symbol = questionVO.getQuestionType().ordinal();
            if (symbol == 0) {
                composer.S(-2012092502);
                composer.S(1874757232);
                // index only decides which option gets the focus state; next is computed first, so
                // the value used below is the option's own position.
                int index = 0;
                for (Object item : questionVO.getOptions()) {
                    int next = index + 1;
                    // index can only be negative after wrapping past Integer.MAX_VALUE, in which
                    // case the loop stops through y2.l_2.m0() and a throw instead of rendering.
                    if (index < 0) {
                        y2.l_2.m0();
                        throw null;
                    }
                    OptionVO optionVO = (OptionVO) item;
                    String key = optionVO.getKey();
                    String text = optionVO.getText();
                    boolean selected = set.contains(optionVO.getKey());
                    X.p_2 optionFocus = index == 0 ? focusState : null;
                    composer.S(-234911757);
                    // The non-short-circuit | makes every input check run on each pass. The stored
                    // action is rebuilt only when a check reports a change or the stored value is
                    // G.m_2.a; otherwise the previous OptionClickAction is reused.
                    boolean inputsChanged = composer.g(onSingleSelected) | composer.i(questionVO) | composer.g(optionVO);
                    Object onClick = composer.I();
                    if (inputsChanged || onClick == G.m_2.a) {
                        onClick = new OptionClickAction(onSingleSelected, questionVO, optionVO, 0);
                        composer.c0(onClick);
                    }
                    composer.q(false);
                    ExamUiKt.AnswerOption(key, text, selected, (K2.a_2) onClick, optionFocus, composer, 0, 0);
                    index = next;
                }
                composer.q(false);
                // The missing-options notice is drawn after the loop only when the list is empty,
                // so a question with zero options shows just this warning.
                if (questionVO.getOptions().isEmpty()) {
                    a1_2.b("该题缺少选项，请联系家长检查题库。", null, ColorPalette.warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((i1_2) composer.l(j1_2.a)).k, composer, 6, 0, 65530);
                }
                composer.q(false);
            } else if (symbol == 1) {
                composer.S(-2011302560);
                composer.S(1874782770);
                int index = 0;
                for (Object item : questionVO.getOptions()) {
                    int next = index + 1;
                    if (index < 0) {
                        y2.l_2.m0();
                        throw null;
                    }
                    OptionVO option = (OptionVO) item;
                    String key = option.getKey();
                    String text = option.getText();
                    boolean selected = set.contains(option.getKey());
                    X.p_2 optionFocus = index == 0 ? focusState : null;
                    composer.S(-234886219);
                    // Same caching rule as the ordinal-0 loop, but checked against
                    // $onMultipleSelected, so a new callback rebuilds these actions.
                    boolean inputsChanged = composer.g(onMultipleSelected) | composer.i(questionVO) | composer.g(option);
                    Object onClick = composer.I();
                    if (inputsChanged || onClick == G.m_2.a) {
                        onClick = new OptionClickAction(onMultipleSelected, questionVO, option, 1);
                        composer.c0(onClick);
                    }
                    composer.q(false);
                    ExamUiKt.AnswerOption(key, text, selected, (K2.a_2) onClick, optionFocus, composer, 0, 0);
                    index = next;
                }
                composer.q(false);
                // Unlike the ordinal-0 notice, this hint is drawn every time, even when the option
                // list is empty.
                a1_2.b("多选题：可多选，全部选对才得分。", null, ((M_2) composer.l(O_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((i1_2) composer.l(j1_2.a)).k, composer, 6, 0, 65530);
                composer.q(false);
            } else if (symbol != 2) {
                composer.S(1874756478);
                composer.q(false);
                throw new D1.c_2();
            } else {
                composer.S(-2010549229);
                // An empty option list for ordinal 2 is not an error: a fixed pair selected by
                // "true" and "false" is drawn instead.
                if (questionVO.getOptions().isEmpty()) {
                    // No options given: offer the fixed true / false pair
                    composer.S(-2010520895);
                    boolean trueSelected = set.contains("true");
                    composer.S(1874815015);
                    boolean trueInputsChanged = composer.g(onJudgeSelected) | composer.i(questionVO);
                    Object onTrueClick = composer.I();
                    if (trueInputsChanged || onTrueClick == G.m_2.a) {
                        // MarkAction gets 0 for the true row and 1 for the false row; both report
                        // through $onJudgeSelected for the same question.
                        onTrueClick = new MarkAction(onJudgeSelected, questionVO, 0);
                        composer.c0(onTrueClick);
                    }
                    K2.a_2 onTrue = (K2.a_2) onTrueClick;
                    composer.q(false);
                    // Only the true row receives $firstOptionFocus; the false row below passes
                    // null.
                    ExamUiKt.AnswerOption("√", "正确", trueSelected, onTrue, focusState, composer, 24630, 0);
                    boolean falseSelected = set.contains("false");
                    composer.S(1874823496);
                    boolean falseInputsChanged = composer.g(onJudgeSelected) | composer.i(questionVO);
                    Object onFalseClick = composer.I();
                    if (falseInputsChanged || onFalseClick == G.m_2.a) {
                        onFalseClick = new MarkAction(onJudgeSelected, questionVO, 1);
                        composer.c0(onFalseClick);
                    }
                    composer.q(false);
                    ExamUiKt.AnswerOption("×", "错误", falseSelected, (K2.a_2) onFalseClick, null, composer, 54, 16);
                    composer.q(false);
                } else {
                    composer.S(-2009911559);
                    int index = 0;
                    for (Object item : questionVO.getOptions()) {
                        int next = index + 1;
                        if (index < 0) {
                            y2.l_2.m0();
                            throw null;
                        }
                        OptionVO optionVO = (OptionVO) item;
                        Set truthyAnswers = ExamUiKt.truthyAnswers;
                        // Lowercasing with Locale.ROOT keeps the comparison independent of the
                        // device language. For example, a key "T" becomes "t" and counts as true
                        // only if truthyAnswers contains "t".
                        String lowerCase = T2.f_2.E0(optionVO.getKey()).toString().toLowerCase(Locale.ROOT);
                        L2.k_2.e(lowerCase, "toLowerCase(...)");
                        // An option key counts as "true" when it is one of the truthy answers
                        boolean isTrue = truthyAnswers.contains(lowerCase);
                        String key = optionVO.getKey();
                        String text = optionVO.getText();
                        // Selection is by truth value, not by key, so two options that both map to
                        // true are highlighted together once "true" is in the set.
                        boolean selected = set.contains(isTrue ? "true" : "false");
                        X.p_2 optionFocus = index == 0 ? focusState : null;
                        composer.S(-234836952);
                        // composer.h(isTrue) takes the place of the option check used in the other
                        // loops, because this action carries only the flag.
                        boolean inputsChanged = composer.g(onJudgeSelected) | composer.i(questionVO) | composer.h(isTrue);
                        Object onClick = composer.I();
                        if (inputsChanged || onClick == G.m_2.a) {
                            // SetFlagAction receives the flag rather than the option, so every
                            // truthy-keyed option reports the same answer.
                            onClick = new SetFlagAction(onJudgeSelected, questionVO, isTrue);
                            composer.c0(onClick);
                        }
                        composer.q(false);
                        ExamUiKt.AnswerOption(key, text, selected, (K2.a_2) onClick, optionFocus, composer, 0, 0);
                        index = next;
                    }
                    composer.q(false);
                }
                composer.q(false);
            }
        }
        // x2.w_2.a is returned on every path that does not throw, including the skipped one.
        return x2.w_2.a;
    }
}

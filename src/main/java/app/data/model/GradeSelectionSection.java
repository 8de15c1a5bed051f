/*
 * Renders the grade picker inside a section card. It shows a body-text note, then one bold heading
 * for each stage from Grade.Companion.getSTAGES(), with rows of choice chips under it, one chip
 * per grade from byStage(stage). A chip is marked selected when its grade equals the grade in the
 * current ParentSettingsUiState. Clicking a chip runs an ActionRunner of kind 4, bound to the view
 * model and that grade. The focusRequester passed in goes only to the first chip drawn across all
 * stages, and short rows are padded with empty cells.
 */
package app.data.model;

import D.M_2;
import D.O_2;
import D.a1_2;
import D.i1_2;
import D.j1_2;

import G.d1_2;
import G.g0_2;
import G.s0;

import layout.FillElement;

import app.intercept.ui.ActionRunner;

import com.garritec.app.domain.model.Grade;

import components.SetupComponents;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import s.N_2;

import z0.H_2;

public final class GradeSelectionSection implements K2.f_2 {

    public final ParentSettingsViewModel viewModel;

    public final X.p_2 focusRequester;

    /**
     * Read through getValue on every pass through g, so the selected chip always follows the
     * latest grade in the state.
     */
    public final d1_2 uiState;

    public GradeSelectionSection(ParentSettingsViewModel viewModel, X.p_2 focusRequester, g0_2 uiState) {

        this.viewModel = viewModel;

        this.focusRequester = focusRequester;

        this.uiState = uiState;

    }

    @Override
    public final Object g(final Object obj, final Object obj2, final Object obj3) {

        final s.u_2 boxScope = (s.u_2) obj;

        final G.s_2 composer = (G.s_2) obj2;

        final int intValue = ((Number) obj3).intValue();

        L2.k_2.f(boxScope, "$this$SectionCard");

        // When bit 0 of intValue is clear, bit 4 is set and composer.y() returns true, the body
        // calls composer.N() and returns without emitting the note, headings or chips.
        if ((intValue & 17) == 16 && composer.y()) {

            composer.N();

            return x2.w_2.a;

        }

        final H_2 bodyStyle = ((i1_2) composer.l(j1_2.a)).k;

        a1_2.b("\u8bd5\u5377\u6309\u5e74\u7ea7\u968f\u673a\u7ec4\u5377\uff0c\u5171 9 \u4e2a\u5e74\u7ea7\u53ef\u9009\uff08\u5c0f\u5b66 1-6\u3001\u521d\u4e2d 1-3\uff09\u3002",

                null, ((M_2) composer.l(O_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,

                bodyStyle, composer, 6, 0, 65530);

        final S.l_2 modifierCompanion = S.l_2.b;

        // An 8-unit spacer separates the note from the first stage heading.
        s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 8));

        final Iterator<String> iterator = Grade.Companion.getSTAGES().iterator();

        // Counts grades across all stages; only the very first chip receives the focus requester.
        int index = 0;

        // Example of how index runs: with two stages of three grades each, index goes from 0 to 5
        // across both stages, so only the chip seen at index 0 counts as first.
        while (iterator.hasNext()) {

            final String stage = iterator.next();

            final H_2 stageStyle = ((i1_2) composer.l(j1_2.a)).k;

            final E0.l_2 fontWeight = E0.l_2.d;

            a1_2.b(stage, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, stageStyle,

                    composer, 196608, 0, 65502);

            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 6));

            composer.S(1190893099);

            // Each row is a List of Grade, cast without a check from what t0 returns for
            // byStage(stage). Each row becomes its own fill-width node, emitted by the sequence
            // below.
            for (List row : (ArrayList<List>) y2.k_2.t0(Grade.Companion.byStage(stage))) {

                final FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;

                final N_2 column = s.M_2.a(s.j_2.a, S.b_2.q, composer, 6);

                final int compoundKeyHash = composer.P;

                final s0 currentCompositionLocalMap = composer.n();

                final S.o_2 materialized = S.a_2.d(composer, fillWidth);

                q0.j_2.n_3.getClass();

                final q0.n_2 factory = q0.i_2.b;

                // The applier type check must pass before W(). If it fails, H() runs and the
                // method ends by throwing.
                if (!(composer.a instanceof G.e_2)) {

                    G.d_2.H();

                    throw null;

                }

                composer.W();

                // When O_3 is set, the node is created with factory; otherwise f0() is called. The
                // key hash is written only when O_3 is set or the stored slot differs from
                // compoundKeyHash.
                if (composer.O_3) {

                    composer.m(factory);

                } else {

                    composer.f0();

                }

                G.d_2.S(composer, q0.i_2.e, column);

                G.d_2.S(composer, q0.i_2.d, currentCompositionLocalMap);

                final q0.h_2 setCompositeKeyHash = q0.i_2.f;

                if (composer.O_3 || !L2.k_2.a(composer.I(), compoundKeyHash)) {

                    A.m_2.q(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);

                }

                G.d_2.S(composer, q0.i_2.c, materialized);

                composer.S(95657200);

                final Iterator rowIterator = row.iterator();

                while (rowIterator.hasNext()) {

                    final Grade grade = (Grade) rowIterator.next();

                    final boolean first = index == 0;

                    final int nextIndex = index + 1;

                    index = nextIndex;

                    final String label = grade.getLabel();

                    final boolean selected = ((ParentSettingsUiState) this.uiState.getValue()).grade == grade;

                    composer.S(-1908646802);

                    final ParentSettingsViewModel viewModel = this.viewModel;

                    // The non-short-circuit | makes both composer.i and composer.g run every time.
                    // A new ActionRunner is built and stored with c0 only when either reports a
                    // change or the slot holds G.m_2.a; otherwise the cached one is reused.
                    final boolean changed = composer.i(viewModel) | composer.g(grade);

                    Object action = composer.I();

                    if (changed || action == G.m_2.a) {

                        action = new ActionRunner(viewModel, 4, grade);

                        composer.c0(action);

                    }

                    final K2.a_2 onClick = (K2.a_2) action;

                    composer.q(false);

                    // The first chip gets the focus requester modifier chained after the fill
                    // modifier. Every other chip chains the plain modifier companion instead.
                    SetupComponents.ChoiceChip(label, selected, onClick,

                            s.O_2.a().h(first ? androidx.compose.ui.focus.a_2.a(this.focusRequester) : modifierCompanion),

                            composer, 0);

                }

                composer.q(false);

                composer.S(95688104);

                // Pads an incomplete row so every row holds three cells.
                for (int n2 = 3 - row.size(), i3 = 0; i3 < n2; ++i3) {

                    s.c_2.a(composer, s.O_2.a());

                }

                composer.q(false);

                composer.q(true);

            }

            composer.q(false);

            // A 4-unit spacer follows each stage's rows before the next heading.
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 4));

        }

        return x2.w_2.a;

    }
}

/*
 * Renders session-length chips inside a section card. It shows a body-text note, an 8-unit spacer,
 * then a fill-width column with one ChoiceChip per value from
 * ChildSettings.Companion.getALLOWED_SESSION_LIMITS(). A chip is selected when its minutes equal
 * sessionLimitMinutes in the current state. Clicking it runs a SessionLimitAction of kind 0, which
 * writes those minutes into the view model's state.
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

import com.garritec.app.domain.model.ChildSettings;

import components.SetupComponents;

import java.util.Iterator;

import s.N_2;

import z0.H_2;

public final class SessionLimitSection implements K2.f_2 {

    public final ParentSettingsViewModel viewModel;

    public final d1_2 uiState;

    public SessionLimitSection(ParentSettingsViewModel viewModel, g0_2 uiState) {

        this.viewModel = viewModel;

        this.uiState = uiState;

    }

    @Override
    public final Object g(final Object o, final Object o2, final Object o3) {

        final s.u_2 boxScope = (s.u_2) o;

        final G.s_2 composer = (G.s_2) o2;

        final int intValue = ((Number) o3).intValue();

        L2.k_2.f(boxScope, "$this$SectionCard");

        // When bit 0 of intValue is clear, bit 4 is set and composer.y() is true, N() is called
        // and nothing is emitted.
        if ((intValue & 17) == 16 && composer.y()) {

            composer.N();

            return x2.w_2.a;

        }

        final H_2 bodyStyle = ((i1_2) composer.l(j1_2.a)).k;

        a1_2.b("\u65f6\u95f4\u5230\u540e\u81ea\u52a8\u5f39\u51fa\u8bd5\u5377\uff0c\u5168\u90e8\u7b54\u5bf9\u5373\u53ef\u5f00\u542f\u65b0\u4e00\u8f6e\u3001\u7ee7\u7eed\u4f7f\u7528\u540c\u6837\u65f6\u957f\u3002",

                null, ((M_2) composer.l(O_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,

                bodyStyle, composer, 6, 0, 65530);

        s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(S.l_2.b, 8));

        final FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;

        final N_2 column = s.M_2.a(s.j_2.a, S.b_2.q, composer, 0);

        final int compoundKeyHash = composer.P;

        final s0 currentCompositionLocalMap = composer.n();

        final S.o_2 materialized = S.a_2.d(composer, fillWidth);

        q0.j_2.n_3.getClass();

        final q0.n_2 factory = q0.i_2.b;

        // The applier check must pass before the column node is emitted; otherwise H() runs and
        // the method throws.
        if (!(composer.a instanceof G.e_2)) {

            G.d_2.H();

            throw null;

        }

        composer.W();

        // O_3 chooses between creating the node with factory and calling f0(). The key hash is
        // written only when O_3 is set or the stored slot differs from compoundKeyHash.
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

        composer.S(-266735273);

        final Iterator<Integer> iterator = ChildSettings.Companion.getALLOWED_SESSION_LIMITS().iterator();

        while (iterator.hasNext()) {

            final int minutes = ((Number) iterator.next()).intValue();

            // Each of 30, 60, 90 and 120 gets its own fixed label. Any other value, such as 45,
            // becomes the number plus a fixed suffix, so a new allowed value still gets a label.
            final String label = minutes != 30

                    ? minutes != 60

                    ? minutes != 90 ? minutes != 120 ? minutes + " \u5206\u949f" : "2 \u5c0f\u65f6"

                    : "1.5 \u5c0f\u65f6" : "1 \u5c0f\u65f6" : "30 \u5206\u949f";

            // Each chip is compared against the current state on every pass. If the allowed list
            // held a value twice, both of those chips would show as selected.
            final boolean selected = ((ParentSettingsUiState) this.uiState.getValue()).sessionLimitMinutes == minutes;

            composer.S(669356185);

            final ParentSettingsViewModel viewModel = this.viewModel;

            // Because composer.e(minutes) is part of the change check, each cached action keeps
            // the minutes it was built with. The | operator runs both checks on every pass.
            final boolean changed = composer.i(viewModel) | composer.e(minutes);

            Object action = composer.I();

            if (changed || action == G.m_2.a) {

                action = new SessionLimitAction(viewModel, minutes, 0);

                composer.c0(action);

            }

            final K2.a_2 onClick = (K2.a_2) action;

            composer.q(false);

            // Every chip gets the modifier from s.O_2.a(); no focus requester is attached here.
            SetupComponents.ChoiceChip(label, selected, onClick, s.O_2.a(), composer, 0);

        }

        composer.q(false);

        composer.q(true);

        return x2.w_2.a;

    }
}

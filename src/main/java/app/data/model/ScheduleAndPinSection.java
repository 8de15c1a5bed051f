/*
 * Draws one of two section-card bodies, chosen by kind. Kind 0 places start and end time fields in
 * a full-width column. It then adds a second column holding a row of title and description text,
 * followed by a control bound to weekendRelaxed. Any other kind shows a note and a single PIN
 * field bound to newPin. Each input reports edits through a ParentLockCallback on the view model
 * with its own number (2 start, 3 end, 4 weekend, 5 PIN). That callback is cached and rebuilt only
 * when the view model changes or the slot is empty.
 */
package app.data.model;

import D.a1_2;
import D.i1_2;
import D.j1_2;

import G.a0_2;
import G.d1_2;
import G.e1_2;
import G.g0_2;
import G.s0;

import layout.FillElement;

import components.SetupComponents;

import s.M_2;
import s.N_2;
import s.O_2;

import z0.H_2;

public final class ScheduleAndPinSection implements K2.f_2 {

    /**
     * Only 0 has its own body; every other value draws the PIN body.
     */
    public final int kind;

    public final ParentSettingsViewModel viewModel;

    /**
     * Read through getValue during each pass, so the fields show the latest state values.
     */
    public final d1_2 uiState;

    public ScheduleAndPinSection(final ParentSettingsViewModel viewModel, final g0_2 uiState, final int kind) {

        this.kind = kind;

        this.viewModel = viewModel;

        this.uiState = uiState;

    }

    @Override
    public final Object g(final Object o, final Object o2, final Object o3) {

        // The default branch is written first, but a kind of 0 still matches case 0.
        switch (this.kind) {

            default: {

                final s.u_2 boxScope = (s.u_2) o;

                final G.s_2 composer = (G.s_2) o2;

                final int intValue = ((Number) o3).intValue();

                L2.k_2.f(boxScope, "$this$SectionCard");

                // With bit 0 of intValue clear, bit 4 set and composer.y() true, the body calls
                // N() and returns without emitting the note or field.
                if ((intValue & 17) == 16 && composer.y()) {

                    composer.N();

                    return x2.w_2.a;

                }

                final H_2 bodyStyle = ((i1_2) composer.l(j1_2.a)).k;

                a1_2.b("\u7559\u7a7a\u8868\u793a\u4e0d\u4fee\u6539\u3002PIN \u7528\u4e8e\u8fdb\u5165\u672c\u8bbe\u7f6e\u9875\uff0c\u8bf7\u52ff\u544a\u8bc9\u5b69\u5b50\u3002",

                        null, ((D.M_2) composer.l(D.O_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,

                        0, null, bodyStyle, composer, 6, 0, 65530);

                // A 10-unit spacer separates the note from the PIN field.
                s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(S.l_2.b, 10));

                final String newPin = ((ParentSettingsUiState) this.uiState.getValue()).newPin;

                composer.S(1191044752);

                final ParentSettingsViewModel viewModel = this.viewModel;

                final boolean changed = composer.i(viewModel);

                Object callback = composer.I();

                // The first pass finds G.m_2.a in the slot, so ParentLockCallback(viewModel, 5) is
                // built and stored with c0. Later passes with the same view model reuse that
                // instance.
                if (changed || callback == G.m_2.a) {

                    callback = new ParentLockCallback(viewModel, 5);

                    composer.c0(callback);

                }

                final K2.c_2 onPinChange = (K2.c_2) callback;

                composer.q(false);

                SetupComponents.InputField(newPin, onPinChange, "\u65b0 PIN\uff084~6 \u4f4d\u6570\u5b57\uff09", null,

                        "\u7559\u7a7a\u4e0d\u4fee\u6539", true, 8, false, false, 0, composer, 1794432, 904);

                return x2.w_2.a;

            }

            case 0: {

                final s.u_2 boxScope2 = (s.u_2) o;

                final G.s_2 composer2 = (G.s_2) o2;

                final int intValue2 = ((Number) o3).intValue();

                L2.k_2.f(boxScope2, "$this$SectionCard");

                if ((intValue2 & 17) == 16 && composer2.y()) {

                    composer2.N();

                    return x2.w_2.a;

                }

                final S.l_2 modifierCompanion = S.l_2.b;

                final FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;

                final s.b_2 top = s.j_2.a;

                // The outer column uses S.b_2.q alignment and fill width; it holds the start and
                // end fields.
                final N_2 column = M_2.a(top, S.b_2.q, composer2, 0);

                final int compoundKeyHash = composer2.P;

                final s0 currentCompositionLocalMap = composer2.n();

                final S.o_2 materialized = S.a_2.d(composer2, fillWidth);

                q0.j_2.n_3.getClass();

                final q0.n_2 factory = q0.i_2.b;

                // Computed once and reused for all three node emissions in this branch, because
                // composer2.a is read only here.
                final boolean validApplier = composer2.a instanceof G.e_2;

                if (!validApplier) {

                    G.d_2.H();

                    throw null;

                }

                composer2.W();

                // Every node here follows the same order: W(); then m(factory) when O_3 is set,
                // otherwise f0(). After that come the measure policy, the composition locals, the
                // key hash (only when O_3 is set or the stored value differs), and finally the
                // modifier.
                if (composer2.O_3) {

                    composer2.m(factory);

                } else {

                    composer2.f0();

                }

                final q0.h_2 setMeasurePolicy = q0.i_2.e;

                G.d_2.S(composer2, setMeasurePolicy, column);

                final q0.h_2 setCompositionLocals = q0.i_2.d;

                G.d_2.S(composer2, setCompositionLocals, currentCompositionLocalMap);

                final q0.h_2 setCompositeKeyHash = q0.i_2.f;

                if (composer2.O_3 || !L2.k_2.a(composer2.I(), compoundKeyHash)) {

                    A.m_2.q(compoundKeyHash, composer2, compoundKeyHash, setCompositeKeyHash);

                }

                final q0.h_2 setModifier = q0.i_2.c;

                G.d_2.S(composer2, setModifier, materialized);

                final d1_2 state = this.uiState;

                final String startTime = ((ParentSettingsUiState) state.getValue()).startTime;

                final S.o_2 fillMaxWidth = O_2.a();

                composer2.S(-266706926);

                final ParentSettingsViewModel viewModel = this.viewModel;

                final boolean changed = composer2.i(viewModel);

                Object callback = composer2.I();

                // Shared by the three cache checks below as the marker of an empty slot.
                final a0_2 empty = G.m_2.a;

                // Only the view model is checked, so the start callback is rebuilt only when
                // composer2.i reports that viewModel changed.
                if (changed || callback == empty) {

                    callback = new ParentLockCallback(viewModel, 2);

                    composer2.c0(callback);

                }

                final K2.c_2 onStartTimeChange = (K2.c_2) callback;

                composer2.q(false);

                // Both time fields get their own fillMaxWidth modifier and literal hint, with a
                // 12-unit spacer from j(12) between them.
                SetupComponents.InputField(startTime, onStartTimeChange, "\u5f00\u59cb\u65f6\u95f4", fillMaxWidth, "07:00", false, 0, false, false, 0, composer2, 24960, 992);

                s.c_2.a(composer2, androidx.compose.foundation.layout.c_2.j(12));

                final String endTime = ((ParentSettingsUiState) state.getValue()).endTime;

                final S.o_2 fillMaxWidth2 = O_2.a();

                composer2.S(-266694672);

                // The end callback uses its own S constant and slot, so it caches independently of
                // the start callback.
                final boolean changed2 = composer2.i(viewModel);

                Object callback2 = composer2.I();

                if (changed2 || callback2 == empty) {

                    callback2 = new ParentLockCallback(viewModel, 3);

                    composer2.c0(callback2);

                }

                final K2.c_2 onEndTimeChange = (K2.c_2) callback2;

                composer2.q(false);

                SetupComponents.InputField(endTime, onEndTimeChange, "\u7ed3\u675f\u65f6\u95f4", fillMaxWidth2, "21:00", false, 0, false, false, 0, composer2, 24960, 992);

                // This comes after the end field, before the 8-unit spacer and the second column.
                composer2.q(true);

                s.c_2.a(composer2, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 8));

                // The second column uses S.b_2.r and flag 48, unlike the outer column's S.b_2.q
                // and 0.
                final N_2 column2 = M_2.a(top, S.b_2.r, composer2, 48);

                final int compoundKeyHash2 = composer2.P;

                final s0 currentCompositionLocalMap2 = composer2.n();

                final S.o_2 materialized2 = S.a_2.d(composer2, fillWidth);

                if (!validApplier) {

                    G.d_2.H();

                    throw null;

                }

                composer2.W();

                if (composer2.O_3) {

                    composer2.m(factory);

                } else {

                    composer2.f0();

                }

                G.d_2.S(composer2, setMeasurePolicy, column2);

                G.d_2.S(composer2, setCompositionLocals, currentCompositionLocalMap2);

                if (composer2.O_3 || !L2.k_2.a(composer2.I(), compoundKeyHash2)) {

                    A.m_2.q(compoundKeyHash2, composer2, compoundKeyHash2, setCompositeKeyHash);

                }

                G.d_2.S(composer2, setModifier, materialized2);

                final S.o_2 fillMaxWidth3 = O_2.a();

                // A full-width row using s.j_2.c and S.b_2.s holds the title and description
                // texts, one above the other in their own layout.
                final s.t_2 row = s.r_2.a(s.j_2.c, S.b_2.s, composer2, 0);

                final int compoundKeyHash3 = composer2.P;

                final s0 currentCompositionLocalMap3 = composer2.n();

                final S.o_2 materialized3 = S.a_2.d(composer2, fillMaxWidth3);

                if (!validApplier) {

                    G.d_2.H();

                    throw null;

                }

                composer2.W();

                if (composer2.O_3) {

                    composer2.m(factory);

                } else {

                    composer2.f0();

                }

                G.d_2.S(composer2, setMeasurePolicy, row);

                G.d_2.S(composer2, setCompositionLocals, currentCompositionLocalMap3);

                if (composer2.O_3 || !L2.k_2.a(composer2.I(), compoundKeyHash3)) {

                    A.m_2.q(compoundKeyHash3, composer2, compoundKeyHash3, setCompositeKeyHash);

                }

                G.d_2.S(composer2, setModifier, materialized3);

                final e1_2 typographyLocal = j1_2.a;

                // The title uses typography field j, while the description below uses field k with
                // the colour field s.
                final H_2 titleStyle = ((i1_2) composer2.l(typographyLocal)).j;

                a1_2.b("\u5468\u672b\u653e\u5bbd\u9650\u5236", null, 0L, 0L, null, null, null, 0L, null, null,

                        0L, 0, false, 0, 0, null, titleStyle, composer2, 6, 0, 65534);

                final H_2 bodyStyle = ((i1_2) composer2.l(typographyLocal)).k;

                a1_2.b("\u5f00\u542f\u540e\u5468\u516d\u3001\u5468\u65e5\u53ef\u7528\u65f6\u957f\u7ffb\u500d",

                        null, ((D.M_2) composer2.l(D.O_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,

                        0, null, bodyStyle, composer2, 6, 0, 65530);

                composer2.q(true);

                // Read after the row is closed, so the control sits under the texts within the
                // second column.
                final boolean weekendRelaxed = ((ParentSettingsUiState) state.getValue()).weekendRelaxed;

                composer2.S(-266662729);

                final boolean changed3 = composer2.i(viewModel);

                Object switchCallback = composer2.I();

                if (changed3 || switchCallback == empty) {

                    switchCallback = new ParentLockCallback(viewModel, 4);

                    composer2.c0(switchCallback);

                }

                final K2.c_2 onWeekendRelaxedChange = (K2.c_2) switchCallback;

                composer2.q(false);

                // The control gets the current weekendRelaxed value and the cached kind-4
                // callback; the closing q(true) follows it.
                androidx.compose.material3.a_2.a(weekendRelaxed, onWeekendRelaxedChange, null, null, false, null, null, composer2, 0);

                composer2.q(true);

                return x2.w_2.a;

            }
        }
    }
}

/*
 * Draws the body of one plan card inside a Card scope: an outer row holds a left column with the
 * title, an optional recommended badge and the label, and a right column with the price and
 * description. Each of the four layout nodes goes through the same steps: applier check, W, create
 * or f0, measure policy, locals, hash, modifier, children, then q(true). Closes must stay in
 * reverse order of opens, so a new child belongs between its parent's open and close.
 */
package app.data.model2;

import D.E0_2;
import D.a1_2;

import G.s0;
import G.s_2;

import S.o_2;

import q0.n_2;

import s.M_2;
import s.N_2;
import s.O_2;
import s.r_2;
import s.t_2;
import s.u_2;

import x2.w_2;

import z0.H_2;

public final class PlanCardContent implements K2.f_2 {
    public final String label;
    public final String title;
    public final boolean recommended;
    public final String price;
    public final String description;

    /**
     * label is passed first but drawn under the title; description is drawn under the price.
     */
    public PlanCardContent(String str, String str2, boolean z, String str3, String str4) {
        this.label = str;
        this.title = str2;
        this.recommended = z;
        this.price = str3;
        this.description = str4;
    }

    @Override // K2.f_2
    public final Object g(Object obj, Object obj2, Object obj3) {
        u_2 boxScope = (u_2) obj;
        s_2 composer = (s_2) obj2;
        int intValue = ((Number) obj3).intValue();
        L2.k_2.f(boxScope, "$this$Card");
        // With intValue 16, 16 & 17 is 16, so composer.y() decides whether N() replaces the whole
        // body; with 17 or 0 the test fails and the card is drawn again.
        if ((intValue & 17) == 16 && composer.y()) {
            composer.N();
        } else {
            // These values, with nodeFactory, hasApplier and the four q0.i_2 setters below, are
            // read once and reused for all four nodes.
            S.l_2 modifierCompanion = S.l_2.b;
            o_2 rowModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.a, 14);
            S.f_2 verticalAlignment = S.b_2.r;
            N_2 rowPolicy = M_2.a(s.j_2.f, verticalAlignment, composer, 54);
            int rowHash = composer.P;
            s0 rowLocals = composer.n();
            o_2 rowMaterialized = S.a_2.d(composer, rowModifier);
            q0.j_2.n_3.getClass();
            n_2 nodeFactory = q0.i_2.b;
            // hasApplier is computed once; every node open checks it and calls G.d_2.H when
            // composer.a is not a G.e_2, with throw null after it so that branch never falls
            // through.
            boolean hasApplier = composer.a instanceof G.e_2;
            if (!hasApplier) {
                G.d_2.H();
                throw null;
            }
            composer.W();
            // When composer.O_3 is true a new node is built with nodeFactory; otherwise f0 is
            // called, and the setters after it run either way.
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.f0();
            }
            q0.h_2 setMeasurePolicy = q0.i_2.e;
            G.d_2.S(composer, setMeasurePolicy, rowPolicy);
            q0.h_2 setLocals = q0.i_2.d;
            G.d_2.S(composer, setLocals, rowLocals);
            q0.h_2 setHash = q0.i_2.f;
            // The hash from composer.P is written only when composer.O_3 is true or the value read
            // back by composer.I() differs, so an unchanged node keeps its stored hash.
            if (composer.O_3 || !L2.k_2.a(composer.I(), rowHash)) {
                A.m_2.q(rowHash, composer, rowHash, setHash);
            }
            q0.h_2 setModifier = q0.i_2.c;
            G.d_2.S(composer, setModifier, rowMaterialized);
            // left column takes the remaining width of the row
            o_2 columnModifier = O_2.a();
            s.d_2 columnArrangement = s.j_2.c;
            t_2 columnPolicy = r_2.a(columnArrangement, S.b_2.s, composer, 0);
            int columnHash = composer.P;
            s0 columnLocals = composer.n();
            o_2 columnMaterialized = S.a_2.d(composer, columnModifier);
            if (!hasApplier) {
                G.d_2.H();
                throw null;
            }
            composer.W();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.f0();
            }
            G.d_2.S(composer, setMeasurePolicy, columnPolicy);
            G.d_2.S(composer, setLocals, columnLocals);
            if (composer.O_3 || !L2.k_2.a(composer.I(), columnHash)) {
                A.m_2.q(columnHash, composer, columnHash, setHash);
            }
            G.d_2.S(composer, setModifier, columnMaterialized);
            // The title row has its own arrangement but shares verticalAlignment with the outer
            // row.
            N_2 titleRowPolicy = M_2.a(s.j_2.a, verticalAlignment, composer, 48);
            int titleRowHash = composer.P;
            s0 titleRowLocals = composer.n();
            o_2 titleRowMaterialized = S.a_2.d(composer, modifierCompanion);
            if (!hasApplier) {
                G.d_2.H();
                throw null;
            }
            composer.W();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.f0();
            }
            G.d_2.S(composer, setMeasurePolicy, titleRowPolicy);
            G.d_2.S(composer, setLocals, titleRowLocals);
            if (composer.O_3 || !L2.k_2.a(composer.I(), titleRowHash)) {
                A.m_2.q(titleRowHash, composer, titleRowHash, setHash);
            }
            G.d_2.S(composer, setModifier, titleRowMaterialized);
            H_2 titleStyle = E0_2.k(composer).h;
            E0.l_2 titleWeight = E0.l_2.e;
            a1_2.b(this.title, null, 0L, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65502);
            // The fixed key opens a group around the optional badge, closed by q(false) below, so
            // toggling recommended changes only what lies inside this group.
            composer.S(788172125);
            if (this.recommended) {
                H_2 badgeStyle = E0_2.k(composer).o;
                // The badge uses the same color field, E0_2.j(composer).a, as the price.
                a1_2.b("  推荐", null, E0_2.j(composer).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, badgeStyle, composer, 6, 0, 65530);
            }
            composer.q(false);
            // This q(true) closes the title row; the one after the label closes the left column.
            composer.q(true);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 4));
            H_2 labelStyle = E0_2.k(composer).l;
            long labelColor = E0_2.j(composer).s;
            a1_2.b(this.label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
            composer.q(true);
            t_2 priceColumnPolicy = r_2.a(columnArrangement, S.b_2.u, composer, 48);
            int priceColumnHash = composer.P;
            s0 priceColumnLocals = composer.n();
            o_2 priceColumnMaterialized = S.a_2.d(composer, modifierCompanion);
            if (!hasApplier) {
                G.d_2.H();
                throw null;
            }
            composer.W();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.f0();
            }
            G.d_2.S(composer, setMeasurePolicy, priceColumnPolicy);
            G.d_2.S(composer, setLocals, priceColumnLocals);
            if (composer.O_3 || !L2.k_2.a(composer.I(), priceColumnHash)) {
                A.m_2.q(priceColumnHash, composer, priceColumnHash, setHash);
            }
            G.d_2.S(composer, setModifier, priceColumnMaterialized);
            // For price "29.9" the text is "¥29.9"; the string is shown as given, with no
            // formatting here.
            String priceText = "¥" + this.price;
            long priceFontSize = i0.c_2.H(26);
            E0.l_2 priceWeight = E0.l_2.f;
            a1_2.b(priceText, null, E0_2.j(composer).a, priceFontSize, null, priceWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    199680, 0, 131026);
            H_2 descriptionStyle = E0_2.k(composer).o;
            long descriptionColor = E0_2.j(composer).s;
            K0.i_2 textAlign = new K0.i_2(6);
            a1_2.b(this.description, null, descriptionColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65018);
            // These two calls close the price column and then the outer row, mirroring the opens.
            composer.q(true);
            composer.q(true);
        }
        return w_2.a;
    }
}

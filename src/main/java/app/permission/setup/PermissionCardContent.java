/*
 * Renders the inside of one permission card. A padded outer layout node holds a full-width inner
 * node with the label plus a suffix picked by required, and a coloured status text; below that
 * come the title and, only when the permission is not granted, an optional manual-path line and a
 * text action running onOpenSettings. Both layout nodes go through the same manual composer
 * sequence: read the key, check the applier, start, create or reuse, update properties, end. The
 * changed flags decide whether the whole body is skipped.
 */
package app.permission.setup;

import D.E0_2;
import D.a1_2;

import G.e_2;
import G.s0;
import G.s_2;

import K2.f_2;

import L2.k_2;

import S.l_2;
import S.o_2;

import layout.FillElement;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

import components.SetupComponents;

import helpers.ComposeHelper;

import q0.h_2;
import q0.i_2;
import q0.n_2;

import s.M_2;
import s.N_2;
import s.j_2;
import s.r_2;
import s.t_2;
import s.u_2;

import x2.w_2;

import z0.H_2;

/**
 * Card content lambda: every value it shows is fixed at construction, and g(...) is called with
 * the card scope, the composer and the changed flags.
 */
public final class PermissionCardContent implements f_2 {
    public final String title;
    public final boolean granted;
    public final String manualPath;
    public final K2.a_2 onOpenSettings;
    public final String label;
    public final boolean required;

    public PermissionCardContent(String title, boolean granted, String manualPath, K2.a_2 onOpenSettings, String label, boolean required) {
        this.title = title;
        this.granted = granted;
        this.manualPath = manualPath;
        this.onOpenSettings = onOpenSettings;
        this.label = label;
        this.required = required;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        u_2 cardScope = (u_2) scopeArg;
        s_2 composer = (s_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        k_2.f(cardScope, "$this$Card");
        // Skips only when the 16 bit is set, the 1 bit is clear and composer.y() allows it. For
        // example, flags 16 give 16 & 17 = 16, so the body is skipped; flags 17 give 17, so the
        // content is emitted.
        if ((intValue & 17) == 16 && composer.y()) {
            composer.N();
        } else {
            l_2 companion = l_2.b;
            // Outer modifier: the b_2.e padding of 14 applied to the empty l_2.b modifier.
            o_2 distributeDragAmount = b_2.e(companion, 14);
            t_2 vflipImpl = r_2.a(j_2.c, S.b_2.s, composer, 0);
            // The current composite key and locals are captured before the node starts, then
            // written into the node below.
            int tmpInt = composer.P;
            s0 ctx = composer.n();
            o_2 bussinessInject = S.a_2.d(composer, distributeDragAmount);
            q0.j_2.n_3.getClass();
            n_2 generateBusinessCode = i_2.b;
            // Node emission requires composer.a to be an e_2; otherwise G.d_2.H() is called and
            // the method throws, and hasApplier is reused for the inner node.
            boolean hasApplier = composer.a instanceof e_2;
            if (!hasApplier) {
                G.d_2.H();
                throw null;
            }
            composer.W();
            // O_3 is true while inserting, so a new node is created with the i_2.b factory;
            // otherwise f0() reuses the existing node.
            if (composer.O_3) {
                composer.m(generateBusinessCode);
            } else {
                composer.f0();
            }
            h_2 opDispatch = i_2.e;
            G.d_2.S(composer, opDispatch, vflipImpl);
            h_2 execStatically = i_2.d;
            G.d_2.S(composer, execStatically, ctx);
            h_2 execNonStaticService = i_2.f;
            // The key is rewritten only when inserting or when the stored value differs from the
            // key read before the node started.
            if (composer.O_3 || !k_2.a(composer.I(), Integer.valueOf(tmpInt))) {
                ComposeHelper.updateCompositeKey(tmpInt, composer, tmpInt, execNonStaticService);
            }
            h_2 msgActionExec = i_2.c;
            G.d_2.S(composer, msgActionExec, bussinessInject);
            FillElement fillModifier = c_2.a;
            S.f_2 verticalAlign = S.b_2.r;
            // Inner node: built with policy M_2.a using j_2.f and alignment S.b_2.r, on the
            // FillElement modifier c_2.a, and emitted by the same sequence as the outer node.
            N_2 dtMessageService = M_2.a(j_2.f, verticalAlign, composer, 54);
            int tmpInt2 = composer.P;
            s0 ctx2 = composer.n();
            o_2 custom_flow = S.a_2.d(composer, fillModifier);
            if (!hasApplier) {
                G.d_2.H();
                throw null;
            }
            composer.W();
            if (composer.O_3) {
                composer.m(generateBusinessCode);
            } else {
                composer.f0();
            }
            G.d_2.S(composer, opDispatch, dtMessageService);
            G.d_2.S(composer, execStatically, ctx2);
            if (composer.O_3 || !k_2.a(composer.I(), Integer.valueOf(tmpInt2))) {
                ComposeHelper.updateCompositeKey(tmpInt2, composer, tmpInt2, execNonStaticService);
            }
            G.d_2.S(composer, msgActionExec, custom_flow);
            // The label and suffix are joined through a StringBuilder, so label "X" with required
            // true becomes "X" followed by the first suffix.
            String suffix = this.required ? "\uff08\u5fc5\u9700\uff09" : "\uff08\u63a8\u8350\uff09";
            a1_2.b(ComposeHelper.concat(new StringBuilder(), this.label, suffix), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, E0_2.k(composer).i, composer, 0, 0, 65534);
            boolean isGranted = this.granted;
            // granted selects both the text and its colour: field a of E0_2.j(composer) when
            // granted, field w otherwise.
            String statusText = isGranted ? "\u2705 \u5df2\u5f00\u542f" : "\u274c \u672a\u5f00\u542f";
            H_2 valueColor = E0_2.k(composer).m;
            long statusColor;
            if (isGranted) {
                // Each colour branch runs in its own group with its own key, and each group is
                // closed with q(false) right after the colour is read.
                composer.S(-1381987459);
                statusColor = E0_2.j(composer).a;
                composer.q(false);
            } else {
                composer.S(-1381901217);
                statusColor = E0_2.j(composer).w;
                composer.q(false);
            }
            a1_2.b(statusText, null, statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueColor, composer, 0, 0, 65530);
            // Closes the inner node; the title and everything after it belong to the outer node.
            composer.q(true);
            // A 6-unit gap from c_2.b separates the header row from the title.
            s.c_2.a(composer, c_2.b(companion, 6));
            H_2 valueColor4 = E0_2.k(composer).l;
            long desCardColor = E0_2.j(composer).s;
            a1_2.b(this.title, null, desCardColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueColor4, composer, 0, 0, 65530);
            // This group is opened on every pass and closed at the end whether or not the
            // not-granted part runs.
            composer.S(-1719089284);
            if (!isGranted) {
                composer.S(-1719086775);
                String manualPath = this.manualPath;
                // Only show the manual settings path when one is given
                if (!T2.f_2.u0(manualPath)) {
                    s.c_2.a(composer, c_2.b(companion, 6));
                    // The manual path is appended to a fixed prefix, and the line uses the same
                    // style and colour as the title.
                    String pathText = "\u624b\u52a8\u8def\u5f84\uff1a".concat(manualPath);
                    H_2 desCard = E0_2.k(composer).l;
                    long desCardColor2 = E0_2.j(composer).s;
                    a1_2.b(pathText, null, desCardColor2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, desCard, composer, 0, 0, 65530);
                }
                composer.q(false);
                // A 10-unit gap comes before the action; the action appears only for a permission
                // that is not granted.
                s.c_2.a(composer, c_2.b(companion, 10));
                SetupComponents.TextAction("\u53bb\u5f00\u542f", this.onOpenSettings, null, false, composer, 6, 12);
            }
            composer.q(false);
            // Closes the outer node opened before the inner one.
            composer.q(true);
        }
        // Returns the shared w_2.a result on both the skip path and the render path.
        return w_2.a;
    }
}

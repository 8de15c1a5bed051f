/*
 * Packs a two-argument composable call whose target is chosen by kind. Kind 0 renders
 * ChildHomeContent, kind 1 renders QuestionContent and any other kind renders
 * ParentSettingsContent, each with the five stored values cast to that target's parameter types.
 * The flags passed on are derived from the stored changedFlags.
 */
package app.childhome;

import G.s_2;

import com.garritec.app.data.dto.QuestionVO;

import app.exam.ui.ExamUiKt;

import home.ColorTokens;

import java.util.Set;

import app.data.model.ParentSettingsViewModel;

import settings.ParentSettingsUi;

import x2.w_2;

public final class SectionPanelBinder implements K2.e_2 {

    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Declared as x2.c_2 but cast to K2.a_2 or K2.e_2 depending on kind. The creator must supply
     * values of the type that kind expects, or h() throws ClassCastException.
     */
    public final x2.c_2 third;
    public final x2.c_2 fourth;
    public final Object fifth;
    public final int changedFlags;

    public SectionPanelBinder(Object first, Object second, x2.c_2 third, x2.c_2 fourth, Object fifth,
            int changedFlags, int kind) {
        this.kind          = kind;
        this.first         = first;
        this.second        = second;
        this.third         = third;
        this.fourth        = fourth;
        this.fifth         = fifth;
        this.changedFlags  = changedFlags;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        s_2 composer2 = (s_2) composer;

        switch (this.kind) {
            case 0:
                // Bit 0x1 is set on the stored flags before G.d_2.V, so 6 becomes 7 and 7 stays 7.
                int updateChangedFlags = G.d_2.V(this.changedFlags | 0x1);
                ColorTokens.ChildHomeContent((K2.a_2) this.first, (K2.a_2) this.second,
                        (K2.a_2) this.third, (K2.a_2) this.fourth,
                        (ChildHomeViewModel) this.fifth, composer2, updateChangedFlags);
                break;
            case 1:
                int updateChangedFlags2 = G.d_2.V(this.changedFlags | 0x1);
                ExamUiKt.QuestionContent((QuestionVO) this.first, (Set) this.second,
                        (K2.e_2) this.third, (K2.e_2) this.fourth,
                        (K2.e_2) this.fifth, composer2, updateChangedFlags2);
                break;
            default:
                int updateChangedFlags3 = G.d_2.V(this.changedFlags | 0x1);
                ParentSettingsUi.ParentSettingsContent((K2.a_2) this.first, (K2.a_2) this.second,
                        (K2.a_2) this.third, (K2.a_2) this.fourth,
                        (ParentSettingsViewModel) this.fifth, composer2, updateChangedFlags3);
                break;
        }

        return w_2.a;
    }
}

/*
 * Supplies the fixed text of two notice blocks, picked by variant: 0 draws the trial-ended message
 * for a Card with padding 12, and any other value draws the bulleted purchase notes for a
 * SectionCard, colored from the s field of composer.l(O_2.a). Both take the k text style from
 * composer.l(j1_2.a) and can skip through N().
 */
package app.data.model2;

import D.M_2;
import D.O_2;
import D.a1_2;
import D.i1_2;
import D.j1_2;

import G.s_2;

import s.u_2;

import x2.w_2;

import z0.H_2;

public final class SubscriptionNoticeContent implements K2.f_2 {
    /**
     * Two shared instances suffice because the class holds no state beyond variant;
     * NoticeComposables wraps both.
     */
    public static final SubscriptionNoticeContent cardInstance = new SubscriptionNoticeContent(0);
    public static final SubscriptionNoticeContent sectionCardInstance = new SubscriptionNoticeContent(1);
    public final int variant;

    public SubscriptionNoticeContent(int i) {
        this.variant = i;
    }

    @Override // K2.f_2
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                u_2 boxScope = (u_2) obj;
                s_2 composer = (s_2) obj2;
                int intValue = ((Number) obj3).intValue();
                L2.k_2.f(boxScope, "$this$Card");
                // With intValue 16, 16 & 17 is 16, so if composer.y() is true the text is not
                // redrawn; 17 or 0 always draws it.
                if ((intValue & 17) == 16 && composer.y()) {
                    composer.N();
                    return w_2.a;
                }
                H_2 textStyle = ((i1_2) composer.l(j1_2.a)).k;
                a1_2.b("试用期已结束。开通会员后即可继续使用，会员支持按月或按年续费。",
                        androidx.compose.foundation.layout.b_2.e(S.l_2.b, 12), 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 65532);
                return w_2.a;
            default:
                u_2 boxScope2 = (u_2) obj;
                s_2 composer2 = (s_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                L2.k_2.f(boxScope2, "$this$SectionCard");
                if ((intValue2 & 17) == 16 && composer2.y()) {
                    composer2.N();
                    return w_2.a;
                }
                H_2 textStyle2 = ((i1_2) composer2.l(j1_2.a)).k;
                // The bullets are split with newline characters inside one string, so the whole
                // notice is a single text element.
                a1_2.b("• 支付由微信 App 支付完成，客户端不保存任何支付凭证；\n• 支付结果以服务端订单状态为准，若微信提示成功但状态未更新，请点击「查询支付状态」；\n• 会员到期后需重新续费，可提前续费（时长会累加到现有到期时间之后）；\n• 会员有效期内仍保留「到时间做题解锁」的管控机制。",
                        null, ((M_2) composer2.l(O_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, textStyle2, composer2, 6, 0, 65530);
                return w_2.a;
        }
    }
}

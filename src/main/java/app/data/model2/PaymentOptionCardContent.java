/*
 * Holds the arguments of one ColorTokens.PaymentOptionCard call so the card can be drawn later: h
 * casts its first argument to the composer and forwards every stored field to PaymentOptionCard,
 * then returns w_2.a like the other callbacks here.
 */
package app.data.model2;

import G.s_2;

import S.o_2;

import widgets.ColorTokens;

import x2.w_2;

public final class PaymentOptionCardContent implements K2.e_2 {
    public final String title;
    public final K2.a_2 onClick;
    public final String price;
    public final o_2 modifier;
    public final String unit;
    public final String description;
    public final boolean selected;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Parameters follow the PaymentOptionCard order rather than the field order: the click action
     * comes sixth, after selected, and the two flag ints come last.
     */
    public PaymentOptionCardContent(String str, String str2, String str3, String str4, boolean z, K2.a_2 action, o_2 modifier2, boolean z2, int i, int i2) {
        this.title = str;
        this.price = str2;
        this.unit = str3;
        this.description = str4;
        this.selected = z;
        this.onClick = action;
        this.modifier = modifier2;
        this.enabled = z2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // K2.e_2
    public final Object h(Object obj, Object obj2) {
        s_2 composer = (s_2) obj;
        ((Integer) obj2).intValue();
        // changedFlags gets its lowest bit set before G.d_2.V turns it into the flags argument,
        // while defaultFlags is forwarded unchanged.
        int V = G.d_2.V(this.changedFlags | 1);
        ColorTokens.PaymentOptionCard(this.title, this.price, this.unit, this.description, this.selected, this.onClick, this.modifier, this.enabled, composer, V, this.defaultFlags);
        return w_2.a;
    }
}

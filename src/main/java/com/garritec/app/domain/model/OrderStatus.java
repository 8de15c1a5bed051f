/*
 * Maps the three order states to a code and a display label, and turns a stored code back into a
 * state. The conversion runs through the nested Companion's scan, and the static fromCode forwards
 * to that scan.
 */
package com.garritec.app.domain.model;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.StringsKt;

import support.EnumEntriesFactory;

/**
 * <p>
 *    订单状态。
 * </p>
 */
public enum OrderStatus {

    PENDING("PENDING", "待支付"),
    PAID("PAID", "已支付"),
    EXPIRED("EXPIRED", "已过期");

    private final String code;
    private final String label;

    OrderStatus(String code, String label) {
        this.code = code;
        this.label = label;
    }

    public static EnumEntries<OrderStatus> getEntries() {
        return $ENTRIES;
    }
    public final String getCode() {
        return this.code;
    }
    public final String getLabel() {
        return this.label;
    }

    static {
        OrderStatus[] $values = OrderStatus.values();
        // Builds the entries list that getEntries returns, before Companion is created on the next
        // line.
        $ENTRIES = EnumEntriesFactory.entriesOf($values);
        Companion = new Companion(null);
    }

    private static final EnumEntries<OrderStatus> $ENTRIES;
    public static final OrderStatus.Companion Companion;

    /** For Kotlin callers, which do not see a Java companion. */
    public static OrderStatus fromCode(String code) {
        return Companion.fromCode(code);
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Case-insensitive scan in declaration order. A null or unknown code yields PENDING, so
         * "paid" gives PAID and "REFUNDED" gives PENDING.
         */
        public final OrderStatus fromCode(String code) {
            Iterable entries = OrderStatus.getEntries();
            OrderStatus orderStatus = null;
            for (Object element : entries) {
                OrderStatus it = (OrderStatus) element;
                if (StringsKt.equals(it.getCode(), code, true)) {
                    orderStatus = it;
                    break;
                }
            }
            OrderStatus found = (OrderStatus) orderStatus;
            // Because of this fallback, a caller cannot tell an unrecognised code from a real
            // PENDING order by the result alone.
            return found == null ? PENDING : found;
        }
    }
}

/*
 * Builds two O.a_2 values at class load, each from a fixed integer and one shared
 * SubscriptionNoticeContent instance: cardContent carries the trial-ended text and
 * sectionCardContent the purchase notes. expiredNoticeContent reads cardContent, so it must stay
 * declared after the static block.
 */
package app.data.model2;

public abstract class NoticeComposables {
    public static final O.a_2 cardContent;
    public static final O.a_2 sectionCardContent;

    static {
        SubscriptionNoticeContent subscriptionNoticeContent = SubscriptionNoticeContent.cardInstance;
        cardContent = new O.a_2(1192574746, subscriptionNoticeContent, false);
        SubscriptionNoticeContent subscriptionNoticeContent2 = SubscriptionNoticeContent.sectionCardInstance;
        sectionCardContent = new O.a_2(-917079458, subscriptionNoticeContent2, false);
    }

    /** The trial-ended notice (cardContent) under the name the child home reads. */
    public static final O.a_2 expiredNoticeContent = cardContent;
}

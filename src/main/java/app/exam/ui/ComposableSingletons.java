/*
 * Builds one O.a_2 around ChangeSetButtonContent.INSTANCE at class load, keyed 1835306611.
 */
package app.exam.ui;

// 持有「换一套题」按钮内容的可组合 lambda
public abstract class ComposableSingletons {
    public static final O.a_2 changeSetButtonLambda =
            new O.a_2(1835306611, ChangeSetButtonContent.INSTANCE, false);
}

/*
 * Holds three shared ComposableLambda wrappers around the ScreenContent branches, which lets those
 * branches nest one another by reference.
 */
package app.navigation;

import composable.ComposableLambda;

public abstract class ComposableCache {
    public static final ComposableLambda firstComposable = new ComposableLambda(-1232567824, ScreenContent.emptyContent, false);
    public static final ComposableLambda secondComposable = new ComposableLambda(232108565, ScreenContent.scaffoldContent, false);
    public static final ComposableLambda thirdComposable = new ComposableLambda(-960457740, ScreenContent.switchContent, false);
}

/*
 * Provides three drawing callbacks, selected by a fixed index and exposed as shared instances that
 * ComposableCache wraps. They nest by reference: the switch content applies AppTheme around the
 * scaffold content. The scaffold content fills a Surface with the scheme's background color and
 * draws the empty content, a Placeholder. Each callback takes the composer and a flags number.
 */
package app.navigation;

import material.ColorScheme;
import material.LocalColorScheme;
import material.Surface;
import runtime.Composer;
import functions.Callback2;
import kotlin.Unit;
import placeholder.PlaceholderContent;
import theme.ColorPalette;

public final class ScreenContent implements Callback2 {
    public final int index;
    public static final ScreenContent emptyContent = new ScreenContent(0);
    public static final ScreenContent scaffoldContent = new ScreenContent(1);
    public static final ScreenContent switchContent = new ScreenContent(2);

    public ScreenContent(int i) {
        this.index = i;
    }

    // Each branch skips recomposition when nothing changed and the composer allows skipping.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // The low two bits of the flags decide skipping. With flags 6, 6 & 3 = 2, so a
                // composer that allows skipping jumps to the group end. With flags 7, 7 & 3 = 3,
                // so the branch draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PlaceholderContent.Placeholder(null, composer, 0);
                }
                obj3 = Unit.INSTANCE;
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The background color is read from LocalColorScheme while composing, so the
                    // Surface follows whatever scheme the enclosing AppTheme provides.
                    Surface.Surface(androidx.compose.foundation.layout.c_2.b, null, ((ColorScheme) composer2.consume(LocalColorScheme.local)).background, 0L, 0.0F, 0.0F, null, ComposableCache.firstComposable, composer2, 12582918, 122);
                }
                obj3 = Unit.INSTANCE;
                break;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Passes false and secondComposable to AppTheme, so this branch draws the
                    // whole themed tree: theme, then Surface, then Placeholder.
                    ColorPalette.AppTheme(false, ComposableCache.secondComposable, composer3, 48);
                }
                obj3 = Unit.INSTANCE;
                break;
        }
        return obj3;
    }
}

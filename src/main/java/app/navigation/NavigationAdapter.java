/*
 * Creates and releases HtmlText's WebView, one kind per callback. For kind 13 the argument is the
 * Context for a new WebView. Any other kind treats the argument as that WebView and destroys it,
 * so a non-WebView argument throws ClassCastException.
 */
package app.navigation;

import android.content.Context;
import android.graphics.Color;
import android.webkit.WebView;

/**
 * HtmlText's view callbacks: kind 13 makes the WebView (transparent, no scroll bars), kind 14
 * releases it.
 */
public final class NavigationAdapter implements K2.c_2 {
    public final int kind;

    public NavigationAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 13) {
            WebView view = new WebView((Context) value);
            view.setBackgroundColor(Color.TRANSPARENT);
            view.setVerticalScrollBarEnabled(false);
            view.setHorizontalScrollBarEnabled(false);
            return view;
        }
        ((WebView) value).destroy();
        return kotlin.Unit.INSTANCE;
    }
}

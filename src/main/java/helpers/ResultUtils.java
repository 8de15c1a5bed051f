/*
 * Two static helpers. plus merges two coroutine contexts through CoroutineContext.plus, so
 * elements of second replace those of first that have the same key. configure registers the app
 * with WeChat under WECHAT_APP_ID, so it belongs at app start, before any pay hand-off.
 */
package helpers;

import android.app.Application;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import kotlin.coroutines.CoroutineContext;

/** CoroutineContext.plus as the files call it, and the WeChat registration at start. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static CoroutineContext plus(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    /** The WeChat app id the payment hand-off uses when the server sends none. */
    public static final String WECHAT_APP_ID = "wx1234567890abcdef";

    /** Registers the app with WeChat, so the pay hand-off and its result reach the app. */
    public static void configure(Application app) {
        WXAPIFactory.createWXAPI(app, WECHAT_APP_ID, true).registerApp(WECHAT_APP_ID);
    }
}

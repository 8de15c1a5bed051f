/*
 * Performs one of two single-argument actions selected by index. Index 0 wraps a question HTML
 * string in a fixed page and loads it into the WebView passed in. Any other index writes a Boolean
 * into the setup state held by a SetupViewModel. payload is cast to String or to SetupViewModel
 * according to the branch.
 */
package app.exam.ui;

import android.webkit.WebView;

import Y2.a0_2;

// 按 index 区分两个单参 lambda：向 WebView 写入题目 HTML / 把开关值写入设置状态
public final class HtmlContentLoader implements K2.c_2 {
    public final int index;
    public final Object payload;

    public HtmlContentLoader(int index, Object payload) {
        this.index = index;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object arg) {
        switch (index) {
            case 0: { // 用 HTML 模板包裹题目内容并载入 WebView，内容为空白时显示占位文字
                WebView webView = (WebView) arg;
                L2.k_2.f(webView, "webView");
                String payload = (String) this.payload;
                // The page sets utf-8, a device-width viewport with zoom capped at 1.0, a
                // transparent background, and images and tables limited to 100% width; the
                // question text goes into the body unchanged, and T2.g_2.e0 is applied to the
                // whole assembled string.
                String html = T2.g_2.e0("\n        <!DOCTYPE html>\n        <html>\n        <head>\n          <meta charset=\"utf-8\" />\n          <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0\" />\n          <style>\n            body { margin: 0; padding: 2px; font-size: 17px; line-height: 1.6;\n                   color: #1A1C1E; background: transparent; -webkit-text-size-adjust: 100%; }\n            img { max-width: 100%; height: auto; }\n            p { margin: 0 0 8px 0; }\n            table { max-width: 100%; border-collapse: collapse; }\n          </style>\n        </head>\n        <body>" + (T2.f_2.u0(payload) ? "<p>（题目内容为空）</p>" : payload) + "</body>\n        </html>\n    ");
                // With a null base URL, relative links or image paths inside the content have no
                // site to resolve against.
                webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                return x2.w_2.a;
            }
            default: { // 以比较并交换循环把开关值写入设置状态
                // A null arg fails on unboxing before any state is read.
                boolean $it = (Boolean) arg;
                a0_2 flow = (a0_2) ((app.setup.SetupViewModel) payload).uiStateFlow;
                // Each pass copies the freshly read state with only the Boolean argument changed,
                // and the loop ends only when k(current, copy) returns true, so a failed attempt
                // is retried on the newer value.
                do {
                    Object current$iv = flow.getValue();
                    app.setup.SetupUiState $this$update$iv = (app.setup.SetupUiState) current$iv;
                    app.setup.SetupUiState copy = app.setup.SetupUiState.copy($this$update$iv, 0, false, null, null, null, null, 0, null, null, $it, null, false, null, null, false, 32255);
                    if (flow.k(current$iv, copy)) break;
                } while (true);
                return x2.w_2.a;
            }
        }
    }
}

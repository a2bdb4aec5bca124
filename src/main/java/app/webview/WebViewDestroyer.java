/*
 * Runnable that, when run, reads the activity's webView field at that moment and releases it,
 * skipping the call if the field is null.
 */
package app.webview;

import android.webkit.WebView;

import com.thefinestartist.finestwebview.FinestWebViewActivity;

public class WebViewDestroyer implements Runnable {

    private final FinestWebViewActivity activity;
    public WebViewDestroyer(FinestWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Destroy the activity's WebView if it is still present
        WebView webView = activity.webView;
        if (webView != null) {
            webView.destroy();
        }
    }
}

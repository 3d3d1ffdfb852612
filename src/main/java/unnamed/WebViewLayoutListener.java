/*
 * Listener that fires once on the web view's first layout. If the network is connected, it applies
 * the background colour and loads the page; otherwise it leaves a DeferredLoad for the view to run
 * when the network returns.
 */
package unnamed;

import android.view.View;

import com.zoho.backstage.customSection.embed.IFrameWebView;

public final class WebViewLayoutListener implements View.OnLayoutChangeListener {
    public final IFrameWebView webView;
    public final int backgroundColor;
    public final String url;

    public WebViewLayoutListener(IFrameWebView iFrameWebView, int color, String str) {
        this.webView = iFrameWebView;
        this.backgroundColor = color;
        this.url = str;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing itself first makes the listener run only once, even though layout can happen
        // many times.
        view.removeOnLayoutChangeListener(this);
        final int color = this.backgroundColor;
        final String pageUrl = this.url;
        final IFrameWebView frame = this.webView;
        DeferredLoad pending = null;
        if (AppUtilsKt.isNetworkConnected(null)) {
            frame.setBackgroundColor(color);
            frame.loadUrl(pageUrl);
        } else {
            // load later, once the network is back
            pending = new DeferredLoad(frame, color, pageUrl);
        }
        // In the connected case this sets runOnNetworkUp to null, which clears any load left
        // pending earlier.
        frame.runOnNetworkUp = pending;
    }
}

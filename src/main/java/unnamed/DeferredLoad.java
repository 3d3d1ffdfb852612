package unnamed;

import com.zoho.backstage.customSection.embed.IFrameWebView;

/**
 * The embed's source load that waits for the network: run once the connection is back.
 */
public final class DeferredLoad implements Runnable {
    public final IFrameWebView webView;
    public final int backgroundColor;
    public final String url;

    public DeferredLoad(IFrameWebView iFrameWebView, int color, String str) {
        this.webView = iFrameWebView;
        this.backgroundColor = color;
        this.url = str;
    }

    @Override
    public final void run() {
        this.webView.setBackgroundColor(this.backgroundColor);
        this.webView.loadUrl(this.url);
    }
}

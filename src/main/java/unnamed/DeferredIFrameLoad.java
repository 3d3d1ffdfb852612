package unnamed;

import com.zoho.backstage.customSection.embed.IFrameWebView;

/**
 * The embed's HTML load that waits for the network: run once the connection is back.
 */
public final class DeferredIFrameLoad implements Runnable {
    public final IFrameWebView view;
    public final int backgroundColor;
    public final String baseUrl;
    public final String htmlData;

    public DeferredIFrameLoad(IFrameWebView iFrameWebView, int i, String str, String str2) {
        this.view = iFrameWebView;
        this.backgroundColor = i;
        this.baseUrl = str;
        this.htmlData = str2;
    }

    @Override
    public final void run() {
        this.view.setBackgroundColor(this.backgroundColor);
        this.view.loadDataWithBaseURL(this.baseUrl, this.htmlData, "text/html", null, null);
    }
}

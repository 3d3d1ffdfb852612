/*
 * Waits for the web view's first layout and then removes itself. If the network is up, it loads
 * the HTML with the given base URL and background. Otherwise it stores a deferred load for the
 * view to run when connectivity returns.
 */
package unnamed;

import android.view.View;

import com.zoho.backstage.customSection.embed.IFrameWebView;

public final class IFrameLoadListener implements View.OnLayoutChangeListener {
    public final int backgroundColor;
    public final String baseUrl;
    public final String htmlData;
    public final IFrameWebView view;

    public IFrameLoadListener(IFrameWebView iFrameWebView, int i, String str, String str2) {
        this.view = iFrameWebView;
        this.backgroundColor = i;
        this.baseUrl = str;
        this.htmlData = str2;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Unregistered first so the load runs only on the first layout change.
        view.removeOnLayoutChangeListener(this);
        DeferredIFrameLoad pendingLoad = null;
        boolean isConnected = AppUtilsKt.isNetworkConnected(null);
        IFrameWebView iFrameWebView = this.view;
        if (isConnected) {
            iFrameWebView.setBackgroundColor(this.backgroundColor);
            iFrameWebView.loadDataWithBaseURL(this.baseUrl, this.htmlData, "text/html", null, null);
        } else {
            // Load once the network comes back
            pendingLoad = new DeferredIFrameLoad(iFrameWebView, this.backgroundColor, this.baseUrl, this.htmlData);
        }
        // Always overwritten: after a direct load this clears any earlier deferred load, so it
        // cannot run later.
        iFrameWebView.runOnNetworkUp = pendingLoad;
    }
}

/*
 * Takes the string result of a WebView JavaScript evaluation and passes it, together with the
 * stored flag and the web view itself, to IFrameWebView.applyDevicePixelRatio.
 */
package unnamed;

import android.webkit.ValueCallback;

import com.zoho.backstage.customSection.embed.IFrameWebView;

public final class IFrameEvalCallback implements ValueCallback<String> {
    public final boolean flag;
    public final IFrameWebView webView;

    public IFrameEvalCallback(IFrameWebView iFrameWebView, boolean z) {
        this.flag = z;
        this.webView = iFrameWebView;
    }

    @Override
    public final void onReceiveValue(String obj) {
        this.webView.applyDevicePixelRatio(this.flag, this.webView, obj);
    }
}

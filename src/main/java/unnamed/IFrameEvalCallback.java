package unnamed;

import android.webkit.ValueCallback;

import com.zoho.backstage.customSection.embed.IFrameWebView;

public final class IFrameEvalCallback implements ValueCallback {
    public final boolean flag;
    public final IFrameWebView webView;

    public IFrameEvalCallback(IFrameWebView iFrameWebView, boolean z) {
        this.flag = z;
        this.webView = iFrameWebView;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        // The value is the string result of the script evaluation.
        IFrameWebView.applyDevicePixelRatio(this.flag, this.webView, (String) obj);
    }
}

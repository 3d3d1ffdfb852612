/*
 * WebView configured at construction with a hardware layer, JavaScript, no cache, a wide viewport
 * with overview mode, multiple windows, zoom with built-in controls, and mixed content in
 * compatibility mode. Page, chrome and download callbacks go to client objects that each receive
 * this view. The loader, static-height flag and full-screen interface are plain holders with
 * getters and setters, and setWebViewUrl loads a URL.
 */
package com.zoho.backstage.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.zoho.backstage.R;

import unnamed.ChromeClient;
import unnamed.CustomWebViewClient;
import unnamed.DownloadHandler;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewAttacher;

public final class CustomWebView extends WebView {
    public static final int DEFAULT_VALUE;

    public ProgressBar loader;
    public boolean fullScreen;

    public boolean hasStaticHeight;

    public ViewAttacher fullScreenWebInterface;

    static {
        DEFAULT_VALUE = 0;
    }

    public CustomWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // 2 is LAYER_TYPE_HARDWARE, so the view draws into a hardware layer.
        this.setLayerType(2, null);
        WebSettings settings = this.getSettings();
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setJavaScriptEnabled(true);
        // 2 is LOAD_NO_CACHE, so every load goes to the network without using the cache.
        settings.setCacheMode(2);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportMultipleWindows(true);
        // 2 is MIXED_CONTENT_COMPATIBILITY_MODE, so an HTTPS page may load some insecure content
        // as the WebView decides.
        settings.setMixedContentMode(2);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        this.setScrollContainer(true);
        this.setWebViewClient(new CustomWebViewClient(this, 0));
        this.setWebChromeClient(new ChromeClient(this, 0));
        this.setDownloadListener(new DownloadHandler(this, 0));
        // Without attributes, as when the view is created in code, the styled attributes are
        // skipped.
        if (attributeSet == null) {
            return;
        }

        TypedArray styledAttributes = this.getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.CustomWebView, 0, 0);
        Intrinsics.checkNotNullExpressionValue(styledAttributes, "obtainStyledAttributes(...)");

        // recycle in finally returns the TypedArray even if reading throws.
        try {
            styledAttributes.getString(0);
        } finally {
            styledAttributes.recycle();
        }
    }

    public final void setFullScreenWebInterface(ViewAttacher viewAttacher) {
        this.fullScreenWebInterface = viewAttacher;
    }

    public final ViewAttacher getFullScreenWebInterface() {
        return this.fullScreenWebInterface;
    }

    public final ProgressBar getLoader() {
        return this.loader;
    }

    public final void setLoader(ProgressBar progressBar) {
        this.loader = progressBar;
    }

    public final void setHasStaticHeight(boolean staticHeight) {
        this.hasStaticHeight = staticHeight;
    }

    public final boolean getHasStaticHeight() {
        return this.hasStaticHeight;
    }

    public final void setWebViewUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.loadUrl(url);
    }
}

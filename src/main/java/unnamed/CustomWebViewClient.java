/*
 * Drives page loading for a CustomWebView and sends chosen links out of the view through openUrl.
 * A single bag value picks the behavior of every override. With bag 0, the view's loader is shown
 * when a load starts and hidden when it ends. A matching dark body background is also cleared when
 * a load ends, and the view's fullScreen flag is toggled; that flag later decides whether a
 * navigation leaves the view. Main-frame errors are reported through RuntimeLog, and certificate
 * errors cancel the load.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zoho.backstage.view.CustomWebView;
import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;

public final class CustomWebViewClient extends WebViewClient
{
    /**
     * Behavior selector. Value 0 gets the custom handling in every override. Any other value falls
     * back to the WebViewClient defaults, except in onPageStarted, which then hands each starting
     * URL to openUrl.
     */
    public final int bag;
    /**
     * The driven view. Its fullScreen flag is shared state: onPageStarted clears it,
     * onPageFinished sets it, and the String overload of shouldOverrideUrlLoading reads it.
     */
    public final CustomWebView webView;

    // Accepts URL of the request
    @Override public boolean shouldOverrideUrlLoading(WebView owner, String param) {
        switch (this.bag) {
            case 0:
                String ref = param;
                CustomWebView owner2 = this.webView;
                // A valid URL is sent to openUrl, with true returned so the view skips it, only
                // after the current page has finished loading. During a load, or for an invalid
                // URL, false lets the view navigate itself.
                if (owner2.fullScreen && ref != null && (UiUtils.isValidUrl(ref) ? ref : null) != null) {
                    final Context context = owner2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    AppUtilsKt.openUrl(context,ref);
                    return true;
                }
                return false;
        }

        return super.shouldOverrideUrlLoading(owner, param);
    }

    // Accepts request
    @Override public boolean shouldOverrideUrlLoading(WebView owner, WebResourceRequest request) {
        switch (this.bag) {
            case 0:
                // Only navigations the user started with a gesture, and that are not redirects,
                // are handed to openUrl. Redirects and script-driven loads return false and stay
                // in the view.
                if (request != null && request.hasGesture() && !request.isRedirect()) {
                    Uri url = request.getUrl();
                    if (url != null) {
                        String ref = url.toString();
                        if (ref != null) {
                            if (!UiUtils.isValidUrl(ref)) {
                                ref = null;
                            }
                            if (ref != null) {
                                CustomWebView owner2 = this.webView;
                                final Context context = owner2.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                                AppUtilsKt.openUrl(context,ref);
                                return true;
                            }
                        }
                    }
                }
                return false;
        }

        return super.shouldOverrideUrlLoading(owner, request);
    }

    public CustomWebViewClient(CustomWebView webView,int bag) {
        this.webView = webView;
        this.bag = bag;
    }

    @Override public final void onPageStarted(android.webkit.WebView owner, String param, Bitmap bitmap) {
        switch (this.bag) {
            case 0:
                String ref = param;
                super.onPageStarted(owner, ref, bitmap);
                CustomWebView owner2 = this.webView;
                // Clearing the flag keeps String-overload navigations inside the view until
                // onPageFinished sets it again.
                owner2.fullScreen = false;
                ProgressBar progressBar = owner2.getLoader();
                if (progressBar != null) {
                    ViewConstraintUtils.show(progressBar);
                }
                return;
        }

        // For bag values other than 0, both view and url must be non-null or this check throws;
        // the URL is then opened through openUrl.
        Intrinsics.checkNotNullParameter(owner, "view");
        Intrinsics.checkNotNullParameter(param, "url");
        final CustomWebView owner2 = this.webView;
        final Context context = owner2.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        AppUtilsKt.openUrl(context,param);
    }

    @Override public void onPageFinished(WebView owner, String param) {
        switch (this.bag) {
            case 0:
                String ref = param;
                CustomWebView owner2 = this.webView;
                owner2.fullScreen = true;
                super.onPageFinished(owner, ref);
                // The injected script makes the body transparent only when its inline background
                // is exactly rgb(14, 14, 14); any other color is left as it is.
                owner2.loadUrl("javascript:(function() { var element = document.getElementsByTagName(\"body\")[0];if(element.style.backgroundColor == \"rgb(14, 14, 14)\"){console.log(\"element.style.backgroundColor matches\");element.style.backgroundColor = \"rgba(255, 255, 255, 0)\";}})()");
                final ProgressBar progressBar = owner2.getLoader();
                if (progressBar != null) {
                    ViewConstraintUtils.hide(progressBar);
                }
                return;
        }

        super.onPageFinished(owner, param);
    }

    @Override public void onReceivedError(WebView owner, WebResourceRequest request, WebResourceError error) {
        switch (this.bag) {
            case 0:
                WebResourceRequest ref = request;
                // Subresource failures are ignored. A main-frame error is reported with its code
                // and description, both printed as null when error is null, plus the request URL
                // as extra data.
                if (ref != null && ref.isForMainFrame()) {
                    Integer closure = error != null ? error.getErrorCode() : null;
                    CharSequence ref3 = error != null ? error.getDescription() : null;
                    RuntimeLog.captureException(
                            new Exception("iframe url load error code: " + closure +
                                    ", description: " + ref3),
                            Collections.singletonMap("url",
                                    String.valueOf(ref.getUrl())));

                    CustomWebView ref4 = this.webView;
                    ref4.loadUrl("");
                }
                return;
        }

        super.onReceivedError(owner, request, error);
    }

    @Override public void onReceivedSslError(WebView owner, SslErrorHandler handler, SslError error) {
        switch (this.bag) {
            case 0:
                SslErrorHandler ref = handler;
                Intrinsics.checkNotNullParameter(ref, "handler");
                // Cancelling the handler stops the load on every certificate error.
                ref.cancel();
                return;
        }

        super.onReceivedSslError(owner, handler, error);
    }
}

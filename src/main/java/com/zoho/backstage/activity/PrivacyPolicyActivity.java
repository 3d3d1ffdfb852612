/*
 * Opens the privacy policy or the terms of service, chosen by the "type" extra, from the address
 * in the "url" extra. An address ending in ".pdf" is loaded into a file under the app cache, taken
 * from a file already there or downloaded with the injected OkHttpClient, and handed to
 * PdfLoadCallback while a progress bar shows. Any other address is loaded into a WebView, and the
 * PDF renderer stays hidden. The Rx subscription kept for the PDF path is disposed in onDestroy.
 */
package com.zoho.backstage.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.zoho.backstage.pdfRenderer.PdfRenderer;

import java.io.File;
import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.OkHttpClient;
import unnamed.ActionClickListener;
import unnamed.ActivityPrivacyPolicyBinding;
import unnamed.AppComponent;
import unnamed.AppConfig;
import unnamed.AppContextHolder;
import unnamed.AppType;
import unnamed.AppUtilsKt;
import unnamed.ApplicationServices;
import unnamed.BaseActivity;
import unnamed.BaseEventApplication;
import unnamed.ChromeClient;
import unnamed.DownloadCallable;
import unnamed.EdgeToEdgeKt;
import unnamed.FlavorCommunicator;
import unnamed.InsetsMode;
import unnamed.NoNetworkException;
import unnamed.PdfLoadCallback;
import unnamed.TaskDispatcher2;
import unnamed.UiUtils;
import unnamed.ViewConstraintUtils;

public final class PrivacyPolicyActivity extends BaseActivity {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Filled in onCreate from the application's AppComponent.
     */
    public FlavorCommunicator flavorCommunicator;
    /**
     * Filled in onCreate from the AppComponent. It is used only for the PDF download.
     */
    public OkHttpClient okHttpClient;
    /**
     * Set only on the PDF path. On the WebView path it stays null, and onDestroy skips it.
     */
    public Disposable pdfLoadSubscription;
    /**
     * Built by TaskDispatcher2 variant 23 on the first getBinding call.
     */
    public final Lazy bindingDelegate = LazyKt.lazy(new TaskDispatcher2(23, this));

    public final ActivityPrivacyPolicyBinding getBinding() {
        return (ActivityPrivacyPolicyBinding) bindingDelegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdgeKt.applyEdgeToEdge(this);
        Toolbar toolbar = getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        // The toolbar takes only the status-bar inset, while the root takes only the
        // navigation-bar inset, so neither inset is applied twice.
        EdgeToEdgeKt.applyStatusOnlyInsets(toolbar);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        EdgeToEdgeKt.applyInsets(root, InsetsMode.NAVIGATION_ONLY);
        boolean initialized = BaseEventApplication.isInitialized;
        AppComponent component = ApplicationServices.getAppComponent();
        flavorCommunicator = component.flavorCommunicatorProvider.get();
        okHttpClient = component.clientProvider.get();
        View contentRoot = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(contentRoot, "getRoot(...)");
        UiUtils.applyStatusBarTheme(this, contentRoot, false, null, 14);
        Toolbar titleToolbar = getBinding().toolbar;
        // "type" 1 opens the privacy policy, 2 the terms of service
        int type = getIntent().getIntExtra("type", 1);
        String title;
        // A missing "type" extra falls back to 1, the privacy policy. Any value other than 1 or 2,
        // for example 3, throws IllegalStateException.
        if (type != 1) {
            if (type != 2) {
                throw new IllegalStateException("Intent should contain Privacy policy or Terms of service as argument to open "
                        + String.valueOf(PrivacyPolicyActivity.class) + " activity");
            }
            title = getString(com.zoho.backstage.R.string.terms_of_service);
        } else {
            title = getString(com.zoho.backstage.R.string.privacy_policy);
        }
        Intrinsics.checkNotNull(title);
        titleToolbar.setTitle(title);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this turns 4dp into pixels. At a display
        // density of 2.0 the result is 8px.
        float elevation = TypedValue.applyDimension(1, 4, AppContextHolder.getContext().getResources().getDisplayMetrics());
        ViewCompat.setElevation(titleToolbar, elevation);
        setSupportActionBar(titleToolbar);
        titleToolbar.setNavigationOnClickListener(new ActionClickListener(28, this));
        String url = getIntent().getStringExtra("url");
        // The "url" extra is required. Without it this check throws before any loading starts.
        Intrinsics.checkNotNull(url);
        // The suffix match is case-sensitive, so an address ending in ".PDF" is sent to the
        // WebView.
        if (StringsKt.endsWith(url, ".pdf", false)) {
            WebView webView = getBinding().webView;
            Intrinsics.checkNotNullExpressionValue(webView, "webView");
            // On the PDF path the WebView is hidden and never loaded.
            ViewConstraintUtils.hide(webView);
            OkHttpClient client = okHttpClient;
            if (client == null) {
                Intrinsics.throwUninitializedPropertyAccessException("okHttpClient");
                throw null;
            }
            File cacheDir = AppContextHolder.getContext().getCacheDir();
            Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
            // PDFs are stored in a "pdf" folder inside the app cache directory. The folder is
            // created the first time it is needed.
            File pdfDir = FilesKt.resolve(cacheDir, "pdf");
            if (!pdfDir.exists()) {
                pdfDir.mkdir();
            }
            File pdfFile = new File(pdfDir, StringsKt.replace(url, "/", "", false).concat(""));
            // Use the cached file when present, otherwise download it if a connection is available
            Single<File> source;
            if (pdfFile.exists()) {
                // A file already in the cache is used as it is, with no network check, so the
                // document also opens offline.
                source = Single.just(pdfFile);
            } else if (!AppUtilsKt.isNetworkConnected(null)) {
                // When there is no cached copy and no connection, the chain fails at once and the
                // failure callback receives a NoNetworkException.
                source = Single.error(new NoNetworkException());
            } else {
                // The download goes through the injected okHttpClient, and the result is saved to
                // pdfFile.
                DownloadCallable download = new DownloadCallable(url, 4, client);
                // subscribeOn(Schedulers.io()) runs both the download and the save to pdfFile off
                // the main thread.
                source = Single.fromCallable(download).map(body -> DownloadCallable.save(body, pdfFile)).subscribeOn(Schedulers.io());
            }
            // The progress bar shows while the document loads.
            Single<File> observedSource = source.observeOn(AndroidSchedulers.mainThread());
            // The progress bar is shown when the chain is subscribed. Because of observeOn, the
            // result and failure callbacks run on the main thread.
            Single<File> handledSource = observedSource.doOnSubscribe(d -> ViewConstraintUtils.show(getBinding().progressBar));
            // doFinally hides the progress bar after a success, after an error, and after
            // disposal.
            Single<File> pdfSource = handledSource.doFinally(() -> ViewConstraintUtils.hide(getBinding().progressBar));
            PdfLoadCallback onLoaded = new PdfLoadCallback(this, 0);
            PdfLoadCallback onFailed = new PdfLoadCallback(this, 1);
            // PdfLoadCallback variant 0 receives the loaded File, and variant 1 receives the
            // error.
            Disposable observer = pdfSource.subscribe(onLoaded::invoke, onFailed::invoke);
            pdfLoadSubscription = observer;
            // Returning here skips the WebView setup below.
            return;
        }
        if (AppConfig.appType == AppType.PORTAL && flavorCommunicator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flavorCommunicator");
            throw null;
        }
        PdfRenderer pdfRenderer = getBinding().pdfRenderer;
        Intrinsics.checkNotNullExpressionValue(pdfRenderer, "pdfRenderer");
        // On the web path only the WebView stays visible.
        ViewConstraintUtils.hide(pdfRenderer);
        WebView webView = getBinding().webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // 1 is WebSettings.LOAD_CACHE_ELSE_NETWORK: the WebView uses cached copies even when they
        // have expired and goes to the network only when there is no cached copy.
        settings.setCacheMode(1);
        // 2 is WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE.
        settings.setMixedContentMode(2);
        webView.loadUrl(url);
        webView.setWebChromeClient(new ChromeClient(this, 3));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Disposable subscription = pdfLoadSubscription;
        if (subscription != null) {
            // Disposing cancels a download that is still running and stops the callbacks from
            // reaching a destroyed activity.
            subscription.dispose();
        }
    }
}

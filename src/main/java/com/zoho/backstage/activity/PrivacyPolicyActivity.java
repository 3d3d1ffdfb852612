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

import io.reactivex.plugins.RxJavaPlugins;
import unnamed.AK1;
import unnamed.ActionClickListener;
import unnamed.ActivityRunnable;
import unnamed.AppComponent;
import unnamed.AppContextHolder;
import unnamed.AppPreferences;
import unnamed.AppType;
import unnamed.AppUtilsKt;
import unnamed.ApplicationServices;
import unnamed.BaseActivity;
import unnamed.BaseApplication;
import unnamed.Bs;
import unnamed.ChromeClient;
import unnamed.ConsumerAdapter;
import io.reactivex.Single;
import unnamed.DispatchFunction;
import unnamed.DownloadCallable;
import unnamed.EdgeToEdgeKt;
import unnamed.Hj1;
import unnamed.IK1;
import unnamed.Ij1;
import unnamed.InsetsMode;
import kotlin.Lazy;
import unnamed.Kj1;
import kotlin.LazyKt;
import unnamed.Mj1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NoInternetException;
import kotlin.text.StringsKt;
import unnamed.PdfLoadCallback;
import unnamed.PrivacyPolicyBinding;
import unnamed.SwitchingLambda;
import unnamed.TaskDispatcher2;
import unnamed.TypedHolder;
import unnamed.U00;
import unnamed.UiUtils;
import unnamed.ViewConstraintUtils;
import unnamed.fz0;
import unnamed.vN0;
import io.reactivex.schedulers.Schedulers;
import unnamed.wB;
import unnamed.xO;
import unnamed.AppConfig;

/**
 * Shows the privacy policy or the terms of service from the "url" extra. URLs taking the PDF
 * branch are shown in pdfRenderer from a file in the cache directory. All others load in the
 * WebView, and each path hides the other view.
 */
public final class PrivacyPolicyActivity extends BaseActivity {
    public static final int DEFAULT_TYPE = 0;
    public AppPreferences flavorCommunicator;
    public vN0 okHttpClient;
    public Bs pdfLoadSubscription;
    public final Lazy bindingDelegate = LazyKt.lazy(new TaskDispatcher2(23, this));

    public final PrivacyPolicyBinding getBinding() {
        return (PrivacyPolicyBinding) bindingDelegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdgeKt.enableEdgeToEdge(this);
        Toolbar toolbar = getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        EdgeToEdgeKt.applyStatusOnlyInsets(toolbar);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        EdgeToEdgeKt.applyInsets(root, InsetsMode.NAVIGATION_ONLY);
        boolean initialized = BaseApplication.isInitialized;
        AppComponent component = ApplicationServices.getAppComponent();
        flavorCommunicator = (AppPreferences) component.flavorCommunicatorProvider.get();
        okHttpClient = (vN0) component.okHttpClientProvider.get();
        View contentRoot = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(contentRoot, "getRoot(...)");
        UiUtils.applyStatusBarTheme(this, contentRoot, false, null, 14);
        Toolbar titleToolbar = getBinding().toolbar;
        // "type" 1 opens the privacy policy, 2 the terms of service
        int type = getIntent().getIntExtra("type", 1);
        String title;
        if (type != 1) {
            if (type != 2) {
                // Any "type" other than 1 or 2 is a caller error. It crashes at start rather than
                // showing an untitled page.
                throw new IllegalStateException("Intent should contain Privacy policy or Terms of service as argument to open "
                        + String.valueOf(PrivacyPolicyActivity.class) + " activity");
            }
            title = getString(com.zoho.backstage.R.string.terms_of_service);
        } else {
            title = getString(com.zoho.backstage.R.string.privacy_policy);
        }
        Intrinsics.checkNotNull(title);
        titleToolbar.setTitle(title);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this is 4dp of toolbar elevation. For example,
        // it is 12 px on a screen with density 3.0.
        float elevation = TypedValue.applyDimension(1, 4, AppContextHolder.getContext().getResources().getDisplayMetrics());
        WeakHashMap viewMap = IK1.a;
        AK1.l(titleToolbar, elevation);
        setSupportActionBar(titleToolbar);
        titleToolbar.setNavigationOnClickListener(new ActionClickListener(28, this));
        String url = getIntent().getStringExtra("url");
        // Callers must always pass a "url" extra.
        Intrinsics.checkNotNull(url);
        if (StringsKt.endsWith(url, ".pdf", false)) {
            WebView webView = getBinding().webView;
            Intrinsics.checkNotNullExpressionValue(webView, "webView");
            ViewConstraintUtils.hide(webView);
            vN0 client = okHttpClient;
            if (client == null) {
                Intrinsics.throwUninitializedPropertyAccessException("okHttpClient");
                throw null;
            }
            File cacheDir = AppContextHolder.getContext().getCacheDir();
            Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
            File pdfDir = U00.e(cacheDir, "pdf");
            // The "pdf" directory is created once. Later launches reuse it and any files already
            // saved there.
            if (!pdfDir.exists()) {
                pdfDir.mkdir();
            }
            File pdfFile = new File(pdfDir, StringsKt.replace(url, "/", "", false).concat(""));
            // Use the cached file when present, otherwise download it if a connection is available
            Single source;
            // A file already on disk is used without a network check, so a cached document opens
            // offline.
            if (pdfFile.exists()) {
                source = new fz0(4, pdfFile);
            } else if (!AppUtilsKt.isNetworkConnected(null)) {
                source = Single.error(new NoInternetException());
            } else {
                // The download goes through the injected okHttpClient, and the result passes
                // through a step bound to pdfFile.
                DownloadCallable download = new DownloadCallable(url, 4, client);
                Hj1 downloadSource = new Hj1(download, 1);
                DispatchFunction saveFunction = new DispatchFunction(20, pdfFile);
                ConsumerAdapter saveMapper = new ConsumerAdapter(saveFunction, 27);
                source = new Kj1(downloadSource, saveMapper, 1).g(Schedulers.io());
            }
            Mj1 observedSource = RxJavaPlugins.k(source);
            DispatchFunction activityFunction = new DispatchFunction(24, this);
            SwitchingLambda activityConsumer = new SwitchingLambda(4, activityFunction);
            Ij1 handledSource = new Ij1(observedSource, activityConsumer, 2);
            ActivityRunnable finallyAction = new ActivityRunnable(5, this);
            Single pdfSource = RxJavaPlugins.onAssembly(new wB(handledSource, 2, finallyAction));
            PdfLoadCallback onLoaded = new PdfLoadCallback(this, 0);
            TypedHolder successConsumer = new TypedHolder(19, onLoaded);
            PdfLoadCallback onFailed = new PdfLoadCallback(this, 1);
            TypedHolder errorConsumer = new TypedHolder(19, onFailed);
            Bs observer = new Bs(successConsumer, 2, errorConsumer);
            pdfSource.e(observer);
            // Kept so onDestroy can release the load if the screen closes before the load
            // completes.
            pdfLoadSubscription = observer;
            // The PDF path returns here and never configures the WebView.
            return;
        }
        // Portal builds require flavorCommunicator to have been set above before a web page loads.
        if (AppConfig.appType == AppType.PORTAL && flavorCommunicator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flavorCommunicator");
            throw null;
        }
        PdfRenderer pdfRenderer = getBinding().pdfRenderer;
        Intrinsics.checkNotNullExpressionValue(pdfRenderer, "pdfRenderer");
        ViewConstraintUtils.hide(pdfRenderer);
        WebView webView = getBinding().webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Cache mode 1 is WebSettings.LOAD_CACHE_ELSE_NETWORK, so a cached copy is used even when
        // stale. Mixed content mode 2 is MIXED_CONTENT_COMPATIBILITY_MODE.
        settings.setCacheMode(1);
        settings.setMixedContentMode(2);
        webView.loadUrl(url);
        webView.setWebChromeClient(new ChromeClient(this, 3));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This stays null for web pages and for a crash before subscribing, hence the check.
        Bs subscription = pdfLoadSubscription;
        if (subscription != null) {
            xO.a(subscription);
        }
    }
}

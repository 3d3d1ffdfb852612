package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.zoho.backstage.MultiEventApplication;
import com.zoho.backstage.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONObject;
import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Application base that sets up process-wide singletons in onCreate. Subclasses must be
 * MultiEventApplication, because onCreate casts this to it to reach appComponent.
 */
public abstract class BaseEventApplication extends BaseApplication {

    public static boolean isInitialized = false;
    public static final BehaviorSubject stateSubject = BehaviorSubject.createDefault(Boolean.FALSE);

    /**
     * Registers one module class name per PackageConfig entry, then starts the pending engagement
     * trackers either right away or through a launched StartupTask.
     */
    public final void initModules() {
        AppticsModuleState.context = this;
        AppticsModule.enabled = true;
        // The switch is on ordinal, so reordering or inserting PackageConfig constants changes
        // which class each entry registers. Ordinals above 9 register nothing.
        for (PackageConfig config : PackageConfig.values()) {
            switch (config.ordinal()) {
                case 0:
                    AppticsModule.registerModule("com.zoho.apptics.analytics.AnalyticsModuleImpl");
                    break;
                case 1:
                    AppticsModule.registerModule("com.zoho.apptics.crash.AppticsCrashTracker");
                    break;
                case 2:
                    AppticsModule.registerModule("com.zoho.apptics.feedback.AppticsFeedbackModuleImpl");
                    break;
                case 3:
                    AppticsModule.registerModule("com.zoho.apptics.feedback.screenRecord.QuartzModuleImpl");
                    break;
                case 4:
                    AppticsModule.registerModule("com.zoho.apptics.appupdates.AppUpdateModuleImpl");
                    break;
                case 5:
                    AppticsModule.registerModule("com.zoho.apptics.rateus.AppticsInAppRatings");
                    break;
                case 6:
                    AppticsModule.registerModule("com.zoho.apptics.remoteconfig.RemoteConfigModuleImpl");
                    break;
                case 7:
                    AppticsModule.registerModule("com.zoho.apptics.crosspromotion.AppticsCrossPromotion");
                    break;
                case 8:
                    AppticsModule.registerModule("com.zoho.apptics.logger.AppticsLoggerModuleImpl");
                    break;
                case 9:
                    AppticsModule.registerModule("com.zoho.apptics.pns.AppticsPushNotification");
                    break;
            }
        }
        // The flag was set true at the top of this method, so the else branch runs only if
        // something in the registration loop cleared it.
        if (AppticsModule.enabled) {
            // Start the modules directly only when the stored data center matches the current one.
            String savedBaseDomain = AppticsModuleState.getPreferences().getString("base_dc", null);
            boolean sameDataCenter = false;
            if (savedBaseDomain != null) {
                AppticsModuleState.resetState();
                sameDataCenter = savedBaseDomain.equals(AppticsNetworkHelper.getDataCenter());
            }
            // A stored data center that differs from the current one, or none stored at all,
            // defers starting the trackers to the StartupTask.
            if (sameDataCenter) {
                for (Object engagementTracker : EngagementTracker.pendingEngagements) {
                    ((EngagementTracker) engagementTracker).start();
                }
            } else {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupTask(2, null));
            }
        } else {
            for (Object engagementTracker2 : EngagementTracker.pendingEngagements) {
                ((EngagementTracker) engagementTracker2).start();
            }
        }
        /* Not in the build yet: ModuleSettings, SettingsHolder, StatsUpdater and SimpleCallbacks: no
           file of the tree (com/zoho/apptics, com/zoho/zanalytics, unnamed) nor served library holds
           these module settings (enabled, update, threshold, factor, callback) under any name.
        if (ModuleSettings.enabled) {
            ModuleSettings.update(true);
            ((StatsUpdater) SettingsHolder.lazyUpdater.getValue()).run();
        }
        // These are assigned after the update and run above, so that call does not see them during
        // this invocation.
        ModuleSettings.threshold = 3;
        ModuleSettings.factor = 1.7F;
        ModuleSettings.callback = new SimpleCallbacks(1);
        */

        EngagementTracker.feedbackTheme = R.style.AppticsCustomFeedbackTheme;
        EngagementTracker.consentTheme = R.style.AppticsConsentTheme;
    }

    /**
     * Each setup step in its own try only reports its failure and continues. Any throwable
     * reaching the outer catch, such as an IOException from the asset read, is rethrown unchanged
     * and fails app start.
     */
    @Override
    public final void onCreate() {
        try {
            try {
                super.onCreate();
            } catch (Exception e) {

            }
            Context application = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(application, "getApplicationContext(...)");
            // Only the application context is stored statically, not the Context passed in.
            AppContextHolder.context = application.getApplicationContext();

            FlavorCommunicator prefs = ((AppComponent) ((MultiEventApplication) this).appComponent.getValue()).flavorCommunicatorProvider.get();

            ServerConfig.serverName = AppPreferenceStore.getProdName();
            String domain;
            // The "prebackstage" server uses a fixed domain, and every other server reads it from
            // preferences. For example, server "abc" with domain "xyz" gives host "abc.xyz.com".
            if (ServerConfig.serverName.equals("prebackstage")) {
                domain = "example";
            } else {
                domain = AppPreferenceStore.getDomain();
            }
            ServerConfig.domain = domain;
            // baseHost and host hold the same string, and the scheme is always https.
            String host = ServerConfig.baseHost = ServerConfig.serverName + "." + domain + ".com";
            ServerConfig.scheme = "https";
            ServerConfig.host = host;

            try {
                Looper looper = Looper.getMainLooper();
                // A null main looper becomes an exception here, which the catch below reports, and
                // startup continues.
                if (looper == null) {
                    throw new NullPointerException("looper == null");
                }
                Scheduler mainScheduler = AndroidSchedulers.from(looper, true);
                RxAndroidPlugins.setInitMainThreadSchedulerHandler(callable -> mainScheduler);
                RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> mainScheduler);

            } catch (Exception e3) {
                Exception it = e3;
                RuntimeLog.captureException(it, null);
            }
            try {
                RxJavaPlugins.setErrorHandler(error -> RuntimeLog.captureException(error, null));
            } catch (Exception e4) {
                Exception it2 = e4;
                RuntimeLog.captureException(it2, null);
            }
            registerActivityLifecycleCallbacks(new ActivityTracker(0));
            try {
                initModules();
                try {
                    // Report the device's supported ABIs once.
                    if (!AppContextHolder.getContext().getSharedPreferences("Preferences", 0).getBoolean("supported_abis_tracked", false)) {
                        Pair[] pairs = new Pair[1];
                        // Arrays.toString gives a form such as "[arm64-v8a, armeabi-v7a]".
                        pairs[0] = new Pair("Supported ABIs", Arrays.toString(Build.SUPPORTED_ABIS));
                        Analytics.logEvent("SUPPORTED ABIS", null, MapsKt.mapOf(pairs));
                        AppContextHolder.getContext().getSharedPreferences("Preferences", 0).edit()
                                .putBoolean("supported_abis_tracked", true).apply();
                    }
                } catch (Exception e5) {
                    Exception it3 = e5;
                    RuntimeLog.captureException(it3, null);
                }
                // Skipped when initModules throws, because both share the outer try.
                GlideImageUtils.initialize(this);
            } catch (Exception e6) {
                Exception it4 = e6;
                RuntimeLog.captureException(it4, null);
            }

            AssetManager assetManager = getAssets();
            Intrinsics.checkNotNullExpressionValue(assetManager, "getAssets(...)");
            // A missing or unreadable asset throws here, is not caught locally, and ends onCreate.
            InputStream inputStream = assetManager.open("emoji_mapping_new.json");
            Intrinsics.checkNotNullExpressionValue(inputStream, "open(...)");
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192);
            String json;
            // On a read failure the reader is closed with that failure attached and the failure is
            // rethrown. On success it is closed just below.
            try {
                json = TextStreamsKt.readText(reader);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(reader, e);
                }
            }
            reader.close();
            // Malformed JSON throws JSONException and ends onCreate. Each key overwrites any
            // existing entry for it in emojiMap.
            JSONObject secretData = new JSONObject(json);
            Iterator<String> keys = secretData.keys();
            Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
            while (keys.hasNext()) {
                String key = keys.next();
                EmojiMappings.emojiMap.put(key, secretData.getString(key));
            }

            /* Not in the build yet: the emoji font set-up (EmojiFontRequest, EmojiConfig, EmojiSupport:
               emoji2's FontRequestEmojiCompatConfig inlined; the font request's provider, query and
               certificates are not in the tree, and the emoji fonts the machine has or Debian serves
               (NotoColorEmoji.ttf) lack the metadata table emoji2 loads, so no bundled font stands in),
               GlobalSettings, LibraryInitializer and Preconditions4 (no file of the tree nor served
               library has them; Preconditions4's other callers, left-out Retrofit copies, use it as
               Retrofit's Utils), and the installation id task (the left-out ActivationCoroutine, whose fetch
               BackstageHelper.fetchInstallationIds has no endpoint in the tree) do not compile yet.
            EmojiFontRequest fontRequest = new EmojiFontRequest();
            SharedHelper fontsHelper = EmojiConfig.defaultFontsHelper;
            FontMetadataLoader loader = new FontMetadataLoader();
            loader.lock = new Object();
            loader.context = getApplicationContext();
            loader.request = fontRequest;
            loader.fontsHelper = fontsHelper;
            EmojiConfig emojiConfig = new EmojiConfig(1, loader);
            // Create the shared instance only once.
            if (EmojiSupport.instance == null) {
                synchronized (EmojiSupport.instanceLock) {
                    if (EmojiSupport.instance == null) {
                        EmojiSupport.instance = new EmojiSupport(emojiConfig);
                    }
                }
            }
            GlobalSettings.apply(GlobalSettings.DEFAULT);
            LibraryInitializer.initialize(this);
            try {
                EventData eventData = EventData.getInstance();
                String tld = eventData.getTld();
                // A null tld falls back to "com", so the installation id lookup always has a key.
                if (tld == null) {
                    tld = "com";
                }
                // The id is fetched asynchronously only when none is stored, and onCreate does not
                // wait for it.
                if (AppPreferenceStore.getInstallationId(tld) == null) {
                    BuildersKt.launch(ApplicationScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InstallationIdTask(this, null));
                }
            } catch (Exception e7) {
                DisposableManager.report(e7, null);
            }
            try {
                Preconditions4.check(this);
            } catch (Exception e8) {
                DisposableManager.report(e8, null);
            }
            */
            // The previous handler is kept and passed on. It is installed last, so crashes during
            // earlier setup still go to the previous handler.
            Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(this, defaultHandler));
        } catch (Throwable t) {
            // The return type only lets this be written as a throw. sneakyThrow never returns.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so no ClassCastException occurs and the original throwable
        // propagates as is.
        throw (T) thrown;
    }
}

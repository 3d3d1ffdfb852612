/*
 * Builds the object chosen by factoryId each time invoke() runs, with one switch mapping the
 * thirty preset instances, ids 0 through 29, to a constructor or a lookup. Most branches first
 * gather their inputs from PrefsManager, through its getters or by calling getValue() on its
 * holders, and then construct a new object, so two calls on the same instance give two distinct
 * results there. Branches 18 and 20 draw on ModuleRegistry and AppContextHolder3 instead, while
 * branches 23 to 28 return a value PrefsManager already holds. Apart from factoryId the class
 * keeps no state.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.zoho.apptics.crash.AppticsCrashTracker;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonParser;

public final class DependencyFactory2 extends ComposeLambdaBase implements Function0 {
    /**
     * Only the id decides what invoke() returns, not the constant's name: JSON_PARSER carries id
     * 6, which builds a LogSession, and CLOCK_PROVIDER carries id 7, which builds the JsonParser.
     */
    public static final DependencyFactory2 CORE_DEPS;
    public static final DependencyFactory2 CRASH_HANDLER;
    public static final DependencyFactory2 FEATURE_PROVIDER;
    public static final DependencyFactory2 APPTICS_DATABASE;
    public static final DependencyFactory2 NETWORK_CLIENT;
    public static final DependencyFactory2 PREFS_STORE;
    public static final DependencyFactory2 JSON_PARSER;
    public static final DependencyFactory2 CLOCK_PROVIDER;
    public static final DependencyFactory2 CONFIG_PROVIDER;
    public static final DependencyFactory2 EVENT_TRACKER;
    public static final DependencyFactory2 SYNC_MANAGER;
    public static final DependencyFactory2 NETWORK_MONITOR;
    public static final DependencyFactory2 METRICS_COLLECTOR;
    public static final DependencyFactory2 LOG_UPLOADER;
    public static final DependencyFactory2 THREAD_POOL;
    public static final DependencyFactory2 CRASH_REPORTER;
    public static final DependencyFactory2 CRASH_SERIALIZER;
    public static final DependencyFactory2 CRASH_DISPATCHER;
    public static final DependencyFactory2 CRASH_LOGGER;
    public static final DependencyFactory2 MODULE_REGISTRY;
    public static final DependencyFactory2 APP_CONTEXT;
    public static final DependencyFactory2 CONNECTION_POOL;
    public static final DependencyFactory2 UNIT_VALUE;
    public static final DependencyFactory2 RESOURCE_PROVIDER;
    public static final DependencyFactory2 APPTICS_STORE;
    public static final DependencyFactory2 USER_REPOSITORY;
    public static final DependencyFactory2 NETWORK_SETTINGS;
    public static final DependencyFactory2 NULL_PROVIDER;
    public static final DependencyFactory2 ANALYTICS_TRACKER;
    public static final DependencyFactory2 LINKED_MAP_PROVIDER;

    /**
     * Selects the switch branch in invoke(); any value without its own case, 29 included, falls to
     * the default branch and gets an empty LinkedHashMap.
     */
    public final int factoryId;

    static {
        // Ids follow declaration order without gaps; a new constant needs its own id and a
        // matching case, or it lands in the default branch.
        CORE_DEPS = new DependencyFactory2(0, 0);
        CRASH_HANDLER = new DependencyFactory2(0, 1);
        FEATURE_PROVIDER = new DependencyFactory2(0, 2);
        APPTICS_DATABASE = new DependencyFactory2(0, 3);
        NETWORK_CLIENT = new DependencyFactory2(0, 4);
        PREFS_STORE = new DependencyFactory2(0, 5);
        JSON_PARSER = new DependencyFactory2(0, 6);
        CLOCK_PROVIDER = new DependencyFactory2(0, 7);
        CONFIG_PROVIDER = new DependencyFactory2(0, 8);
        EVENT_TRACKER = new DependencyFactory2(0, 9);
        SYNC_MANAGER = new DependencyFactory2(0, 10);
        NETWORK_MONITOR = new DependencyFactory2(0, 11);
        METRICS_COLLECTOR = new DependencyFactory2(0, 12);
        LOG_UPLOADER = new DependencyFactory2(0, 13);
        THREAD_POOL = new DependencyFactory2(0, 14);
        CRASH_REPORTER = new DependencyFactory2(0, 15);
        CRASH_SERIALIZER = new DependencyFactory2(0, 16);
        CRASH_DISPATCHER = new DependencyFactory2(0, 17);
        CRASH_LOGGER = new DependencyFactory2(0, 18);
        MODULE_REGISTRY = new DependencyFactory2(0, 19);
        APP_CONTEXT = new DependencyFactory2(0, 20);
        CONNECTION_POOL = new DependencyFactory2(0, 21);
        UNIT_VALUE = new DependencyFactory2(0, 22);
        RESOURCE_PROVIDER = new DependencyFactory2(0, 23);
        APPTICS_STORE = new DependencyFactory2(0, 24);
        USER_REPOSITORY = new DependencyFactory2(0, 25);
        NETWORK_SETTINGS = new DependencyFactory2(0, 26);
        NULL_PROVIDER = new DependencyFactory2(0, 27);
        ANALYTICS_TRACKER = new DependencyFactory2(0, 28);
        LINKED_MAP_PROVIDER = new DependencyFactory2(0, 29);
    }

    /**
     * arity is passed to ComposeLambdaBase; every preset passes 0, matching invoke(), which takes
     * no arguments.
     */
    public DependencyFactory2(int arity, int id) {
        super(arity);
        this.factoryId = id;
    }

    /**
     * The result type depends on the branch, so callers cast it; id 17 yields null and ids 21 and
     * 22 yield Unit.INSTANCE rather than a service.
     */
    @Override
    public final Object invoke() {
        switch (this.factoryId) {
            // Id 0 builds an AppticsPushStore from the context, preferences, dispatcher provider,
            // device manager, tracking state and auth protocol, all read through PrefsManager
            // getters.
            case 0: {
                Context context = PrefsManager.getContext();
                SharedPreferences p1 = PrefsManager.getPreferences();
                DispatcherProvider dispatcherProvider = PrefsManager.getDispatcherProvider();
                AppticsDeviceManager p3 = PrefsManager.getDeviceManager();
                AppticsDeviceTrackingState p4 = PrefsManager.getDeviceTrackingState();
                AppticsAuthProtocol p5 = PrefsManager.getAuthProtocol();
                return new AppticsPushStore(context, p1, dispatcherProvider, p3, p4, p5);
            }
            case 1: {
                // The handler stored in defaultExceptionHandler is read when this branch runs, so
                // the CrashHandler receives whatever that field holds at that moment.
                Thread.UncaughtExceptionHandler prev = PrefsManager.defaultExceptionHandler;
                return new CrashHandler(prev);
            }
            // Id 2 pulls appScope and eventTracker through getValue(), so building the
            // TrackingClient resolves those two holders first.
            case 2: {
                Context ctx = PrefsManager.getContext();
                CoreComponent appScope = (CoreComponent) PrefsManager.appScope.getValue();
                DispatcherProvider dp = PrefsManager.getDispatcherProvider();
                EventTracker eventTracker = (EventTracker) PrefsManager.eventTracker.getValue();
                AppticsDeviceManager deviceManager = PrefsManager.getDeviceManager();
                return new TrackingClient(ctx, appScope, dp, eventTracker, deviceManager);
            }
            // Id 3 asks ApiConstants for a database bound to the application context under a fixed
            // name.
            case 3: {
                Context context = PrefsManager.getContext();
                return ApiConstants.createDatabase(context, "apptics-core");
            }
            // Id 4 resolves the user repository, sync manager and log session holders before
            // constructing a NetworkMonitor from them.
            case 4: {
                UserRepository p = (UserRepository) PrefsManager.userRepository.getValue();
                SyncManager p1 = (SyncManager) PrefsManager.syncManager.getValue();
                LogSession p2 = (LogSession) PrefsManager.logSession.getValue();
                return new NetworkMonitor(p, p1, p2);
            }
            // Null preferences make the check throw before any PreferenceStore is created.
            case 5: {
                SharedPreferences prefs = PrefsManager.getPreferences();
                Intrinsics.checkNotNullParameter(prefs, "preferences");
                return new PreferenceStore();
            }
            case 6: {
                return new LogSession();
            }
            case 7: {
                return new JsonParser();
            }
            // Id 8 builds an EventTracker, resolving the metrics collector and JWT repository
            // holders first.
            case 8: {
                DispatcherProvider p = PrefsManager.getDispatcherProvider();
                MetricsCollector p1 = (MetricsCollector) PrefsManager.metricsCollector.getValue();
                JwtRepository p2 = (JwtRepository) PrefsManager.jwtRepository.getValue();
                return new EventTracker(p, p1, p2);
            }
            // Id 9 uses only getters, getTrackingClient() among them, to construct a
            // LogFileManager; no holder is read through getValue() here.
            case 9: {
                Context p = PrefsManager.getContext();
                SharedPreferences p1 = PrefsManager.getPreferences();
                AppticsDeviceManager p2 = PrefsManager.getDeviceManager();
                TrackingClient client = PrefsManager.getTrackingClient();
                AppticsDeviceTrackingState state = PrefsManager.getDeviceTrackingState();
                AppticsAuthProtocol auth = PrefsManager.getAuthProtocol();
                return new LogFileManager(p, p1, p2, client, state, auth);
            }
            case 10: {
                Context p = PrefsManager.getContext();
                DispatcherProvider dp = PrefsManager.getDispatcherProvider();
                SharedPreferences prefs = PrefsManager.getPreferences();
                return new AppticsPreferences(dp, p, prefs);
            }
            // Id 11 has the widest fan-in: five holders are resolved in the order shown before the
            // ReportBuilder is constructed, so an exception from any of them stops it from being
            // built.
            case 11: {
                SharedPreferences p = PrefsManager.getPreferences();
                AppticsDeviceTrackingState state = PrefsManager.getDeviceTrackingState();
                EngagementRepository engagement = (EngagementRepository) PrefsManager.engagementRepository2.getValue();
                UserRepository user = (UserRepository) PrefsManager.userRepository.getValue();
                LogFileManager logFiles = (LogFileManager) PrefsManager.logFileManager.getValue();
                ConfigManager config = (ConfigManager) PrefsManager.configManager.getValue();
                AppticsPushStore push = (AppticsPushStore) PrefsManager.pushStore.getValue();
                return new ReportBuilder(p, state, engagement, user, logFiles, config, push);
            }
            // Id 12 builds a MetricsCollector from the context, the jsonParser holder, appScope
            // and the preferences.
            case 12: {
                Context a = PrefsManager.getContext();
                JsonParser b = (JsonParser) PrefsManager.jsonParser.getValue();
                CoreComponent c = (CoreComponent) PrefsManager.appScope.getValue();
                SharedPreferences d = PrefsManager.getPreferences();
                return new MetricsCollector(a, b, c, d);
            }
            // Id 13 builds a JwtRepository from three getters and three holders: jsonParser,
            // appScope and appticsPreferences.
            case 13: {
                Context ctx = PrefsManager.getContext();
                DispatcherProvider dp = PrefsManager.getDispatcherProvider();
                JsonParser json = (JsonParser) PrefsManager.jsonParser.getValue();
                CoreComponent appScope = (CoreComponent) PrefsManager.appScope.getValue();
                SharedPreferences prefs = PrefsManager.getPreferences();
                AppticsPreferences appticsPrefs = (AppticsPreferences) PrefsManager.appticsPreferences.getValue();
                return new JwtRepository(ctx, dp, json, appScope, prefs, appticsPrefs);
            }
            case 14: {
                return new ThreadPoolProvider();
            }
            case 15: {
                AppticsCrashTracker.INSTANCE.getClass();
                Context context = PrefsManager.getContext();
                return new CoroutineExceptionLogger();
            }
            case 16: {
                return (EngagementRepository) AppticsCrashTracker.INSTANCE.c.getValue();
            }
            case 17: {
                return null;
            }
            case 18: {
                // Id 18 takes its dispatcher from ModuleRegistry rather than PrefsManager and
                // wraps it in a CrashLogger.
                CrashDispatcher dispatcher = (CrashDispatcher) ModuleRegistry.crashDispatcher.getValue();
                return new CrashLogger(dispatcher);
            }
            case 19: {
                return new CrashSerializer();
            }
            case 20: {
                // Id 20 gets its context from AppContextHolder3.instance and its serializer from
                // ModuleRegistry, so it reads nothing from PrefsManager.
                Context ctx = AppContextHolder3.instance.getContext();
                CrashSerializer serializer = (CrashSerializer) ModuleRegistry.crashSerializer.getValue();
                return new CrashDispatcher(ctx, serializer);
            }
            // Id 21 runs for its side effect: it asks RuntimeHolder's provider for a
            // ConnectionPool, calls init() on it and reports completion as Unit.
            case 21: {
                ((ConnectionPool) RuntimeHolder.provider.provide()).init();
                return Unit.INSTANCE;
            }
            // Id 22 does nothing and returns Unit, acting as a no-op factory.
            case 22: {
                return Unit.INSTANCE;
            }
            // Ids 23 to 28 build nothing; each returns the current value of one PrefsManager
            // holder cast to its type, so repeated calls give whatever that holder yields.
            case 23: {
                return (ResourceProvider) PrefsManager.resourceProvider.getValue();
            }
            case 24: {
                return (UserRepository) PrefsManager.userRepository.getValue();
            }
            case 25: {
                return (EngagementRepository) PrefsManager.engagementRepository2.getValue();
            }
            case 26: {
                return (NetworkSettings) PrefsManager.networkSettings.getValue();
            }
            case 27: {
                return (AppticsPushStore) PrefsManager.pushStore.getValue();
            }
            case 28: {
                return (LogFileManager) PrefsManager.logFileManager.getValue();
            }
            // Id 29, and any id not listed above, gets a new, empty LinkedHashMap on every call.
            default: {
                return new LinkedHashMap();
            }
        }
    }
}

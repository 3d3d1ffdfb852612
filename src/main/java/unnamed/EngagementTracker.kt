package unnamed

import android.app.Application
import android.content.SharedPreferences
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

public abstract class EngagementTracker {

    companion object {

        @JvmField
        public var sessionStart: Long = 0
        @JvmField
        public var sessionCount: Int = 0
        @JvmField
        public var pendingCount: Int = 0
        @JvmField
        public var retryCount: Int = 0
        @JvmField
        public var tracking: Boolean = false
        @JvmField
        public val pendingEngagements: LinkedHashSet<Any?> = LinkedHashSet()
        @JvmField
        public val started: AtomicBoolean = AtomicBoolean(false)

        /**
         * Companion initializers run in textual order, so this hook runs after the fields above
         * exist and before pendingList and the fields after it are created.
         */
        // Not in the build yet: StartupHooks is missing and no other caller shows what it does.
        // init {
        //     StartupHooks.onClassLoad()
        // }

        @JvmField
        public val pendingList: ArrayList<Any?> = ArrayList()
        @JvmField
        public val retryList: ArrayList<Any?> = ArrayList()
        @JvmField
        public val deferredList: ArrayList<Any?> = ArrayList()
        @JvmField
        public var major: Int = -1
        @JvmField
        public var minor: Int = -1

        /** Themes of the feedback and consent screens, set by BaseEventApplication.initModules; 0 keeps their own. */
        @JvmField
        public var feedbackTheme: Int = 0
        @JvmField
        public var consentTheme: Int = 0
    }

    private var preferences: SharedPreferences? = null

    /* Not in the build yet: DependencyFactory2, whose providers (PrefsManager and the SDK core
       classes it builds) are missing. Nothing reads these lazies; of its 30 cases only the crash
       handler, the database, Gson's JsonParser and the crash manager (CrashSyncManager) have holders
       in the build with the constructors it calls, the token manager (EventTracker), LogFileManager,
       AppticsPreferences and NetworkMonitor are built with other constructors (NetworkMonitor in
       another role), and the rest (push store, user and JWT repositories, metrics, report builder,
       crash dispatcher, serializer and logger, ...) have no holder.
    public val storeLazy: Lazy<Any?> = lazy(DependencyFactory2.APPTICS_STORE)
    public val configLazy: Lazy<Any?> = lazy(DependencyFactory2.RESOURCE_PROVIDER)
    public val dataLazy: Lazy<Any?> = lazy(DependencyFactory2.USER_REPOSITORY)
    public val settingsLazy: Lazy<Any?> = lazy(DependencyFactory2.NETWORK_SETTINGS)

    init {
        lazy(DependencyFactory2.NULL_PROVIDER)
        lazy(DependencyFactory2.ANALYTICS_TRACKER)
    }
    */

    public override fun equals(other: Any?): Boolean {
        // Trackers are equal only when they share the same config instance, and hashCode follows
        // the same config.
        return other != null && other is EngagementTracker && other.getConfig() === getConfig()
    }

    public override fun hashCode(): Int {
        return getConfig().hashCode()
    }
    public abstract fun onInitialized()
    /* Not in the build yet: TrackerModule, StorageModule and NetworkModule are missing, and
       nothing calls these.
    public abstract fun getTracker(): TrackerModule
    public abstract fun getStorage(): StorageModule
    public abstract fun getNetwork(): NetworkModule
    */
    public abstract fun getConfig(): ConfigType
    public fun getPreferences(): SharedPreferences {
        // The preferences are opened on first use with the config's prefsName and then reused.
        if (preferences == null)
            preferences = AppticsNetworkHelper.openPreferences(AppticsModuleState.context(), getConfig().prefsName)

        return preferences!!
    }

    public fun start() {
        var mode = 1
        // started is shared by every instance, so this setup runs once, on the first call.
        // onInitialized still runs on every call.
        if (started.getAndSet(true).not()) {
            val engagementManager = AppticsModuleState.engagementManager()
            CoroutineScope(engagementManager.dispatcher).launch(block = EngagementStartJob(engagementManager, null))
            val flushManager = AppticsModuleState.flushManager()
            CoroutineScope(Dispatchers.IO).launch(block = FlushStartJob(flushManager, null))
            // Not in the build yet: CallbackRegistry and RegistryListener are missing and no other
            // caller shows what they hold.
            // val registry = AppticsModuleState.callbackRegistry.value as CallbackRegistry
            // val listener = AppticsModuleState.registryListener.value as RegistryListener
            // registry.listeners.add(listener)
            // The lifecycle tracker's context must be an Application, or the cast throws.
            val lifecycleTracker = AppticsModuleState.lifecycleTracker.value as ActivityLifecycleTracker
            (lifecycleTracker.context as Application).registerActivityLifecycleCallbacks(
                ModuleLifecycleCallbacks(lifecycleTracker)
            )
            AppticsModuleState.context()
            // parseInt throws NumberFormatException when the code is not numeric.
            major = Integer.parseInt(AppticsNetworkHelper.buildInfo().majorCode())
            AppticsModuleState.context()
            minor = Integer.parseInt(AppticsNetworkHelper.buildInfo().minorCode())
            val settings = AppticsModuleState.settingsStore()
            // The mode is written only while the stored mode is -2. Major 1 with minor 0 gives 1,
            // major 1 with any other minor gives 4, and any other major gives -1.
            if (settings.getMode() == -2) {
                if (major == 1) {
                    if (minor != 0) mode = 4
                } else {
                    mode = -1
                }
                settings.setMode(mode)
            }
        }
        onInitialized()
    }
}

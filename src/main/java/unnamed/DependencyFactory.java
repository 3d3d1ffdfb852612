/*
 * Builds and supplies values on demand: each instance is a no-argument function whose kind picks
 * one branch of invoke. The shared instances in the static fields cover fresh IDs and UUIDs, a
 * main-looper check, Compose default providers that fail when no value was supplied, a UI
 * dispatcher tied to the main thread's Choreographer, and constructors for update-related
 * services. Those constructors pull their dependencies from AppContextHolder, so that holder must
 * be usable before such a branch is invoked. Apart from the synchronized supplier holder in kind
 * 17, none of these functions caches its result; a constructor branch builds a new object on every
 * invoke.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.zoho.apptics.appupdates.AppUpdateModuleImpl;

import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class DependencyFactory extends Lambda implements Function0 {
   /**
    * The constructor argument 0 is the lambda arity passed to Lambda; the second argument is the
    * branch number used by invoke.
    */
   public static final DependencyFactory portNumber = new DependencyFactory(0, 0);
   public static final DependencyFactory uuidString = new DependencyFactory(0, 1);
   public static final DependencyFactory mainLooperDispatcher = new DependencyFactory(0, 2);
   /**
    * The six instances for kinds 3 to 8 are assigned in the static block at the end of the class,
    * not inline.
    */
   public static final DependencyFactory localConfiguration;
   public static final DependencyFactory localContext;
   public static final DependencyFactory localImageVectorCache;
   public static final DependencyFactory localResourceIdCache;
   public static final DependencyFactory localSavedStateRegistryOwner;
   public static final DependencyFactory localView;
   public static final DependencyFactory uuid = new DependencyFactory(0, 9);
   public static final DependencyFactory defaultTestTag = new DependencyFactory(0, 10);
   public static final DependencyFactory uuidValue = new DependencyFactory(0, 11);
   public static final DependencyFactory choreographerProvider = new DependencyFactory(0, 12);
   public static final DependencyFactory unitA = new DependencyFactory(0, 13);
   public static final DependencyFactory unitB = new DependencyFactory(0, 14);
   public static final DependencyFactory unitC = new DependencyFactory(0, 15);
   public static final DependencyFactory appUpdateManager = new DependencyFactory(0, 16);
   public static final DependencyFactory updateManagerDetails = new DependencyFactory(0, 17);
   public static final DependencyFactory appUpdateDetails = new DependencyFactory(0, 18);
   public static final DependencyFactory appUpdateState = new DependencyFactory(0, 19);
   public static final DependencyFactory appUpdateRepository = new DependencyFactory(0, 20);
   public static final DependencyFactory appUpdatePreferences = new DependencyFactory(0, 21);
   public static final DependencyFactory appUpdateStore = new DependencyFactory(0, 22);
   public static final DependencyFactory appUpdateCache = new DependencyFactory(0, 23);
   public static final DependencyFactory appUpdateSync = new DependencyFactory(0, 24);
   public static final DependencyFactory appUpdateConfig = new DependencyFactory(0, 25);
   public static final DependencyFactory appUpdateLogger = new DependencyFactory(0, 26);
   public static final DependencyFactory appUpdateNotifier = new DependencyFactory(0, 27);
   public static final DependencyFactory appUpdateScheduler = new DependencyFactory(0, 28);
   public static final DependencyFactory appUpdateFallback = new DependencyFactory(0, 29);
   /**
    * The value that selects a branch of invoke; kinds 29 and above, or any number not listed, fall
    * through to the default branch.
    */
   public final int kind;

   public DependencyFactory(int args, int kind) {
      super(args);
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            // The result is the generator's output for this argument plus 65536, returned as a
            // boxed Integer.
            return ViewIdGenerator.INSTANCE.generate(2147418112) + 65536;
         case 1:
            // Kind 1 returns the UUID as text, while kinds 9 and 11 return the UUID object itself.
            return UUID.randomUUID().toString();
         case 2:
            // Chooses one of two state singletons depending on whether the process has a main
            // Looper.
            return Looper.getMainLooper() != null ? MainLooperState.INSTANCE : NoMainLooperState.INSTANCE;
         case 3:
            // Kinds 3 to 8 are default providers for Compose locals and report that no value was
            // supplied; the throw null after each call ends the branch, so these kinds never
            // return a value.
            AndroidCompositionLocals_androidKt.noLocalProvidedFor("LocalConfiguration");
            throw null;
         case 4:
            AndroidCompositionLocals_androidKt.noLocalProvidedFor("LocalContext");
            throw null;
         case 5:
            AndroidCompositionLocals_androidKt.noLocalProvidedFor("LocalImageVectorCache");
            throw null;
         case 6:
            AndroidCompositionLocals_androidKt.noLocalProvidedFor("LocalResourceIdCache");
            throw null;
         case 7:
            AndroidCompositionLocals_androidKt.noLocalProvidedFor("LocalSavedStateRegistryOwner");
            throw null;
         case 8:
            AndroidCompositionLocals_androidKt.noLocalProvidedFor("LocalView");
            throw null;
         case 9:
            return UUID.randomUUID();
         case 10:
            return "DEFAULT_TEST_TAG";
         case 11:
            return UUID.randomUUID();
         case 12: {
            Object main = AndroidUiDispatcher.Z;
            Choreographer choreographer;
            // Choreographer.getInstance belongs to the calling thread's looper, so it is fetched
            // directly only on the main thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
               choreographer = Choreographer.getInstance();
            } else {
               CoroutineContexts holder = AppModule.holder;
               // On any other thread, the Choreographer is obtained by running FrameClockSetup on
               // the main dispatcher, and runBlocking holds the calling thread until that
               // finishes.
               choreographer = (Choreographer) BuildersKt.runBlocking(Dispatchers.getMain(), new FrameClockSetup(2, null));
            }

            // An asynchronous Handler on the main looper delivers its messages without waiting
            // behind synchronization barriers.
            Handler handler = Handler.createAsync(Looper.getMainLooper());
            AndroidUiDispatcher dispatcher = new AndroidUiDispatcher(choreographer, handler);
            // The returned context combines the dispatcher with the frame clock it owns, so both
            // come from one creation.
            return ContextUtils.plus(dispatcher, dispatcher.frameClock);
         }
         case 13:
            return Unit.INSTANCE;
         case 14:
            return Unit.INSTANCE;
         case 15:
            return Unit.INSTANCE;
         case 16:
            // Kind 16 returns whatever y() on the module singleton gives, unchanged.
            return AppUpdateModuleImpl.INSTANCE.y();
         case 17: {
            AppUpdateModuleImpl.INSTANCE.getClass();
            Context context = AppContextHolder.getContext();
            AppUpdateManagerSupplier supplier;
            // Locking on the holder class makes sure concurrent callers create at most one
            // supplier, and all of them then read the same instance.
            synchronized (AppUpdateManagerHolder.class) {
               if (AppUpdateManagerHolder.instance == null) {
                  Context applicationContext = context.getApplicationContext();
                  // The supplier keeps the application context when there is one, and the given
                  // context only when getApplicationContext returns null.
                  Context baseContext = applicationContext != null ? applicationContext : context;
                  AppUpdateManagerProvider provider = new AppUpdateManagerProvider(baseContext);
                  AppUpdateManagerHolder.instance = new AppUpdateManagerSupplier(provider);
               }
               supplier = AppUpdateManagerHolder.instance;
            }

            // A new manager is obtained from the cached supplier's value supplier on every call;
            // only the supplier is cached.
            AppUpdateManager manager = (AppUpdateManager) ((ValueSupplier) supplier.valueSupplier).get();
            // If the supplier returns null, this check throws instead of letting a null manager
            // escape.
            Intrinsics.checkNotNullExpressionValue(manager, "create(getContext())");
            return manager;
         }
         case 18: {
            Context context = AppContextHolder.getContext();
            AppticsDatabase database = AppContextHolder.getDatabase();
            AuthProtocol authProtocol = AppContextHolder.getAuthProtocol();
            DeviceManager deviceManager = AppContextHolder.getDeviceManager();
            AppticsCore core = AppContextHolder.getCore();
            DeviceTrackingState trackingState = AppContextHolder.getDeviceTrackingState();
            return new AppUpdateHolder(authProtocol, database, deviceManager, trackingState, core, context);
         }
         case 19: {
            // These getValue() calls resolve lazily held dependencies, so the first call may
            // create them.
            NetworkClient networkClient = (NetworkClient) AppContextHolder.networkClient.getValue();
            TokenManager tokenManager = (TokenManager) AppContextHolder.tokenManager.getValue();
            DeviceManager deviceManager = AppContextHolder.getDeviceManager();
            AppticsCore core = AppContextHolder.getCore();
            RequestScheduler requestScheduler = (RequestScheduler) AppContextHolder.requestScheduler.getValue();
            return new AuthProtocol(networkClient, tokenManager, deviceManager, core, requestScheduler);
         }
         // Kinds 18 to 28 construct a new service each time from the current AppContextHolder
         // dependencies; the argument order differs between constructors and must match each one
         // exactly.
         case 20: {
            DatabaseFactory databaseFactory = (DatabaseFactory) AppContextHolder.databaseFactory.getValue();
            Context context = AppContextHolder.getContext();
            return new AppticsDatabase(databaseFactory, context);
         }
         case 21: {
            Context context = AppContextHolder.getContext();
            NetworkClient networkClient = (NetworkClient) AppContextHolder.networkClient.getValue();
            AppticsDatabase database = AppContextHolder.getDatabase();
            TokenManager tokenManager = (TokenManager) AppContextHolder.tokenManager.getValue();
            DeviceTrackingState trackingState = AppContextHolder.getDeviceTrackingState();
            AppInfo appInfo = (AppInfo) AppContextHolder.appInfo.getValue();
            SharedPreferences preferences = AppContextHolder.getPreferences();
            return new DeviceManager(context, networkClient, database, tokenManager, trackingState, appInfo, preferences);
         }
         case 22: {
            Context context = AppContextHolder.getContext();
            SharedPreferences preferences = AppContextHolder.getPreferences();
            AppticsDatabase database = AppContextHolder.getDatabase();
            return new DeviceTrackingState(database, context, preferences);
         }
         case 23: {
            Context context = AppContextHolder.getContext();
            AppticsDatabase database = AppContextHolder.getDatabase();
            AuthProtocol authProtocol = AppContextHolder.getAuthProtocol();
            DeviceManager deviceManager = AppContextHolder.getDeviceManager();
            AppticsCore core = AppContextHolder.getCore();
            DeviceTrackingState trackingState = AppContextHolder.getDeviceTrackingState();
            SharedPreferences preferences = AppContextHolder.getPreferences();
            return new SessionTracker(context, database, authProtocol, deviceManager, core, trackingState, preferences);
         }
         case 24: {
            Context context = AppContextHolder.getContext();
            AppticsDatabase database = AppContextHolder.getDatabase();
            AuthProtocol authProtocol = AppContextHolder.getAuthProtocol();
            DeviceManager deviceManager = AppContextHolder.getDeviceManager();
            AppticsCore core = AppContextHolder.getCore();
            DeviceTrackingState trackingState = AppContextHolder.getDeviceTrackingState();
            SharedPreferences preferences = AppContextHolder.getPreferences();
            return new EventTracker(context, database, authProtocol, deviceManager, core, trackingState, preferences);
         }
         case 25: {
            Context context = AppContextHolder.getContext();
            AppticsDatabase database = AppContextHolder.getDatabase();
            DeviceManager deviceManager = AppContextHolder.getDeviceManager();
            DeviceTrackingState trackingState = AppContextHolder.getDeviceTrackingState();
            AppticsCore core = AppContextHolder.getCore();
            AuthProtocol authProtocol = AppContextHolder.getAuthProtocol();
            return new FeedbackReporter(authProtocol, database, deviceManager, trackingState, core, context);
         }
         case 26: {
            Context context = AppContextHolder.getContext();
            ScreenTracker screenTracker = (ScreenTracker) AppContextHolder.screenTracker.getValue();
            RemoteConfigManager remoteConfigManager = (RemoteConfigManager) AppContextHolder.remoteConfigManager.getValue();
            SyncPolicy syncPolicy = (SyncPolicy) AppContextHolder.syncPolicy.getValue();
            CrashTracker crashTracker = (CrashTracker) AppContextHolder.crashTracker.getValue();
            return new ModuleInitializer(context, screenTracker, remoteConfigManager, syncPolicy, crashTracker);
         }
         case 27: {
            Context context = AppContextHolder.getContext();
            return new AppInfo(context);
         }
         case 28: {
            Context context = AppContextHolder.getContext();
            SharedPreferences preferences = AppContextHolder.getPreferences();
            DeviceManager deviceManager = AppContextHolder.getDeviceManager();
            AuthProtocol authProtocol = AppContextHolder.getAuthProtocol();
            AppticsCore core = AppContextHolder.getCore();
            // The config is read as a plain field rather than through a getter or a lazy value.
            AppticsConfig config = AppContextHolder.config;
            return new RemoteConfigManager(context, preferences, deviceManager, authProtocol, core, config);
         }
         default:
            // The context is fetched and not used further before the NetworkClient is built.
            AppContextHolder.getContext();
            return new NetworkClient();
      }
   }

   static {
      // Java runs static initializers in textual order, so these run after all inline-initialized
      // fields above.
      localConfiguration = new DependencyFactory(0, 3);
      localContext = new DependencyFactory(0, 4);
      localImageVectorCache = new DependencyFactory(0, 5);
      localResourceIdCache = new DependencyFactory(0, 6);
      localSavedStateRegistryOwner = new DependencyFactory(0, 7);
      localView = new DependencyFactory(0, 8);
   }
}

package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class CameraPermissionHelper {

    /**
     * Returns a camera permission helper remembered in the composition. The helper is rebuilt only
     * when the permission key changes or nothing is remembered yet.
     */
    public static final CameraPermissionHelper2 rememberCameraPermission(cD composer) {
        composer.W(923020361);
        Marker marker = Marker.marker;
        composer.W(1424240517);
        Context localContext = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        composer.W(1157296644);
        boolean invalid = composer.f("android.permission.CAMERA");
        Object remembered = composer.K();
        EmptyValue empty = SharedHelper.empty;
        if (invalid || remembered == empty) {
            Intrinsics.checkNotNullParameter(localContext, "<this>");
            Context activityContext = localContext;
            // Walk the wrapper chain until the hosting Activity is found
            while (true) {
                // The chain ends at a context that is not a wrapper before any Activity turns up,
                // so the call fails instead of returning a helper without an Activity.
                if (!(activityContext instanceof ContextWrapper)) {
                    throw new IllegalStateException("Permissions should be " + "called in the context of" + " an Activity");
                }
                if (activityContext instanceof Activity) {
                    remembered = new CameraPermissionHelper2(localContext, (Activity) activityContext);
                    composer.f0(remembered);
                    break;
                }
                activityContext = ((ContextWrapper) activityContext).getBaseContext();
                Intrinsics.checkNotNullExpressionValue(activityContext, "context.baseContext");
            }
        }
        composer.p(false);
        CameraPermissionHelper2 permissionHelper = (CameraPermissionHelper2) remembered;
        Context ownerContext = null;
        CameraPermissionEffectKt.install(permissionHelper, null, composer, 0);
        PermissionContract pickMissingPermission = new PermissionContract(1);
        composer.W(511388516);
        // The result callback is kept across recompositions and rebuilt only when the helper or
        // the marker instance changes.
        boolean invalid2 = composer.f(permissionHelper) | composer.f(marker);
        Object resultCallback = composer.K();
        if (invalid2 || resultCallback == empty) {
            resultCallback = new PermissionLambda(permissionHelper, 6, marker);
            composer.f0(resultCallback);
        }
        composer.p(false);
        Function1 onResult = (Function1) resultCallback;
        composer.W(-1408504823);
        StateFactory.remember(pickMissingPermission, composer);
        ActionHandler actionHandler = StateFactory.remember(onResult, composer);
        String typeSerial = (String) BaseState.rememberSaveable(new Object[0], null, DependencyFactory.uuidString, composer, 3072, 6);
        ED registryOwnerLocal = ActivityResultLocals.LocalRegistryOwner;
        composer.W(1418020823);
        U3 registryOwner = (U3) composer.k(ActivityResultLocals.LocalRegistryOwner);
        if (registryOwner == null) {
            // With no owner provided through the composition local, the first registry owner in
            // the context wrapper chain is used. If none is found, ownerContext stays null and the
            // check below throws.
            for (Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b); context instanceof ContextWrapper; context = ((ContextWrapper) context)
                    .getBaseContext()) {
                if (context instanceof U3) {
                    ownerContext = context;
                    break;
                }
            }
            registryOwner = (U3) ownerContext;
        }
        composer.p(false);
        if (registryOwner == null) {
            throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
        }
        HiltTransformerFix registry = registryOwner.getActivityResultRegistry();
        composer.W(-1672765924);
        Object holder = composer.K();
        // The holder and callback are remembered without keys, so each is created once and reused
        // on every recomposition.
        if (holder == empty) {
            holder = new LauncherHolder();
            composer.f0(holder);
        }
        LauncherHolder launcherHolder = (LauncherHolder) holder;
        composer.p(false);
        composer.W(-1672765850);
        Object callback = composer.K();
        if (callback == empty) {
            callback = new LauncherCallback(launcherHolder);
            composer.f0(callback);
        }
        LauncherCallback launcherCallback = (LauncherCallback) callback;
        composer.p(false);
        composer.W(-1672765582);
        // The launcher is rebuilt if any of these five inputs changes. typeSerial comes from
        // rememberSaveable with uuidString, so it stays the same between recompositions.
        boolean invalid3 = composer.f(launcherHolder) | composer.f(registry) | composer.f(typeSerial) | composer.f(pickMissingPermission) | composer.f(actionHandler);
        Object launchValue = composer.K();
        if (invalid3 || launchValue == empty) {
            LauncherLambda launcherLambda = new LauncherLambda(launcherHolder, registry, typeSerial, pickMissingPermission, actionHandler, 0);
            composer.f0(launcherLambda);
            launchValue = launcherLambda;
        }
        Function1 launch = (Function1) launchValue;
        composer.p(false);
        boolean invalid4 = composer.f(registry) | composer.f(typeSerial) | composer.f(pickMissingPermission);
        Object disposable = composer.K();
        if (invalid4 || disposable == empty) {
            disposable = new DisposableHolder(launch);
            composer.f0(disposable);
        }
        DisposableHolder disposableHolder = (DisposableHolder) disposable;
        composer.p(false);
        RenderUtils.bind(permissionHelper, launcherCallback, new PermissionLambda(permissionHelper, 5, launcherCallback), composer);
        // These two closes end the groups opened on entry. Each W call in this method is matched
        // by exactly one p(false), and dropping or adding one would unbalance the composer's
        // groups.
        composer.p(false);
        composer.p(false);
        return permissionHelper;
    }

    /**
     * Clones the list, then writes each element from the original into the clone by index. The
     * loop uses the clone's size, so the original must be at least that long.
     */
    public static final ItemList copyList(ItemList list) {
        ItemList clone = list.clone();
        int n = clone.size();
        for (int i = 0; i < n; i++) {
            Object it = list.get(i);
            clone.set(i, it);
        }
        return clone;
    }
}

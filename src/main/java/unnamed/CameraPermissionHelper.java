/*
 * Builds a camera-permission helper inside a Compose composition and ties it to a launcher built
 * from an activity result registry. rememberCameraPermission unwraps the local context to find the
 * hosting Activity and installs an effect for the helper. It then locates a registry and remembers
 * a launcher holder, a callback over it and a launching lambda keyed on the registry, a saved key
 * string, the contract and the action handler. Each remembered value is read back with
 * rememberedValue and replaced only when its inputs report a change or nothing is stored yet, all
 * inside balanced replaceable groups. copyList is a separate helper that clones an ItemList and
 * copies its elements by index.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class CameraPermissionHelper {

    /**
     * Must be called from a composable body with its composer. It returns the same helper instance
     * across recompositions unless the permission key reports a change, and throws
     * IllegalStateException when no Activity or no registry owner can be found.
     */
    public static final CameraPermissionHelper2 rememberCameraPermission(ComposerImpl composer) {
        composer.startReplaceableGroup(923020361);
        Marker marker = Marker.marker;
        composer.startReplaceableGroup(1424240517);
        Context localContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        composer.startReplaceableGroup(1157296644);
        boolean invalid = composer.changed("android.permission.CAMERA");
        Object remembered = composer.rememberedValue();
        EmptyValue empty = SharedHelper.empty;
        // The helper is built only on first composition or when the key changes; otherwise the
        // remembered one is reused without walking the context chain again.
        if (invalid || remembered == empty) {
            Intrinsics.checkNotNullParameter(localContext, "<this>");
            Context activityContext = localContext;
            // Walk the wrapper chain until the hosting Activity is found
            while (true) {
                // Activity is itself a ContextWrapper, so testing for a non-wrapper first never
                // rejects an Activity; the first Activity met while unwrapping wins.
                if (!(activityContext instanceof ContextWrapper)) {
                    throw new IllegalStateException("Permissions should be " + "called in the context of" + " an Activity");
                }
                if (activityContext instanceof Activity) {
                    // The helper keeps both the composition's own context and the Activity that
                    // was found under it.
                    remembered = new CameraPermissionHelper2(localContext, (Activity) activityContext);
                    composer.updateRememberedValue(remembered);
                    break;
                }
                activityContext = ((ContextWrapper) activityContext).getBaseContext();
                Intrinsics.checkNotNullExpressionValue(activityContext, "context.baseContext");
            }
        }
        composer.endReplaceGroup();
        CameraPermissionHelper2 permissionHelper = (CameraPermissionHelper2) remembered;
        // Stays null unless the fallback search below finds a U3 in the context chain.
        Context ownerContext = null;
        CameraPermissionEffectKt.install(permissionHelper, null, composer, 0);
        PermissionContract pickMissingPermission = new PermissionContract(1);
        composer.startReplaceableGroup(511388516);
        // The result callback is rebuilt when the helper or the marker changes, so it never
        // captures an outdated helper.
        boolean invalid2 = composer.changed(permissionHelper) | composer.changed(marker);
        Object resultCallback = composer.rememberedValue();
        if (invalid2 || resultCallback == empty) {
            resultCallback = new PermissionLambda(permissionHelper, 6, marker);
            composer.updateRememberedValue(resultCallback);
        }
        composer.endReplaceGroup();
        Function1 onResult = (Function1) resultCallback;
        composer.startReplaceableGroup(-1408504823);
        StateFactory.remember(pickMissingPermission, composer);
        ActionHandler actionHandler = StateFactory.remember(onResult, composer);
        // A string produced by DependencyFactory.uuidString is kept across recompositions;
        // together with the registry and contract it keys the launching lambda and the disposable
        // holder.
        String typeSerial = (String) BaseState.rememberSaveable(new Object[0], null, DependencyFactory.uuidString, composer, 3072, 6);
        ED registryOwnerLocal = ActivityResultLocals.LocalRegistryOwner;
        composer.startReplaceableGroup(1418020823);
        // The U3 is taken from the composition local first; only when that is null is the context
        // wrapper chain searched for the first context that is a U3.
        U3 registryOwner = (U3) composer.consume(ActivityResultLocals.LocalRegistryOwner);
        if (registryOwner == null) {
            for (Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b); context instanceof ContextWrapper; context = ((ContextWrapper) context)
                    .getBaseContext()) {
                if (context instanceof U3) {
                    ownerContext = context;
                    break;
                }
            }
            registryOwner = (U3) ownerContext;
        }
        composer.endReplaceGroup();
        if (registryOwner == null) {
            throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
        }
        // The registry comes from whichever owner was found; a different registry rebuilds both
        // the launching lambda and the disposable holder.
        HiltTransformerFix registry = registryOwner.getActivityResultRegistry();
        composer.startReplaceableGroup(-1672765924);
        Object holder = composer.rememberedValue();
        // The holder, and the callback around it below, are remembered on the empty check alone
        // with no keys, so both live as long as this slot in the composition.
        if (holder == empty) {
            holder = new LauncherHolder();
            composer.updateRememberedValue(holder);
        }
        LauncherHolder launcherHolder = (LauncherHolder) holder;
        composer.endReplaceGroup();
        composer.startReplaceableGroup(-1672765850);
        Object callback = composer.rememberedValue();
        if (callback == empty) {
            callback = new LauncherCallback(launcherHolder);
            composer.updateRememberedValue(callback);
        }
        LauncherCallback launcherCallback = (LauncherCallback) callback;
        composer.endReplaceGroup();
        composer.startReplaceableGroup(-1672765582);
        // The launching lambda is rebuilt when any of the holder, registry, key string, contract
        // or action handler changes.
        boolean invalid3 = composer.changed(launcherHolder) | composer.changed(registry) | composer.changed(typeSerial) | composer.changed(pickMissingPermission) | composer.changed(actionHandler);
        Object launchValue = composer.rememberedValue();
        if (invalid3 || launchValue == empty) {
            LauncherLambda launcherLambda = new LauncherLambda(launcherHolder, registry, typeSerial, pickMissingPermission, actionHandler, 0);
            composer.updateRememberedValue(launcherLambda);
            launchValue = launcherLambda;
        }
        Function1 launch = (Function1) launchValue;
        composer.endReplaceGroup();
        // This holder is keyed only on the registry, key string and contract, not on the holder or
        // the action handler.
        boolean invalid4 = composer.changed(registry) | composer.changed(typeSerial) | composer.changed(pickMissingPermission);
        Object disposable = composer.rememberedValue();
        if (invalid4 || disposable == empty) {
            disposable = new DisposableHolder(launch);
            composer.updateRememberedValue(disposable);
        }
        DisposableHolder disposableHolder = (DisposableHolder) disposable;
        // Closes the group opened before the contract and result handler were remembered.
        composer.endReplaceGroup();
        // Binds the helper to the launcher callback, together with a second PermissionLambda over
        // the same helper and callback.
        RenderUtils.bind(permissionHelper, launcherCallback, new PermissionLambda(permissionHelper, 5, launcherCallback), composer);
        // These two closes end the groups opened on entry. Each startReplaceableGroup call in this method is matched
        // by exactly one endReplaceGroup(), and dropping or adding one would unbalance the composer's
        // groups.
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        return permissionHelper;
    }

    /**
     * Builds a copy by cloning the list, then setting each index of the clone to the source's
     * element at that index; a clone of size 3 receives list.get(0), list.get(1) and list.get(2).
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

package unnamed;

import android.util.Log;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Logs the destroy call and ends the session unless the user already left it.
 */
public final class LifecycleDestroyObserver implements DefaultLifecycleObserver {

    public final ConferenceSession owner;

    public LifecycleDestroyObserver(ConferenceSession owner) {
        this.owner = owner;
    }

    public void onDestroy(LifecycleOwner lifecycleOwner) {
        DebugFlags debugLogger = DebugFlags.INSTANCE;
        if (DebugFlags.enabled) {
            DebugFlags debugLoggerNonOperator = DebugFlags.INSTANCE;
            // The identity hash tells apart log lines from separate instances.
            String join = StringHelper.join(TagUtil.tagOf(owner), Integer.valueOf(System.identityHashCode(owner)), "-");
            Log.e(join, "onDestroy() called with " + ("currentState=" + lifecycleOwner.getLifecycle().getCurrentState()));
        }
        // Launched before the left check, so this runs on every destroy.
        BuildersKt.launch(owner.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> owner.collectLifecycleState(lifecycleOwner.getLifecycle().getCurrentState().name(), continuation));
        // A session the user already left is not ended a second time.
        if (owner.isDisposed()) {
            return;
        }
        owner.exitSession();
    }

    public void onStop(LifecycleOwner lifecycleOwner) {
    }

    public void onPause(LifecycleOwner lifecycleOwner) {
    }
}

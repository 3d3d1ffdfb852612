package unnamed;

import android.util.Log;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Logs the destroy call and ends the session unless the owner is finishing.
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
        // Launched before the finishing check, so this runs on every destroy.
        BuildersKt.launch(owner.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FragmentStateAction(owner, lifecycleOwner, null));
        if (owner.isFinishing()) {
            return;
        }
        owner.exitSession2();
    }

    public void onStop(LifecycleOwner lifecycleOwner) {
    }

    public void onPause(LifecycleOwner lifecycleOwner) {
    }
}

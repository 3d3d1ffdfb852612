/*
 * Increments the activity start and resume counts in the ProcessState that ForegroundDetector
 * decrements. It sends ON_START or ON_RESUME when a count goes from 0 to 1 while the matching
 * pending flag is set.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import kotlin.jvm.internal.Intrinsics;

public final class ResumeStartTracker extends ActivityLifecycleAdapter {
	final ProcessState state;

	public ResumeStartTracker(ProcessState processState) {
		super();
		this.state = processState;
	}

	@Override
	public void onActivityPostStarted(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		ProcessState processState = this.state;
		int i = processState.startedCount + 1;
		processState.startedCount = i;
		if (i == 1 && processState.pendingStart) {
			processState.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START);
			processState.pendingStart = false;
		}
	}

	@Override
	public void onActivityPostResumed(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		ProcessState processState = this.state;
		int i = processState.resumedCount + 1;
		processState.resumedCount = i;
		if (i == 1) {
			// After sending ON_RESUME the method returns without removing delayedStop. Otherwise
			// the first resume cancels the stop that onActivityPaused posted when the resumed
			// count reached 0.
			if (processState.pendingResume) {
				processState.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
				processState.pendingResume = false;
				return;
			}
			Handler handler = processState.handler;
			Intrinsics.checkNotNull(handler);
			handler.removeCallbacks(processState.delayedStop);
		}
	}
}

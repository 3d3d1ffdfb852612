/*
 * Decrements the paused and stopped activity counts in a shared ProcessState. The
 * ResumeStartTracker it registers on each new activity increments the start and resume counts.
 * Together they turn those counts into process-wide lifecycle events.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import kotlin.jvm.internal.Intrinsics;

public final class ForegroundDetector extends ActivityLifecycleAdapter {
	final ProcessState state;

	public ForegroundDetector(ProcessState processState) {
		super();
		this.state = processState;
	}

	@Override
	public void onActivityPreCreated(Activity activity, Bundle bundle) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		// The tracker is registered before creation so that its post-start and post-resume
		// callbacks see this activity's first start and first resume.
		activity.registerActivityLifecycleCallbacks(new ResumeStartTracker(this.state));
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle bundle) {
		Intrinsics.checkNotNullParameter(activity, "activity");
	}

	@Override
	public void onActivityPaused(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		ProcessState processState = this.state;
		int i = processState.resumedCount - 1;
		processState.resumedCount = i;
		if (i == 0) {
			Handler handler = processState.handler;
			Intrinsics.checkNotNull(handler);
			// The stop is deferred by 700 ms. If another activity resumes first,
			// ResumeStartTracker removes this callback, so a quick switch between activities sends
			// no event.
			handler.postDelayed(processState.delayedStop, 700);
		}
	}

	@Override
	public void onActivityStopped(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		ProcessState processState = this.state;
		int i = processState.startedCount - 1;
		processState.startedCount = i;
		// ON_STOP is sent only when the resume side is already pending. pendingStart is then set
		// so that the next first start sends ON_START.
		if (i == 0 && processState.pendingResume) {
			processState.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
			processState.pendingStart = true;
		}
	}
}

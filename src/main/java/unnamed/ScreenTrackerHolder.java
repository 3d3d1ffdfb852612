/*
 * Wraps one ScreenTracker; Intrinsics rejects a null argument at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenTrackerHolder {
    public final ScreenTracker screenTracker;

    public ScreenTrackerHolder(ScreenTracker screenTracker) {
        Intrinsics.checkNotNullParameter(screenTracker, "screenTracker");
        this.screenTracker = screenTracker;
    }
}

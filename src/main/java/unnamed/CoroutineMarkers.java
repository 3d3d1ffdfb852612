/*
 * Keeps Kotlin's COROUTINE_SUSPENDED marker as a static field for shared use.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class CoroutineMarkers {
    public static final CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
}

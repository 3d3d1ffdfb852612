/*
 * Contract for a session's callbacks: lifecycle calls, operations on queue items, config binding
 * and one suspending fetch.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public interface SessionCallbacks3 {
    void applyConfig(Participant playerCallbackBridge);

    void bindConfig(Participant playerCallbackBridge);

    void cancelAll();

    void dispatchEvent(KeyedMarker queueItem);

    void enqueueItem(AudioMemberListener queueItem);

    void flush();

    void handleFailure(KeyedMarker queueItem);

    void handleResult(KeyedMarker queueItem);

    void pause();

    void releaseItem(AudioMemberListener queueItem);

    void removeItem(AudioMemberListener queueItem);

    void reset();

    void resume();

    void retryItem(AudioMemberListener queueItem);

    void start();

    void submitItems(List list);

    /**
     * Kotlin-style suspending call: it takes the caller's Continuation and returns either the
     * result or the coroutine-suspended marker.
     */
    Object suspendFetch(LocalMember videoTrack, Continuation continuation);
}

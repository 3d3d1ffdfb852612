/*
 * One class with two separate roles, chosen by the constructor. mSource and mExecutor hold an ms0
 * and a ScheduledExecutorService for j, or a ConferenceSession and a CompletionListener for
 * handle, and each method casts them back to the types it expects. handle builds a "trickle
 * completed" signaling request for the session's handle and hands it, with a monitor and the
 * emitter, to a DetachRequestTask. j links the source to a completer and, if the source has not
 * finished, schedules a y90 after mTimeoutMillis.
 */
package unnamed;

import com.zoho.backstage.R;

import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public final class TimeoutFuture implements Is, EventCallback {
    public final Object mSource;
    public final long mTimeoutMillis;
    /**
     * Calling the method that belongs to the other constructor fails with a ClassCastException.
     */
    public final Object mExecutor;

    public TimeoutFuture(ms0 source, ScheduledExecutorService executor, long timeoutMillis) {
        this.mSource = source;
        this.mExecutor = executor;
        this.mTimeoutMillis = timeoutMillis;
    }

    public TimeoutFuture(ConferenceSession session, long timeoutMillis, CompletionListener listener) {
        this.mSource = session;
        this.mTimeoutMillis = timeoutMillis;
        this.mExecutor = listener;
    }

    @Override
    public final void handle(EventEmitter emitter) {
        ConferenceSession session = (ConferenceSession) this.mSource;
        CompletionListener listener = (CompletionListener) this.mExecutor;
        Conference conference = session.conference;
        long handleId = session.handleId;
        EmitterForwarder forwarder = new EmitterForwarder(emitter);
        // The mediator is the session's conference. It must be non-null, or the check throws
        // before any request is built.
        Intrinsics.checkNotNullParameter(conference, "mediator");
        Long valueOf = Long.valueOf(this.mTimeoutMillis);
        MonitorParameters monitorParameters = new MonitorParameters("VIDEOROOM", "TRICKLE_COMPLETED", valueOf);
        CacheEntry cacheEntry = conference.roomConfig;
        // runBlocking blocks the calling thread until MediatorStartJob finishes. Its numeric
        // result becomes the last argument of the request.
        PluginRequest createTrickleCompletedEvent = SignalingRequestFactory.createTrickleCompletedEvent(cacheEntry, handleId, this.mTimeoutMillis, ((Number) BuildersKt.runBlocking(iT.N, new MediatorStartJob(conference, null))).intValue());
        Object companion = DetachRequestTask.companion;
        // The string resource is filled with the user's name and then the room id, in that order.
        String format = String.format(cacheEntry.getString(R.string.room_handle_user_media_connection), Arrays.copyOf(new Object[]{cacheEntry.user.name, cacheEntry.room.id}, 2));
        String[] resolvedStrings = RoomStringResolver.resolve(cacheEntry);
        RequestMethod requestMethod = RequestMethod.GET;
        ChannelMediator mediator = conference.getCommunicationChannelMediator();
        // The emitter receives events through forwarder, and the listener is reached through
        // ListenerAdapter.
        new DetachRequestTask(monitorParameters, format, resolvedStrings, createTrickleCompletedEvent, mediator, false, null, new ListenerAdapter(listener, 1), null, forwarder, 26528);
    }

    @Override
    public final Object j(Hs completer) {
        ms0 source = (ms0) this.mSource;
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.mExecutor;
        VV1.g(source, completer);
        // A source that is already done after VV1.g gets no timeout scheduled.
        if (!source.isDone()) {
            ScheduledFuture<?> schedule = scheduledExecutorService.schedule(new y90(completer, source, this.mTimeoutMillis), this.mTimeoutMillis, TimeUnit.MILLISECONDS);
            // When the source completes, DispatchRunnable4 receives the scheduled future and runs
            // on the shared mn executor.
            source.f(new DispatchRunnable4(12, schedule), SharedInstances2.getMnInstance());
        }
        // The returned string is only a label naming the source.
        return "TimeoutFuture[" + source + "]";
    }
}

/*
 * Serves as a single callback for a VideoRoomPublisher, with the behavior fixed by caseIndex at
 * construction; every case returns Unit. Three cases take a PluginResponse, build a parsed message
 * for it and send a transaction on the response's channel, each with its own event type,
 * serializer and result-handler index. A failure while doing so is printed in debug and passed to
 * the response's onError. The other cases log plugin detach or reload failures when debug flags
 * allow, launch an error-report coroutine on the publisher's scope, or store a CompositeDisposable
 * on the publisher.
 */
package unnamed;

import android.util.Log;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import io.reactivex.disposables.CompositeDisposable;
import kotlinx.serialization.KSerializer;

public final class PluginActionHandler extends Lambda implements Function1 {
    /**
     * Values 0 to 6 each have their own case; any other value runs the default PUBLISH_STREAM
     * branch.
     */
    public final int caseIndex;

    public final VideoRoomPublisher plugin;

    public PluginActionHandler(VideoRoomPublisher videoRoomPublisher, int n) {
        super(1);
        this.caseIndex = n;
        this.plugin = videoRoomPublisher;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        VideoRoomPublisher videoRoomPublisher = this.plugin;
        switch (n) {
            case 0: {
                PluginResponse response = (PluginResponse) object;
                // Each case casts the argument to the type it expects and rejects null; a wrong
                // type throws ClassCastException before any work is done.
                Intrinsics.checkNotNullParameter(response, "it");
                DebugFlags flagsType = DebugFlags.INSTANCE;
                boolean infoEnabled = DebugFlags.verbose;
                // The detach result is logged at info level only when both the enabled and verbose
                // flags are on.
                if (DebugFlags.enabled && infoEnabled) {
                    // The log tag combines the publisher's tag with its identity hash code, so
                    // lines from different publisher instances can be told apart.
                    Log.i(StringHelper.join(TagUtil.tagOf(videoRoomPublisher), Integer.valueOf(System.identityHashCode(videoRoomPublisher)), "-"),
                            "PUBLISHER_DETACH_PLUGIN :: done :: " + response);
                    DebugFlags flagsTypeAfter = DebugFlags.INSTANCE;
                }
                return unit;
            }
            case 1: {
                PluginResponse response = (PluginResponse) object;
                Intrinsics.checkNotNullParameter(response, "it");
                EventType eventType = EventType.INIT_PLUGIN;
                KSerializer serializer = StreamInfoEnvelope.Companion.serializer();
                try {
                    // The null checks on channel and messageId run inside the try, so a missing
                    // one is reported through onError instead of escaping invoke.
                    ParsedMessage message = SharedHelper.parseResponse(response.roomId, response.sessionId, eventType);
                    PluginChannel channel = response.channel;
                    Intrinsics.checkNotNull(channel);
                    String messageId = message.messageId;
                    Intrinsics.checkNotNull(messageId);
                    // The result handler gets this publisher, the stream-info serializer and index
                    // 0; the room-mapping and publish branches pass 1 and 2 with their own
                    // serializers.
                    channel.sendTransaction(messageId, response.transactionId, new ResultCallback(response, 0), new PluginResultHandler(response, serializer, videoRoomPublisher, 0));
                }
                catch (Throwable throwable) {
                    MiscUtilsKt.printIfDebug(throwable, true);
                    // The error goes to the caller's onError, and invoke itself returns normally.
                    response.onError.invoke(throwable);
                }
                return unit;
            }
            case 2: {
                Throwable throwable = (Throwable) object;
                Intrinsics.checkNotNullParameter(throwable, "it");
                // With default start, launch returns at once, so the report runs in the
                // publisher's scope while this call completes immediately.
                BuildersKt.launch(videoRoomPublisher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ErrorReportCoroutine(videoRoomPublisher, throwable, null));
                return unit;
            }
            case 3: {
                CompositeDisposable disposable = (CompositeDisposable) object;
                Intrinsics.checkNotNullParameter(disposable, "it");
                // Overwrites the stored disposable; any previous one is not disposed here.
                videoRoomPublisher.disposable = disposable;
                return unit;
            }
            case 4: {
                PluginResponse response = (PluginResponse) object;
                Intrinsics.checkNotNullParameter(response, "it");
                EventType eventType = EventType.MAP_ROOM_TO_PLUGIN;
                KSerializer serializer = RoomInfoEnvelope.Companion.serializer();
                try {
                    ParsedMessage message = SharedHelper.parseResponse(response.roomId, response.sessionId, eventType);
                    PluginChannel channel = response.channel;
                    Intrinsics.checkNotNull(channel);
                    String messageId = message.messageId;
                    Intrinsics.checkNotNull(messageId);
                    channel.sendTransaction(messageId, response.transactionId, new ResultCallback(response, 0), new PluginResultHandler(response, serializer, videoRoomPublisher, 1));
                }
                catch (Throwable throwable) {
                    MiscUtilsKt.printIfDebug(throwable, true);
                    response.onError.invoke(throwable);
                }
                return unit;
            }
            case 5: {
                String error = (String) object;
                Intrinsics.checkNotNullParameter(error, "it");
                DebugFlags flagsType = DebugFlags.INSTANCE;
                // Reload failures are logged at debug level whenever debugging is enabled, without
                // the verbose check that the detach log uses.
                if (DebugFlags.enabled) {
                    Log.d(StringHelper.join(TagUtil.tagOf(videoRoomPublisher), Integer.valueOf(System.identityHashCode(videoRoomPublisher)), "-"),
                            "Mute audio failed during the reload with error=".concat(error));
                    DebugFlags flagsTypeAfter = DebugFlags.INSTANCE;
                }
                return unit;
            }
            case 6: {
                String error = (String) object;
                Intrinsics.checkNotNullParameter(error, "it");
                DebugFlags flagsType = DebugFlags.INSTANCE;
                if (DebugFlags.enabled) {
                    Log.d(StringHelper.join(TagUtil.tagOf(videoRoomPublisher), Integer.valueOf(System.identityHashCode(videoRoomPublisher)), "-"),
                            "Turn off video failed during the reload with error=".concat(error));
                    DebugFlags flagsTypeAfter = DebugFlags.INSTANCE;
                }
                return unit;
            }
            default: {
                PluginResponse response = (PluginResponse) object;
                Intrinsics.checkNotNullParameter(response, "it");
                EventType eventType = EventType.PUBLISH_STREAM;
                KSerializer serializer = PublishStreamEvent.Companion.serializer();
                try {
                    ParsedMessage message = SharedHelper.parseResponse(response.roomId, response.sessionId, eventType);
                    PluginChannel channel = response.channel;
                    Intrinsics.checkNotNull(channel);
                    String messageId = message.messageId;
                    Intrinsics.checkNotNull(messageId);
                    channel.sendTransaction(messageId, response.transactionId, new ResultCallback(response, 0), new PluginResultHandler(response, serializer, videoRoomPublisher, 2));
                }
                catch (Throwable throwable) {
                    MiscUtilsKt.printIfDebug(throwable, true);
                    response.onError.invoke(throwable);
                }
                return unit;
            }
        }
    }
}

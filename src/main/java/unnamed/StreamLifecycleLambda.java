/*
 * One function class that handles seven or more callbacks of a video-room subscriber's stream
 * lifecycle, chosen by caseIndex. Case 0 logs a finished detach. Cases 1, 4 and the default case
 * parse a plugin response and send a transaction over the response's channel. Case 2 starts an
 * error coroutine in the subscriber's scope, and case 3 stores a subscription handle. Cases 5 and
 * 6 log failed reload steps. Each case checks its argument for null and casts it to the type that
 * case expects, so passing the wrong type throws ClassCastException.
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
import kotlinx.serialization.KSerializer;

public final class StreamLifecycleLambda extends Lambda implements Function1 {
    /**
     * Fixed when the object is built; any value other than 0 to 6 goes to the subscribe case.
     */
    public final int caseIndex;
    public final VideoRoomSubscriber owner;

    public StreamLifecycleLambda(VideoRoomSubscriber videoRoomSubscriber, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.owner = videoRoomSubscriber;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared by the three transaction cases; each one sets it to the serializer its response
        // callback needs.
        KSerializer serializer;
        switch (this.caseIndex) {
            case 0:
                PluginResponse detachResponse = (PluginResponse) obj;
                Intrinsics.checkNotNullParameter(detachResponse, "it");
                DebugFlags detachLogWriter = DebugFlags.INSTANCE;
                boolean infoEnabled = DebugFlags.verbose;
                // This info log needs both the global debug flag and the verbose flag. The tag
                // combines the subscriber's tag with its identity hash code.
                if (DebugFlags.enabled && infoEnabled) {
                    VideoRoomSubscriber detachSubscriber = this.owner;
                    Log.i(StringHelper.join(TagUtil.tagOf(detachSubscriber), Integer.valueOf(System.identityHashCode(detachSubscriber)), "-"),
                            "SUBSCRIBER_DETACH_PLUGIN :: done :: " + detachResponse);
                    DebugFlags logWriter = DebugFlags.INSTANCE;
                }
                return Unit.INSTANCE;
            case 1:
                PluginResponse initResponse = (PluginResponse) obj;
                Intrinsics.checkNotNullParameter(initResponse, "it");
                VideoRoomSubscriber initSubscriber = this.owner;
                serializer = StreamInfoEnvelope.Companion.serializer();
                try {
                    // Parses the body as an INIT_PLUGIN message for this plugin id.
                    MessageData initMessage = SharedHelper.parseResponse(initResponse.body, initResponse.pluginId, EventType.INIT_PLUGIN);
                    ChannelManager initChannel = initResponse.channel;
                    // A missing channel or message id throws inside the try, so it reaches onError
                    // like a parse failure would.
                    Intrinsics.checkNotNull(initChannel);
                    String initId = initMessage.id;
                    Intrinsics.checkNotNull(initId);
                    // The response callback gets the StreamInfoEnvelope serializer and kind 0. The
                    // map-room and subscribe cases pass kinds 1 and 2 with their own serializers.
                    initChannel.sendTransaction(initId, initResponse.transactionId, new TransactionSuccessCallback(initResponse, 0), new TransactionResponseCallback(initResponse, serializer, initSubscriber, 0));
                } catch (Throwable e) {
                    // Every failure is printed when debugging is on and then passed to the
                    // response's own onError. No exception leaves invoke.
                    MiscUtilsKt.printIfDebug(e, true);
                    initResponse.onError.invoke(e);
                }
                return Unit.INSTANCE;
            case 2:
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                // launch returns at once; the error is handled later in a coroutine started in the
                // subscriber's scope with the default start mode and no extra context.
                BuildersKt.launch(this.owner.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OwnerErrorCoroutine(this.owner, error, null));
                return Unit.INSTANCE;
            case 3:
                SubscriptionHandle handle = (SubscriptionHandle) obj;
                Intrinsics.checkNotNullParameter(handle, "it");
                // Overwrites the subscriber's disposable with the new handle.
                this.owner.disposable = handle;
                return Unit.INSTANCE;
            case 4:
                PluginResponse mapRoomResponse = (PluginResponse) obj;
                Intrinsics.checkNotNullParameter(mapRoomResponse, "it");
                VideoRoomSubscriber mapRoomSubscriber = this.owner;
                serializer = MapRoomResponse.Companion.serializer();
                try {
                    // Same steps as the init case, but the body is parsed as a MAP_ROOM_TO_PLUGIN
                    // message.
                    MessageData mapRoomMessage = SharedHelper.parseResponse(mapRoomResponse.body, mapRoomResponse.pluginId, EventType.MAP_ROOM_TO_PLUGIN);
                    ChannelManager mapRoomChannel = mapRoomResponse.channel;
                    Intrinsics.checkNotNull(mapRoomChannel);
                    String mapRoomId = mapRoomMessage.id;
                    Intrinsics.checkNotNull(mapRoomId);
                    mapRoomChannel.sendTransaction(mapRoomId, mapRoomResponse.transactionId, new TransactionSuccessCallback(mapRoomResponse, 0), new TransactionResponseCallback(mapRoomResponse, serializer, mapRoomSubscriber, 1));
                } catch (Throwable e) {
                    MiscUtilsKt.printIfDebug(e, true);
                    mapRoomResponse.onError.invoke(e);
                }
                return Unit.INSTANCE;
            case 5:
                String muteError = (String) obj;
                Intrinsics.checkNotNullParameter(muteError, "it");
                DebugFlags muteLogWriter = DebugFlags.INSTANCE;
                // Unlike the detach log, these reload-failure logs need only the global debug flag
                // and are written at debug level.
                if (DebugFlags.enabled) {
                    VideoRoomSubscriber muteSubscriber = this.owner;
                    Log.d(StringHelper.join(TagUtil.tagOf(muteSubscriber), Integer.valueOf(System.identityHashCode(muteSubscriber)), "-"),
                            "Mute audio failed during the reload with error=".concat(muteError));
                    DebugFlags logWriter = DebugFlags.INSTANCE;
                }
                return Unit.INSTANCE;
            case 6:
                String videoError = (String) obj;
                Intrinsics.checkNotNullParameter(videoError, "it");
                DebugFlags videoLogWriter = DebugFlags.INSTANCE;
                if (DebugFlags.enabled) {
                    VideoRoomSubscriber videoSubscriber = this.owner;
                    Log.d(StringHelper.join(TagUtil.tagOf(videoSubscriber), Integer.valueOf(System.identityHashCode(videoSubscriber)), "-"),
                            "Turn off video failed during the reload with error=".concat(videoError));
                    DebugFlags logWriter = DebugFlags.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                PluginResponse subscribeResponse = (PluginResponse) obj;
                Intrinsics.checkNotNullParameter(subscribeResponse, "it");
                VideoRoomSubscriber subscribeSubscriber = this.owner;
                serializer = SubscribeRequest.Companion.serializer();
                try {
                    // Parsed as a SUBSCRIBE_TO_STREAM message; failures go to onError, as in the
                    // other transaction cases.
                    MessageData subscribeMessage = SharedHelper.parseResponse(subscribeResponse.body, subscribeResponse.pluginId, EventType.SUBSCRIBE_TO_STREAM);
                    ChannelManager subscribeChannel = subscribeResponse.channel;
                    Intrinsics.checkNotNull(subscribeChannel);
                    String subscribeId = subscribeMessage.id;
                    Intrinsics.checkNotNull(subscribeId);
                    subscribeChannel.sendTransaction(subscribeId, subscribeResponse.transactionId, new TransactionSuccessCallback(subscribeResponse, 0), new TransactionResponseCallback(subscribeResponse, serializer, subscribeSubscriber, 2));
                } catch (Throwable e) {
                    MiscUtilsKt.printIfDebug(e, true);
                    subscribeResponse.onError.invoke(e);
                }
                return Unit.INSTANCE;
        }
    }
}

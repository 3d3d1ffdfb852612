/*
 * Subscribes to a remote feed through a chain of signaling requests, where each answer starts the
 * next step. startSubscribe asks for an optimized mount point and stores it in mountPoint.
 * initPlugin then sends the init request. watchMountPoint keeps the handle id from that answer and
 * asks to watch the mount point. onWatchMountPointResponse builds the peer connection, hands it
 * the received offer and subscribes to the handle's stream. connectToPeerRtc sends a session
 * description to start the stream, and detach releases the handle. Requests assembled in this
 * class take the app id and room id from the mediator's config, along with the session id and a
 * random transaction id.
 */
package unnamed;

import android.util.Log;

import org.webrtc.SessionDescription;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlinx.coroutines.CoroutineScope;

/**
 * Subscriber that talks to the server through STREAMINGPLUGIN messages, sent with sendRequest:
 * each request's refusal sets its error flag (detach 131072, optimized mount point 32768, init 4,
 * start stream 8192, watch mount point 16384), each answer goes on to the next step.
 */
public final class StreamingPluginSubscriber extends VideoRoomSubscriber {
    /**
     * Unset until the optimized mount point answer arrives. initPlugin and watchMountPoint throw
     * UninitializedPropertyAccessException if they run before then.
     */
    public MountPointIdPayload mountPoint;

    public StreamingPluginSubscriber(MemberAttachEvent propsData, long id, long feedId, MediaSource mediaSource, InitConnectionEvent stream, VideoRoomSessionManager mediaHandler, IceServerType handle, Conference mediator, RtcConfigurationClient roomEvents, CoroutineScope roomProps) {
        super(propsData, id, feedId, mediaSource, stream, mediaHandler, handle, mediator, roomEvents, roomProps);
    }

    public static final void watchMountPoint(StreamingPluginSubscriber subscriber, PluginInitEvent response) {
        // When flag 2048 is set, the init answer is dropped and no watch request is sent.
        if (subscriber.hasFlag(2048)) {
            return;
        }
        // The handle id is stored on the subscriber before anything else, so connectToPeerRtc,
        // detach and onWatchMountPointResponse can read it later.
        long handleId = subscriber.handleId = response.getId();
        MountPointIdPayload mountPointIdPayload = subscriber.mountPoint;
        if (mountPointIdPayload == null) {
            Intrinsics.throwUninitializedPropertyAccessException("streamingMountPoint");
            throw null;
        }
        long mountPointId = mountPointIdPayload.id;
        Conference mediator = subscriber.mediator;
        long sessionId = subscriber.sessionId;
        long streamId = subscriber.streamId;
        // The requested audio and video go into the watch request here; they become the active
        // audio and video only when the watch answer arrives.
        boolean requestedAudio = subscriber.audioRequested;
        boolean requestedVideo = subscriber.videoRequested;
        // True only when mediaSource is the camera.
        boolean isPrimarySource = Intrinsics.areEqual(subscriber.mediaSource, MediaSourceLocal.INSTANCE);
        Intrinsics.checkNotNullParameter(mediator, "mediator");
        Long boxedHandleId = handleId;
        // This step is monitored under the handle id.
        MonitorParameters monitorParameters = new MonitorParameters("STREAMINGPLUGIN", "WATCH_MOUNT_PT", boxedHandleId);
        CacheEntry cacheEntry = mediator.getZcConfig();
        Intrinsics.checkNotNullParameter(cacheEntry, "zcConfig");
        // The id falls in 0..99999, and the same value goes into both the payload and the
        // request identifier.
        int transactionId = Random.Default.nextInt(100000);
        RequestIdentifier responseBody = new RequestIdentifier(transactionId);
        String serverUrl = cacheEntry.getAppId();
        long roomId = cacheEntry.getRoomId();
        EventLabelHolder eventLabel = new EventLabelHolder("WATCH_MOUNT_PT");
        EventRef eventWrapper = new EventRef(eventLabel, null, 5);
        DataExchange dataExchange = new DataExchange("watch_mountpoint", "SERVER");
        RequestWrapper exchangeWrapper = new RequestWrapper(dataExchange);
        Long boxedSessionId = sessionId;
        // Payload order is transaction id, handle id, mount point id, audio, video, the source
        // flag, then stream id.
        WatchMountPointPayload payload = new WatchMountPointPayload(transactionId, handleId, mountPointId, requestedAudio, requestedVideo, isPrimarySource, streamId);
        AudioProperties sessionMessage = new AudioProperties(boxedSessionId, null, payload);
        MessageBody pluginMessage = new MessageBody(eventWrapper, exchangeWrapper, sessionMessage, "STREAMINGPLUGIN");
        MessageEnvelope envelope = new MessageEnvelope(null, pluginMessage, 3);
        PluginRequest request = new PluginRequest(serverUrl, roomId, envelope, responseBody);
        // The answer carries the media server's offer.
        subscriber.sendRequest(monitorParameters, request, 16384, answer -> {
            onWatchMountPointResponse(subscriber, JsonCodec.json.decodeFromString(SdpOfferEventSerializer.INSTANCE, answer));
            return Unit.INSTANCE;
        });
    }

    public static final void onWatchMountPointResponse(StreamingPluginSubscriber subscriber, SdpOfferEvent envelope) {
        // The type is read before the flag check, so the log line shows it even for a dropped
        // answer.
        String type = envelope.type;
        DebugFlags logger = DebugFlags.INSTANCE;
        boolean verbose = DebugFlags.verbose;
        if (DebugFlags.enabled && verbose) {
            TaggedLog.iJoined("onStreamingPluginSubscriberWatchMountPointResponse :: ", type, " received",
                    StringHelper.join(TagUtil.tagOf(subscriber), System.identityHashCode(subscriber), "-"));
            DebugFlags logger1 = DebugFlags.INSTANCE;
        }
        // Same flag check as in watchMountPoint, so no peer connection is built once flag 2048 is
        // set.
        if (subscriber.hasFlag(2048)) {
            return;
        }
        // The active audio and video are set before the peer connection is built, so it is built
        // with them.
        subscriber.audio = subscriber.audioRequested;
        subscriber.video = subscriber.videoRequested;
        subscriber.initializeBasicCallWithPeerConnection();
        String sdp = envelope.sdp;
        // A null type or sdp throws here, after the peer connection has already been built.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(sdp, "sdp");
        P2pPeerConnectionManager sdpHandler = subscriber.getBasicCallback();
        // Without a peer connection the offer is dropped, but the handle's events are still observed.
        if (sdpHandler != null) {
            sdpHandler.onOfferReceived(type, sdp);
        }
        // Subscribes with the handle id stored by watchMountPoint.
        subscriber.subscribeToStream(subscriber.handleId);
    }

    @Override
    public final void startSubscribe() {
        DebugFlags logger = DebugFlags.INSTANCE;
        boolean verbose = DebugFlags.verbose;
        if (DebugFlags.enabled && verbose) {
            Log.i(StringHelper.join(TagUtil.tagOf(this), Integer.valueOf(System.identityHashCode(this)), "-"),
                    "startStreamingPluginSubscribe :: " + getFeedId());
            DebugFlags logger1 = DebugFlags.INSTANCE;
        }
        long streamId = this.streamId;
        Conference mediator = this.mediator;
        Intrinsics.checkNotNullParameter(mediator, "mediator");
        // This step and INIT_PLUGIN pass the constant 4 where later steps pass the handle id,
        // since no handle exists before the init answer.
        MonitorParameters monitorParameters = new MonitorParameters("STREAMINGPLUGIN", "GET_OPTIMIZED_MOUNT_PT", 4);
        CacheEntry cacheEntry = mediator.getZcConfig();
        Intrinsics.checkNotNullParameter(cacheEntry, "zcConfig");
        // As in watchMountPoint, the same random id goes into the payload and the request
        // identifier.
        int transactionId = Random.Default.nextInt(100000);
        RequestIdentifier responseBody = new RequestIdentifier(transactionId);
        String serverUrl = cacheEntry.getAppId();
        long roomId = cacheEntry.getRoomId();
        EventLabelHolder eventLabel = new EventLabelHolder("GET_OPTIMIZED_MOUNT_PT");
        EventRef eventWrapper = new EventRef(eventLabel, null, 5);
        DataExchange dataExchange = new DataExchange("get_optimized_mount_pt", "SERVER");
        RequestWrapper exchangeWrapper = new RequestWrapper(dataExchange);
        Long boxedSessionId = this.sessionId;
        long feedId = getFeedId();
        // The payload names the feed and stream to be served; the session id travels beside it in
        // the session message.
        OptimizedMountPointPayload payload = new OptimizedMountPointPayload(feedId, transactionId, streamId);
        AudioProperties sessionMessage = new AudioProperties(boxedSessionId, null, payload);
        MessageBody pluginMessage = new MessageBody(eventWrapper, exchangeWrapper, sessionMessage, "STREAMINGPLUGIN");
        MessageEnvelope envelope = new MessageEnvelope(null, pluginMessage, 3);
        PluginRequest request = new PluginRequest(serverUrl, roomId, envelope, responseBody);
        // The answer is the optimized mount point, which the plugin's init then watches.
        sendRequest(monitorParameters, request, 32768, answer -> {
            this.mountPoint = JsonCodec.json.decodeFromString(MountPointIdPayload.Companion.serializer(), answer);
            initPlugin();
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void detach() {
        long handleId = this.handleId;
        // A negative handle id means no handle is attached, or it was already detached, so nothing
        // is sent.
        if (handleId < 0L) {
            return;
        }
        Conference mediator = this.mediator;
        Intrinsics.checkNotNullParameter(mediator, "mediator");
        Long boxedHandleId = handleId;
        MonitorParameters monitorParameters = new MonitorParameters("STREAMINGPLUGIN", "DETACH_PLUGIN", boxedHandleId);
        CacheEntry cacheEntry = mediator.getZcConfig();
        PluginType pluginType = PluginType.VIDEOROOM;
        int transactionId = Random.Default.nextInt(100000);
        // Unlike the other steps, this request is built by SignalingRequestFactory from the
        // config, session id, handle id, plugin type and transaction id.
        PluginRequest request = SignalingRequestFactory.createDetachPluginEvent(cacheEntry, sessionId, handleId, pluginType, transactionId);
        // The content of the detach answer is not used.
        sendRequest(monitorParameters, request, 131072, answer -> Unit.INSTANCE);
        // The handle id is cleared right after sending rather than in the answer, so a second
        // detach sends nothing.
        this.handleId = -1L;
    }

    @Override
    public final void initPlugin() {
        long streamId = this.streamId;
        MountPointIdPayload mountPointIdPayload = this.mountPoint;
        if (mountPointIdPayload == null) {
            Intrinsics.throwUninitializedPropertyAccessException("streamingMountPoint");
            throw null;
        }
        int preferredId = mountPointIdPayload.preferredId;
        // A preferred id of -1 means none and is sent as null; 3, for example, is sent as 3.
        Integer preferred = preferredId != -1 ? Integer.valueOf(preferredId) : null;
        Conference mediator = this.mediator;
        Intrinsics.checkNotNullParameter(mediator, "mediator");
        MediaSource mediaSource = this.mediaSource;
        Intrinsics.checkNotNullParameter(mediaSource, "mediaSource");
        MonitorParameters monitorParameters = new MonitorParameters("STREAMINGPLUGIN", "INIT_PLUGIN", 4);
        CacheEntry cacheEntry = mediator.getZcConfig();
        Intrinsics.checkNotNullParameter(cacheEntry, "zcConfig");
        int transactionId = Random.Default.nextInt(100000);
        RequestIdentifier responseBody = new RequestIdentifier(transactionId);
        String serverUrl = cacheEntry.getAppId();
        long roomId = cacheEntry.getRoomId();
        EventLabelHolder eventLabel = new EventLabelHolder("INIT_PLUGIN");
        EventRef eventWrapper = new EventRef(eventLabel, null, 5);
        DataExchange dataExchange = new DataExchange("init_streaming_plugin", "SERVER");
        RequestWrapper exchangeWrapper = new RequestWrapper(dataExchange);
        Long boxedSessionId = this.sessionId;
        // The source is sent as its type code, with the feed and stream ids boxed for the body.
        Integer sourceId = mediaSource.getTypeCode();
        Long boxedFeedId = getFeedId();
        Long boxedStreamId = streamId;
        InitPluginBody payload = new InitPluginBody("STREAMINGPLUGIN", transactionId, null, false, preferred, sourceId, boxedFeedId, boxedStreamId);
        AudioProperties sessionMessage = new AudioProperties(boxedSessionId, null, payload);
        MessageBody pluginMessage = new MessageBody(eventWrapper, exchangeWrapper, sessionMessage, "STREAMINGPLUGIN");
        MessageEnvelope envelope = new MessageEnvelope(null, pluginMessage, 3);
        PluginRequest request = new PluginRequest(serverUrl, roomId, envelope, responseBody);
        // The answer names the plugin handle, whose mount point is then watched.
        sendRequest(monitorParameters, request, 4, answer -> {
            watchMountPoint(this, JsonCodec.json.decodeFromString(PluginInitEvent.Companion.serializer(), answer));
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void connectToPeerRtc(SessionDescription sessionDescription) {
        // Both the description object and its text must be non-null, or Kotlin's checks throw
        // before any request is built.
        Intrinsics.checkNotNullParameter(sessionDescription, "sessionDescription");
        String description = sessionDescription.description;
        Intrinsics.checkNotNullExpressionValue(description, "description");
        long handleId = this.handleId;
        Conference mediator = this.mediator;
        Intrinsics.checkNotNullParameter(mediator, "mediator");
        MonitorParameters monitorParameters = new MonitorParameters("STREAMINGPLUGIN", "START_STREAM", Long.valueOf(handleId));
        CacheEntry cacheEntry = mediator.getZcConfig();
        Intrinsics.checkNotNullParameter(cacheEntry, "zcConfig");
        int transactionId = Random.Default.nextInt(100000);
        RequestIdentifier responseBody = new RequestIdentifier(transactionId);
        String serverUrl = cacheEntry.getAppId();
        long roomId = cacheEntry.getRoomId();
        EventRef eventWrapper = new EventRef(new EventLabelHolder("START_STREAM"), null, 5);
        RequestWrapper exchangeWrapper = new RequestWrapper(new DataExchange("start_stream", "SERVER"));
        // Among the requests built in this class, only this one puts the handle id next to the
        // session id in the session message; the others pass null there.
        AudioProperties sessionMessage = new AudioProperties(Long.valueOf(this.sessionId), handleId, new StartStreamBody(description, transactionId));
        MessageEnvelope envelope = new MessageEnvelope(null, new MessageBody(eventWrapper, exchangeWrapper, sessionMessage, "STREAMINGPLUGIN"), 3);
        PluginRequest request = new PluginRequest(serverUrl, roomId, envelope, responseBody);
        // The content of the start stream answer is not used.
        sendRequest(monitorParameters, request, 8192, answer -> Unit.INSTANCE);
    }
}

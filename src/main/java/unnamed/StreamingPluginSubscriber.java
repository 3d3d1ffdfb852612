package unnamed;

import android.util.Log;

import com.zoho.backstage.R;

import java.util.Arrays;

import org.webrtc.SessionDescription;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Subscriber that talks to the server through STREAMINGPLUGIN messages. Each request type pairs
 * one index across SubscriberCallback, StreamingPluginHandler and ResponseHandler: 0 detach, 1
 * optimized mount point, 2 init, 3 start stream, 4 watch mount point.
 */
public final class StreamingPluginSubscriber extends VideoRoomSubscriber {
    /**
     * Must be assigned before watchMountPoint or initPlugin runs. Otherwise both throw an
     * uninitialized-property error naming streamingMountPoint.
     */
    public MountPointIdPayload mountPoint;

    public StreamingPluginSubscriber(MemberAttachEvent propsData, long id, long feedId, MediaSource2 mediaSource, InitConnectionEvent stream, VideoRoomSessionManager mediaHandler, IceServerType handle, Conference mediator, RtcConfigurationClient roomEvents, CoroutineScope roomProps) {
        super(propsData, id, feedId, mediaSource, stream, mediaHandler, handle, mediator, roomEvents, roomProps);
    }

    public static final void watchMountPoint(StreamingPluginSubscriber subscriber, HandleResponse response) {
        // With flag 2048 set, no request is sent and handleId keeps its old value.
        if (subscriber.isFlagSet(2048)) {
            return;
        }
        // handleId is stored before the mount point check, so it changes even when that check
        // throws.
        long handleId = subscriber.handleId = response.handleId;
        MountPointIdPayload mountPointIdPayload = subscriber.mountPoint;
        if (mountPointIdPayload == null) {
            Intrinsics.throwUninitializedPropertyAccessException("streamingMountPoint");
            throw null;
        }
        long mountPointId = mountPointIdPayload.id;
        Conference mediator = subscriber.mediator;
        long sessionId = subscriber.sessionId;
        long streamId = subscriber.streamId;
        boolean requestedAudio = subscriber.requestedAudio;
        boolean requestedVideo = subscriber.requestedVideo;
        // True only when mediaSource equals PrimaryMediaSource.INSTANCE.
        boolean isPrimarySource = Intrinsics.areEqual(subscriber.mediaSource, PrimaryMediaSource.INSTANCE);
        SubscriberCallback onFailure = new SubscriberCallback(subscriber, 4);
        PluginHandle pluginHandle = new PluginHandle(subscriber, onFailure);
        String tag = String.valueOf(subscriber.feedId);
        StreamingPluginHandler pluginHandler = new StreamingPluginHandler(subscriber, 4);
        Intrinsics.checkNotNullParameter(mediator, "mediator");
        Intrinsics.checkNotNullParameter(tag, "apiLogTag");
        Long boxedHandleId = handleId;
        MonitorParameters monitorParameters = new MonitorParameters("STREAMINGPLUGIN", "WATCH_MOUNT_PT", boxedHandleId);
        CacheEntry cacheEntry = mediator.zcConfig;
        Intrinsics.checkNotNullParameter(cacheEntry, "zcConfig");
        RoomDetails roomDetails = cacheEntry.roomDetails;
        // The id falls in 0..99999, and the same value goes into both the payload and the
        // ResponseBody.
        int transactionId = RandomSource.DEFAULT.nextInt(100000);
        ResponseBody responseBody = new ResponseBody(transactionId);
        String serverUrl = cacheEntry.server.url;
        long roomId = roomDetails.roomId;
        EventLabelHolder eventLabel = new EventLabelHolder("WATCH_MOUNT_PT");
        EventWrapper eventWrapper = new EventWrapper(eventLabel, null, 5);
        DataExchange dataExchange = new DataExchange("watch_mountpoint", "SERVER");
        ExchangeWrapper exchangeWrapper = new ExchangeWrapper(dataExchange);
        Object messageCompanion = SessionMessage.Companion;
        Long boxedSessionId = sessionId;
        WatchMountPointPayload payload = new WatchMountPointPayload(transactionId, handleId, mountPointId, requestedAudio, requestedVideo, isPrimarySource, streamId);
        SessionMessage sessionMessage = new SessionMessage(boxedSessionId, null, payload);
        PluginMessage pluginMessage = new PluginMessage(eventWrapper, exchangeWrapper, sessionMessage, "STREAMINGPLUGIN");
        MessageEnvelope envelope = new MessageEnvelope(null, pluginMessage, 3);
        ApiRequest request = new ApiRequest(serverUrl, roomId, envelope, responseBody);
        Object taskCompanion = DetachRequestTask.Companion;
        Object[] formatArgs = new Object[2];
        // The template is formatted with exactly two arguments, the room id and then the user id.
        // Any other placeholder count breaks String.format.
        String template = cacheEntry.getString(R.string.room_handle_user_media_connection);
        formatArgs[0] = roomDetails.roomId;
        formatArgs[1] = cacheEntry.user.id;
        String url = String.format(template, Arrays.copyOf(formatArgs, 2));
        String[] headers = RoomStringResolver.resolve(cacheEntry);
        HttpMethod httpMethod = HttpMethod.GET;
        CommunicationChannel channel = mediator.getCommunicationChannelMediator();
        String logTag = "WatchMountPoint-StreamingPlugin-Subscriber-".concat(tag);
        ResponseHandler responseHandler = new ResponseHandler(pluginHandle, 4);
        // The task is not kept, so nothing in this class can cancel it afterwards.
        new DetachRequestTask(monitorParameters, url, headers, request, channel, false, logTag, responseHandler, null, pluginHandler, 25376);
    }

    public static final void onWatchMountPointResponse(StreamingPluginSubscriber subscriber, SdpEnvelope envelope) {
        String type = envelope.type;
        DebugFlags logger = DebugFlags.INSTANCE;
        boolean verbose = DebugFlags.verbose;
        // Logs only when both enabled and verbose are set.
        if (DebugFlags.enabled && verbose) {
            TaggedLog.iJoined("onStreamingPluginSubscriberWatchMountPointResponse :: ", type, " received",
                    StringHelper.join(TagUtil.tagOf(subscriber), System.identityHashCode(subscriber), "-"));
            DebugFlags logger1 = DebugFlags.INSTANCE;
        }
        // Checked after logging, so a response that is ignored here is still logged.
        if (subscriber.isFlagSet(2048)) {
            return;
        }
        // Active audio and video follow the requested values only once a response is accepted.
        subscriber.activeAudio = subscriber.requestedAudio;
        subscriber.activeVideo = subscriber.requestedVideo;
        subscriber.subscribeVideoRoom();
        String sdp = envelope.sdp;
        // A null type or sdp throws here, after subscribeVideoRoom has already run.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(sdp, "sdp");
        SdpHandler sdpHandler = subscriber.sdpHandler;
        // Without an sdpHandler the offer is dropped, but createHandle still runs.
        if (sdpHandler != null) {
            sdpHandler.onOfferReceived(type, sdp);
        }
        subscriber.createHandle(subscriber.handleId);
    }

    @Override
    public final void startSubscribe() {
        DebugFlags logger = DebugFlags.INSTANCE;
        boolean verbose = DebugFlags.verbose;
        if (DebugFlags.enabled && verbose) {
            Log.i(StringHelper.join(TagUtil.tagOf(this), Integer.valueOf(System.identityHashCode(this)), "-"),
                    "startStreamingPluginSubscribe :: " + this.feedId);
            DebugFlags logger1 = DebugFlags.INSTANCE;
        }
        long streamId = this.streamId;
        SubscriberCallback onFailure = new SubscriberCallback(this, 1);
        PluginHandle pluginHandle = new PluginHandle(this, onFailure);
        StreamingPluginHandler pluginHandler = new StreamingPluginHandler(this, 1);
        Conference mediator = this.mediator;
        Intrinsics.checkNotNullParameter(mediator, "mediator");
        // Unlike the handle-based requests, the monitor entry carries 4 rather than a handle id,
        // since no handle exists yet.
        MonitorParameters monitorParameters = new MonitorParameters("STREAMINGPLUGIN", "GET_OPTIMIZED_MOUNT_PT", 4);
        CacheEntry cacheEntry = mediator.zcConfig;
        Intrinsics.checkNotNullParameter(cacheEntry, "zcConfig");
        RoomDetails roomDetails = cacheEntry.roomDetails;
        int transactionId = RandomSource.DEFAULT.nextInt(100000);
        ResponseBody responseBody = new ResponseBody(transactionId);
        String serverUrl = cacheEntry.server.url;
        long roomId = roomDetails.roomId;
        EventLabelHolder eventLabel = new EventLabelHolder("GET_OPTIMIZED_MOUNT_PT");
        EventWrapper eventWrapper = new EventWrapper(eventLabel, null, 5);
        DataExchange dataExchange = new DataExchange("get_optimized_mount_pt", "SERVER");
        ExchangeWrapper exchangeWrapper = new ExchangeWrapper(dataExchange);
        Object messageCompanion = SessionMessage.Companion;
        // The payload uses feedId and streamId, but no handle id.
        Long boxedSessionId = this.sessionId;
        long feedId = this.feedId;
        OptimizedMountPointPayload payload = new OptimizedMountPointPayload(feedId, transactionId, streamId);
        SessionMessage sessionMessage = new SessionMessage(boxedSessionId, null, payload);
        PluginMessage pluginMessage = new PluginMessage(eventWrapper, exchangeWrapper, sessionMessage, "STREAMINGPLUGIN");
        MessageEnvelope envelope = new MessageEnvelope(null, pluginMessage, 3);
        ApiRequest request = new ApiRequest(serverUrl, roomId, envelope, responseBody);
        Object taskCompanion = DetachRequestTask.Companion;
        Object[] formatArgs = new Object[2];
        String template = cacheEntry.getString(R.string.room_handle_user_media_connection);
        formatArgs[0] = roomDetails.roomId;
        formatArgs[1] = cacheEntry.user.id;
        String url = String.format(template, Arrays.copyOf(formatArgs, 2));
        String[] headers = RoomStringResolver.resolve(cacheEntry);
        HttpMethod httpMethod = HttpMethod.GET;
        CommunicationChannel channel = mediator.getCommunicationChannelMediator();
        String logTag = "GetOptimizedMountPoint-StreamingPlugin-".concat("");
        ResponseHandler responseHandler = new ResponseHandler(pluginHandle, 1);
        new DetachRequestTask(monitorParameters, url, headers, request, channel, false, logTag, responseHandler, null, pluginHandler, 25376);
    }

    @Override
    public final void unsubscribe() {
        long handleId = this.handleId;
        // A negative handleId means no handle is attached, so nothing is sent.
        if (handleId < 0L) {
            return;
        }
        SubscriberCallback onFailure = new SubscriberCallback(this, 0);
        PluginHandle pluginHandle = new PluginHandle(this, onFailure);
        StreamingPluginHandler pluginHandler = new StreamingPluginHandler(this, 0);
        Conference mediator = this.mediator;
        Intrinsics.checkNotNullParameter(mediator, "mediator");
        Long boxedHandleId = handleId;
        MonitorParameters monitorParameters = new MonitorParameters("STREAMINGPLUGIN", "DETACH_PLUGIN", boxedHandleId);
        CacheEntry cacheEntry = mediator.zcConfig;
        PluginType pluginType = PluginType.VIDEOROOM;
        TransactionIdBlock action = new TransactionIdBlock(mediator, null);
        // Blocks the calling thread until TransactionIdBlock yields an id, unlike the random ids
        // used by the other requests.
        int transactionId = ((Number) BuildersKt.runBlocking(ContextLifecycleInfo.EMPTY, action)).intValue();
        // The detach event names PluginType.VIDEOROOM with the current session and handle.
        ApiRequest request = SignalingRequestFactory.createDetachPluginEvent(cacheEntry, sessionId, handleId, pluginType, transactionId);
        Object taskCompanion = DetachRequestTask.Companion;
        Object[] formatArgs = new Object[2];
        CacheEntry config = mediator.zcConfig;
        String template = config.getString(R.string.room_handle_user_media_connection);
        formatArgs[0] = config.roomDetails.roomId;
        formatArgs[1] = config.user.id;
        String url = String.format(template, Arrays.copyOf(formatArgs, 2));
        String[] headers = RoomStringResolver.resolve(config);
        HttpMethod httpMethod = HttpMethod.GET;
        CommunicationChannel channel = mediator.getCommunicationChannelMediator();
        String logTag = "DetachPlugin-" + handleId + "-VideoRoom-Subscriber-";
        ResponseHandler responseHandler = new ResponseHandler(pluginHandle, 0);
        new DetachRequestTask(monitorParameters, url, headers, request, channel, false, logTag, responseHandler, null, pluginHandler, 25504);
        // Reset after the request is created, so a repeated call returns early and sends no second
        // detach.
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
        // -1 means no preferred id and is sent as null.
        Integer preferred = preferredId != -1 ? Integer.valueOf(preferredId) : null;
        SubscriberCallback onFailure = new SubscriberCallback(this, 2);
        PluginHandle pluginHandle = new PluginHandle(this, onFailure);
        StreamingPluginHandler pluginHandler = new StreamingPluginHandler(this, 2);
        Conference mediator = this.mediator;
        Intrinsics.checkNotNullParameter(mediator, "mediator");
        MediaSource2 mediaSource = this.mediaSource;
        Intrinsics.checkNotNullParameter(mediaSource, "mediaSource");
        MonitorParameters monitorParameters = new MonitorParameters("STREAMINGPLUGIN", "INIT_PLUGIN", 4);
        CacheEntry cacheEntry = mediator.zcConfig;
        Intrinsics.checkNotNullParameter(cacheEntry, "zcConfig");
        RoomDetails roomDetails = cacheEntry.roomDetails;
        int transactionId = RandomSource.DEFAULT.nextInt(100000);
        ResponseBody responseBody = new ResponseBody(transactionId);
        String serverUrl = cacheEntry.server.url;
        long roomId = roomDetails.roomId;
        EventLabelHolder eventLabel = new EventLabelHolder("INIT_PLUGIN");
        EventWrapper eventWrapper = new EventWrapper(eventLabel, null, 5);
        DataExchange dataExchange = new DataExchange("init_streaming_plugin", "SERVER");
        ExchangeWrapper exchangeWrapper = new ExchangeWrapper(dataExchange);
        Object messageCompanion = SessionMessage.Companion;
        Long boxedSessionId = this.sessionId;
        Integer sourceId = mediaSource.getSourceId();
        Long boxedFeedId = this.feedId;
        Long boxedStreamId = streamId;
        // Carries the media source's id together with the feed and stream ids.
        InitPluginPayload payload = new InitPluginPayload("STREAMINGPLUGIN", transactionId, null, false, preferred, sourceId, boxedFeedId, boxedStreamId);
        SessionMessage sessionMessage = new SessionMessage(boxedSessionId, null, payload);
        PluginMessage pluginMessage = new PluginMessage(eventWrapper, exchangeWrapper, sessionMessage, "STREAMINGPLUGIN");
        MessageEnvelope envelope = new MessageEnvelope(null, pluginMessage, 3);
        ApiRequest request = new ApiRequest(serverUrl, roomId, envelope, responseBody);
        Object taskCompanion = DetachRequestTask.Companion;
        Object[] formatArgs = new Object[2];
        String template = cacheEntry.getString(R.string.room_handle_user_media_connection);
        formatArgs[0] = roomDetails.roomId;
        formatArgs[1] = cacheEntry.user.id;
        String url = String.format(template, Arrays.copyOf(formatArgs, 2));
        String[] headers = RoomStringResolver.resolve(cacheEntry);
        HttpMethod httpMethod = HttpMethod.GET;
        CommunicationChannel channel = mediator.getCommunicationChannelMediator();
        String logTag = "InitPlugin-StreamingPlugin-".concat("");
        ResponseHandler responseHandler = new ResponseHandler(pluginHandle, 2);
        new DetachRequestTask(monitorParameters, url, headers, request, channel, false, logTag, responseHandler, null, pluginHandler, 25504);
    }

    @Override
    public final void subscribeToStream(SessionDescription sessionDescription) {
        Intrinsics.checkNotNullParameter(sessionDescription, "sessionDescription");
        String description = sessionDescription.description;
        // A null description throws before any request is built.
        Intrinsics.checkNotNullExpressionValue(description, "description");
        long handleId = this.handleId;
        PluginHandle pluginHandle = new PluginHandle(this, new SubscriberCallback(this, 3));
        StreamingPluginHandler pluginHandler = new StreamingPluginHandler(this, 3);
        Object[] formatArgs = new Object[2];
        Conference mediator = this.mediator;
        Intrinsics.checkNotNullParameter(mediator, "mediator");
        MonitorParameters monitorParameters = new MonitorParameters("STREAMINGPLUGIN", "START_STREAM", Long.valueOf(handleId));
        CacheEntry cacheEntry = mediator.zcConfig;
        Intrinsics.checkNotNullParameter(cacheEntry, "zcConfig");
        int transactionId = RandomSource.DEFAULT.nextInt(100000);
        ResponseBody responseBody = new ResponseBody(transactionId);
        String serverUrl = cacheEntry.server.url;
        RoomDetails roomDetails = cacheEntry.roomDetails;
        long roomId = roomDetails.roomId;
        EventWrapper eventWrapper = new EventWrapper(new EventLabelHolder("START_STREAM"), null, 5);
        ExchangeWrapper exchangeWrapper = new ExchangeWrapper(new DataExchange("start_stream", "SERVER"));
        // The local SDP description goes out with the current handleId, which is whatever the
        // latest watch or create step left.
        SessionMessage sessionMessage = new SessionMessage(Long.valueOf(this.sessionId), null, new StartStreamPayload(handleId, transactionId, description));
        MessageEnvelope envelope = new MessageEnvelope(null, new PluginMessage(eventWrapper, exchangeWrapper, sessionMessage, "STREAMINGPLUGIN"), 3);
        ApiRequest request = new ApiRequest(serverUrl, roomId, envelope, responseBody);
        String template = cacheEntry.getString(R.string.room_handle_user_media_connection);
        formatArgs[0] = roomDetails.roomId;
        formatArgs[1] = cacheEntry.user.id;
        String url = String.format(template, Arrays.copyOf(formatArgs, 2));
        String[] headers = RoomStringResolver.resolve(cacheEntry);
        HttpMethod httpMethod = HttpMethod.GET;
        CommunicationChannel channel = mediator.getCommunicationChannelMediator();
        // No log tag is passed, unlike the other requests.
        new DetachRequestTask(monitorParameters, url, headers, request, channel, false, null, new ResponseHandler(pluginHandle, 3), null, pluginHandler, 26400);
    }
}

package unnamed;

import android.view.SurfaceView;

import com.zoho.backstage.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards events for one publisher and one request id. Most peer-connection and feed events are
 * ignored; only ICE, rendering, publishing and data-channel state changes reach the owner.
 */
public final class PublishStreamCallback implements MediaConfig {
   public final VideoRoomPublisher owner;
   public final long requestId;

   public PublishStreamCallback(VideoRoomPublisher publisher, long requestId) {
      this.owner = publisher;
      this.requestId = requestId;
   }

   @Override
   public final int getVideoHeight() {
      // Read from the owner on every call, so later changes on the owner are always reflected.
      return this.owner.flagCounter;
   }

   @Override
   public final void onAnswerCreated(SessionDescription description) {
   }

   @Override
   public final boolean allowsRenegotiation() {
      return true;
   }

   @Override
   public final void onDataChannel(MediaSource mediaSource, FeedOptions feedOptions) {
   }

   @Override
   public final int getVideoWidth() {
      return this.owner.publisherState;
   }

   @Override
   public final void onTrackUpdate(MediaSource mediaSource, int videoWidth, int videoHeight, int peerConnectionState) {
   }

   @Override
   public final void onDataChannelMessage(String label, String message) {
   }

   @Override
   public final void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
      VideoRoomPublisher publisher = this.owner;
      IceSignaler signaler = publisher.streamSubscriber;
      // Each report gets a new handle around a fresh GatheringCallback for this same publisher.
      PluginHandle handle = new PluginHandle(publisher, new GatheringCallback(publisher));
      IceSignaler.sendGatheringState(signaler, this.requestId, iceGatheringState, handle);
   }

   @Override
   public final void onIceCandidate(IceCandidate candidate) {
      VideoRoomPublisher publisher = this.owner;
      IceSignaler signaler = publisher.streamSubscriber;
      PluginHandle handle = new PluginHandle(publisher, new PublisherCallback(publisher, 7));
      // Every candidate from this callback goes out under the request id fixed at construction.
      IceSignaler.sendCandidate(signaler, this.requestId, candidate, handle);
   }

   @Override
   public final void onDescriptionSet(SessionDescription sessionDescription) {
      Intrinsics.checkNotNullParameter(sessionDescription, "sessionDescription");
   }

   @Override
   public final Object fetchIceServers(String key, CoroutineContinuation continuation) {
      return null;
   }

   @Override
   public final void startRendering(SurfaceView surfaceViewRenderer, int width, int height, String ratio) {
      Intrinsics.checkNotNullParameter(surfaceViewRenderer, "surfaceViewRenderer");
      Intrinsics.checkNotNullParameter(ratio, "ratio");
      ScopeLauncher.launchInScope(new AspectRatioSuspendFunction(this.owner, width, height, ratio, null));
   }

   @Override
   public final void onFeedMediaUpdate(long feedId, long publisherId, String feedMId, int first, int second, int third) {
      Intrinsics.checkNotNullParameter(feedMId, "feedMId");
   }

   @Override
   public final void onFeedRemoved(long feedId, String feedMId, long publisherId) {
      Intrinsics.checkNotNullParameter(feedMId, "feedMId");
   }

   @Override
   public final void onFeedAdded(long feedId, long publisherId, String feedMId, FeedOptions feedOptions) {
      Intrinsics.checkNotNullParameter(feedMId, "feedMId");
   }

   @Override
   public final void onOfferCreated(SessionDescription description) {
   }

   @Override
   public final Object awaitSessionId(long sessionId, ContinuationImpl continuation) {
      return null;
   }

   @Override
   public final void onAddStream(MediaSource s) {
   }

   @Override
   public final void onConnectionChange(PeerConnection.PeerConnectionState peerConnectionState) {
   }

   @Override
   public final void publishStream(SessionDescription sessionDescription, ArrayList candidate) {
      // The SDP text of the local description becomes the payload of PublishConfig, so it must not
      // be null.
      Intrinsics.checkNotNullParameter(sessionDescription, "sessionDescription");
      String description = sessionDescription.description;
      Intrinsics.checkNotNullExpressionValue(description, "description");
      VideoRoomPublisher publisher = this.owner;
      boolean audioRequested = publisher.audioRequested;
      boolean videoRequested = publisher.videoRequested;
      MediaSource mediaSource = publisher.mediaSource;
      // True only when the source equals the MediaSourceScreen singleton.
      boolean isScreen = Intrinsics.areEqual(mediaSource, MediaSourceScreen.INSTANCE);
      Conference conf = publisher.mediator;
      long sessionId = publisher.sessionId;
      long handleId = publisher.handleId;
      PublisherCallback publisherCallback = new PublisherCallback(publisher, 6);
      PluginHandle pluginHandle = new PluginHandle(publisher, publisherCallback);
      PluginActionHandler actionHandler = new PluginActionHandler(publisher, 7);
      Intrinsics.checkNotNullParameter(conf, "mediator");
      Intrinsics.checkNotNullParameter(mediaSource, "mediaSource");
      Long monitoredHandleId = handleId;
      MonitorParameters params = new MonitorParameters("VIDEOROOM", "PUBLISH_STREAM", monitoredHandleId);
      CacheEntry config = conf.zcConfig;
      Intrinsics.checkNotNullParameter(config, "zcConfig");
      // Random in 0..99999. The same number goes into RequestNumber and PublishConfig. It is not
      // unique, so two requests can draw the same value.
      int transactionId = RandomSource.Default.nextInt(100000);
      RequestNumber requestNumber = new RequestNumber(transactionId);
      String appId = config.appDetails.appId;
      RoomDetails roomDetails = config.roomDetails;
      long roomId = roomDetails.roomId;
      OperationType operation = new OperationType("PUBLISH_STREAM");
      EventRef eventRef = new EventRef(operation, null, 5);
      DataExchange exchange = new DataExchange("publishing_stream", "SERVER");
      RequestWrapper wrapper = new RequestWrapper(exchange);
      Object companion = AudioProperties.Companion;
      Long boxedSessionId = sessionId;
      Long boxedHandleId = handleId;
      // Taken at send time, not when the description was created.
      long currentTimeMillis = System.currentTimeMillis();
      int sourceType = mediaSource.getSourceType();
      PublishConfig publishConfig = new PublishConfig(description, audioRequested, videoRequested, isScreen, currentTimeMillis, transactionId, sourceType, null);
      AudioProperties properties = new AudioProperties(boxedSessionId, boxedHandleId, publishConfig);
      MessageBody body = new MessageBody(eventRef, wrapper, properties, "VIDEOROOM");
      MessageEnvelope envelope = new MessageEnvelope(null, body, 3);
      PluginRequest request = new PluginRequest(appId, roomId, envelope, requestNumber);
      Object defaultTask = DetachRequestTask.defaultValue;
      Object[] formatArgs = new Object[2];
      // The template is filled with the room id and then the user id, so its two format specifiers
      // must follow that order.
      String template = config.getString(R.string.room_handle_user_media_connection);
      formatArgs[0] = roomDetails.roomId;
      formatArgs[1] = config.userDetails.userId;
      String url = String.format(template, Arrays.copyOf(formatArgs, 2));
      String[] resolvedStrings = RoomStringResolver.resolve(config);
      HttpMethod method = HttpMethod.GET;
      ChannelManager channelManager = conf.getCommunicationChannelMediator();
      DetachCallback detachCallback = new DetachCallback(pluginHandle, 3);
      // No reference to the task is kept, so it cannot be cancelled from here.
      new DetachRequestTask(params, url, resolvedStrings, request, channelManager, false, null, detachCallback, null, actionHandler, 26528);
   }

   @Override
   public final void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
      // Only FAILED is handled; every other ICE state is ignored.
      if (iceConnectionState == PeerConnection.IceConnectionState.FAILED) {
         VideoRoomPublisher publisher = this.owner;
         // Bit 28 decides the path. Without it, a retry is scheduled under retryKey and
         // onIceFailed is not called. With it, the failure is handled at once.
         if (!publisher.hasFlag(268435456)) {
            publisher.retryScheduler.schedule(publisher.retryKey, new ReportRunnable(26, publisher));
            return;
         }

         publisher.onIceFailed();
      }

   }

   @Override
   public final void onClosed() {
   }

   @Override
   public final void onStateChanged(DataChannelEvent dataChannelEvent) {
      VideoRoomPublisher publisher = this.owner;
      // The flag is set before the error is reported, so it is already in place while the error is
      // handled.
      publisher.addFlags(33554432);
      VideoRoomPublisher.onPublisherError$default(publisher, null, dataChannelEvent, 1);
   }

}

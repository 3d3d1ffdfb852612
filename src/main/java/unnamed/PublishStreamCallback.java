package unnamed;

import android.util.Log;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;
import org.webrtc.VideoCapturer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

/**
 * Forwards events for one publisher and one request id. Most peer-connection events are
 * ignored; only ICE and the local offer (which publishes the stream) reach the owner.
 */
public final class PublishStreamCallback implements MediaConfig {
   public final VideoRoomPublisher owner;
   public final long requestId;

   public PublishStreamCallback(VideoRoomPublisher publisher, long requestId) {
      this.owner = publisher;
      this.requestId = requestId;
   }

   public final int getVideoHeight() {
      // Read from the owner on every call, so later changes on the owner are always reflected.
      return this.owner.getFlagCounter();
   }

   public final int getVideoWidth() {
      return this.owner.getPublisherState();
   }

   @Override
   public final void onPeerConnectionStarting() {
   }

   @Override
   public final VideoCapturer createScreenCapturer() {
      return null;
   }

   @Override
   public final int getScreenWidth() {
      return -1;
   }

   @Override
   public final int getScreenHeight() {
      return -1;
   }

   @Override
   public final boolean isMicrophoneEnabled() {
      return this.owner.audioRequested;
   }

   @Override
   public final void logError(String message, String cause) {
      Log.e(TagUtil.tagOf(this.owner) + "-" + System.identityHashCode(this.owner), message + ": " + cause);
   }

   @Override
   public final Object getConnectedStream3(String id, Continuation continuation) {
      return null;
   }

   @Override
   public final Object fetchAudioTrackData(long time, Continuation continuation) {
      return null;
   }

   @Override
   public final void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
      // The end of gathering is sent to signaling.
      if (iceGatheringState == PeerConnection.IceGatheringState.COMPLETE) {
         this.owner.sendTrickleCompleted();
      }
   }

   @Override
   public final void onIceCandidate(IceCandidate candidate) {
      if (candidate != null) {
         this.owner.sendCandidate(candidate);
      }
   }

   @Override
   public final void onConnectionChange(PeerConnection.PeerConnectionState peerConnectionState) {
   }

   @Override
   public final void onLocalDescription(SessionDescription sessionDescription, int pluginHandlerId) {
      // The SDP text of the local description becomes the payload of PublishBody, so it must not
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
      Long monitoredHandleId = handleId;
      MonitorParameters params = new MonitorParameters("VIDEOROOM", "PUBLISH_STREAM", monitoredHandleId);
      CacheEntry config = conf.getZcConfig();
      // Random in 0..99999. The same number goes into RequestIdentifier and PublishBody. It is not
      // unique, so two requests can draw the same value.
      int transactionId = Random.Default.nextInt(100000);
      RequestIdentifier requestNumber = new RequestIdentifier(transactionId);
      EventRef eventRef = new EventRef(new EventLabelHolder("PUBLISH_STREAM"), null, 5);
      DataExchange exchange = new DataExchange("publishing_stream", "SERVER");
      RequestWrapper wrapper = new RequestWrapper(exchange);
      // Taken at send time, not when the description was created.
      long currentTimeMillis = System.currentTimeMillis();
      PublishBody publishConfig = new PublishBody(description, audioRequested, videoRequested, isScreen, currentTimeMillis, transactionId, mediaSource.getTypeCode(), true);
      AudioProperties properties = new AudioProperties(sessionId, handleId, publishConfig);
      MessageBody body = new MessageBody(eventRef, wrapper, properties, "VIDEOROOM");
      MessageEnvelope envelope = new MessageEnvelope(null, body, 3);
      PluginRequest request = new PluginRequest(config.getAppId(), config.getRoomId(), envelope, requestNumber);
      // A refusal sets the publish-stream flag; the answer comes as an event on the handle.
      publisher.sendRequest(params, request, 1073741824, answer -> Unit.INSTANCE);
   }

   @Override
   public final void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
      // Only FAILED is handled; every other ICE state is ignored.
      if (iceConnectionState == PeerConnection.IceConnectionState.FAILED) {
         this.owner.onIceFailed();
      }
   }
}

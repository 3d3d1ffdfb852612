/*
 * A coroutine body that applies a remote session description to a WebRTC peer connection. It turns
 * the captured type text and SDP into a SessionDescription and passes it, together with the
 * session's pending state object, to setRemoteDescription. The work runs in one step without
 * suspending, and nothing happens if the session has no connection yet.
 */
package unnamed;

import java.util.Locale;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class SetRemoteDescriptionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String sdpType;
   public final String sdp;
   public final WebRtcPeerConnectionSession peer;

   public SetRemoteDescriptionContinuation(String sdpType, String sdp, WebRtcPeerConnectionSession peer, Continuation completion) {
      super(2, completion);
      this.sdpType = sdpType;
      this.sdp = sdp;
      this.peer = peer;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The captured type, SDP and peer are copied into a fresh instance for each start; the value
      // argument is not used.
      String sdp = this.sdp;
      WebRtcPeerConnectionSession peer = this.peer;
      return new SetRemoteDescriptionContinuation(this.sdpType, sdp, peer, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      SetRemoteDescriptionContinuation continuation = (SetRemoteDescriptionContinuation) this.create((CoroutineScope) p1, (Continuation) p2);
      Unit result = Unit.INSTANCE;
      // The copy's return value is dropped; invoke always returns Unit.
      continuation.invokeSuspend(result);
      return result;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result passed in is rethrown before the description is built.
      ResultKt.throwOnFailure(result);
      // Locale.ROOT keeps lower-casing the same in every locale, so a type such as OFFER always
      // becomes offer before it is matched to a type.
      String canonicalType = this.sdpType.toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(canonicalType, "toLowerCase(...)");
      // The type is chosen by matching the lower-cased text against the WebRTC canonical names.
      SessionDescription.Type type = SessionDescription.Type.fromCanonicalForm(canonicalType);
      SessionDescription description = new SessionDescription(type, this.sdp);
      WebRtcPeerConnectionSession peer = this.peer;
      PeerConnection connection = peer.peerConnection;
      // If the connection is null, the built description is simply discarded.
      if (connection != null) {
         // The pending session state is passed as the observer argument, so it receives the result
         // of the operation.
         connection.setRemoteDescription(peer.pendingSessionState, description);
      }

      return Unit.INSTANCE;
   }
}

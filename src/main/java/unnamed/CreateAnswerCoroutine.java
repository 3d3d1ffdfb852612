/*
 * Runs after a session description has been applied. It first reports the local description (when
 * one is pending) or the remote one to the listener. An offerer then sends the pending offer,
 * sometimes with the tracks that changed since the previous offer, and clears it. An answerer
 * either starts createAnswer with the observer as its callback or sends and clears the pending
 * answer. No step suspends, so each run completes in one call.
 */
package unnamed;

import kotlinx.serialization.json.Json;
import android.util.Log;

import java.util.ArrayList;

import org.webrtc.MediaConstraints;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpSender;
import org.webrtc.RtpTransceiver;
import org.webrtc.SessionDescription;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CreateAnswerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SdpObserver request;

    public CreateAnswerCoroutine(SdpObserver sdpObserver, Continuation continuation) {
        super(2, continuation);
        this.request = sdpObserver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CreateAnswerCoroutine(this.request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh coroutine and runs it at once. The result is always Unit, because the
        // body never suspends.
        CreateAnswerCoroutine coroutine = (CreateAnswerCoroutine) create((XG) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        SdpObserver sdpObserver = this.request;
        String str = sdpObserver.id;
        MediaConfig mediaConfig = sdpObserver.listener;
        PeerConnection peerConnection = sdpObserver.peerConnection;
        // A pending description means this side produced one, so the local description is
        // reported; otherwise the remote one is.
        boolean hasPendingDescription = sdpObserver.pendingDescription != null;
        SessionDescription localDescription = hasPendingDescription ? peerConnection.getLocalDescription() : peerConnection.getRemoteDescription();
        // A null description is not reported.
        if (localDescription != null) {
            if (hasPendingDescription) {
                mediaConfig.onLocalDescription(localDescription);
            } else {
                mediaConfig.onRemoteDescription(localDescription);
            }
        }
        boolean isOfferer = sdpObserver.isOfferer;
        Unit unit = Unit.INSTANCE;
        if (isOfferer) {
            SessionDescription sessionDescription = sdpObserver.pendingDescription;
            // With nothing pending there is nothing to send, and the observer is left unchanged.
            if (sessionDescription == null) {
                return unit;
            }
            // Audiobridge offers never carry a track list.
            if (sdpObserver.pluginType == PluginType.AUDIOBRIDGE) {
                mediaConfig.sendOffer(sessionDescription, null);
            } else {
                // Ordinal 0 sends the offer with no track list and ordinal 1 computes the changed
                // tracks. Any other ordinal sends nothing but still clears the pending offer
                // below.
                int iOrdinal = sdpObserver.trackMode.ordinal();
                if (iOrdinal != 0) {
                    if (iOrdinal == 1) {
                        ArrayList pastTracks = sdpObserver.pastTracks;
                        DebugFlags debugLogger = DebugFlags.INSTANCE;
                        if (DebugFlags.enabled) {
                            // The log tag is the class tag plus the id, or plus the identity hash
                            // when the id is null.
                            Log.d(StringHelper.concat(TagUtil.tagOf(sdpObserver), "-", str == null ? Integer.valueOf(System.identityHashCode(sdpObserver)) : str),
                                    "getNewTracks() called: {pastTracks=" + pastTracks + "}");
                            DebugFlags debugLogger2 = DebugFlags.INSTANCE;
                        }
                        ArrayList arrayList = new ArrayList();
                        Iterable<RtpTransceiver> transceivers = peerConnection.getTransceivers();
                        Intrinsics.checkNotNullExpressionValue(transceivers, "getTransceivers(...)");
                        for (RtpTransceiver rtpTransceiver : transceivers) {
                            Intrinsics.checkNotNull(rtpTransceiver);
                            boolean inactive = rtpTransceiver.getDirection() == RtpTransceiver.RtpTransceiverDirection.INACTIVE;
                            RtpSender sender = rtpTransceiver.getSender();
                            Intrinsics.checkNotNullExpressionValue(sender, "getSender(...)");
                            // Only the sender's first stream id decides the source, so a sender
                            // must list at least one stream.
                            String streamId = (String) sender.getStreams().get(0);
                            boolean isAudioStream = Intrinsics.areEqual(streamId, WebRtcStreamManager.AUDIO_STREAM_IDS.get(0));
                            MediaSource mainSource = MediaSourceLocal.INSTANCE;
                            MediaSource mediaSource;
                            // Audio and video streams share the main source
                            if (isAudioStream || Intrinsics.areEqual(streamId, WebRtcStreamManager.VIDEO_STREAM_IDS.get(0))) {
                                mediaSource = mainSource;
                            } else if (Intrinsics.areEqual(streamId, WebRtcStreamManager.SCREEN_STREAM_IDS.get(0))) {
                                mediaSource = MediaSourceScreen.INSTANCE;
                            } else {
                                // Streams outside the three known ids get a source with id -1.
                                mediaSource = new MediaSourceOther(-1);
                            }
                            String mid = rtpTransceiver.getMid();
                            Intrinsics.checkNotNullExpressionValue(mid, "getMid(...)");
                            // Linear search for the first past track with the same mid.
                            int size = pastTracks.size();
                            int i = 0;
                            Object previous;
                            while (true) {
                                if (i < size) {
                                    Object candidate = pastTracks.get(i);
                                    i++;
                                    if (Intrinsics.areEqual(((TrackInfo) candidate).mid, mid)) {
                                        previous = candidate;
                                        break;
                                    }
                                } else {
                                    previous = null;
                                    break;
                                }
                            }
                            TrackInfo previousTrack = (TrackInfo) previous;
                            // A track counts as changed when it has no earlier entry or its
                            // inactive flag flipped. For example, previous inactive=false and now
                            // true gives changed; the same flag gives unchanged.
                            boolean changed = !(previousTrack != null && previousTrack.inactive == inactive);
                            MediaStreamTrack.MediaType mediaType = rtpTransceiver.getMediaType();
                            Intrinsics.checkNotNullExpressionValue(mediaType, "getMediaType(...)");
                            Integer bitrate;
                            // Audio is capped at 50000, video from the main source gets no cap
                            // (null) and other video gets 40000. Any other media type throws.
                            switch (mediaType) {
                                case MEDIA_TYPE_AUDIO:
                                    bitrate = 50000;
                                    break;
                                case MEDIA_TYPE_VIDEO:
                                    bitrate = mediaSource.equals(mainSource) ? null : Integer.valueOf(40000);
                                    break;
                                default:
                                    throw new UnmatchedBranchException(13);
                            }
                            // The track description is the source id encoded as JSON with the
                            // shared codec.
                            Description description = new Description(mediaSource.getSourceId());
                            Json json = JsonCodec.json;
                            json.getClass();
                            String encodedDescription = json.encodeToString(Description.Companion.serializer(), description);
                            String trackMid = rtpTransceiver.getMid();
                            Intrinsics.checkNotNullExpressionValue(trackMid, "getMid(...)");
                            arrayList.add(new TrackInfo(trackMid, inactive, mediaSource.getSourceId(), changed, bitrate, encodedDescription));
                        }
                        // Past tracks are replaced with the full current list, so the next offer
                        // is compared against this one.
                        pastTracks.clear();
                        CollectionsKt.addAll(pastTracks, arrayList);
                        ArrayList arrayList2 = new ArrayList();
                        int size2 = arrayList.size();
                        int i2 = 0;
                        // Keeps only the changed tracks, in transceiver order.
                        while (i2 < size2) {
                            Object obj3 = arrayList.get(i2);
                            i2++;
                            if (((TrackInfo) obj3).changed) {
                                arrayList2.add(obj3);
                            }
                        }
                        DebugFlags debugLogger3 = DebugFlags.INSTANCE;
                        if (DebugFlags.enabled) {
                            Log.d(StringHelper.concat(TagUtil.tagOf(sdpObserver), "-", str == null ? Integer.valueOf(System.identityHashCode(sdpObserver)) : str),
                                    "getNewTracks() returned: {newTracks=" + arrayList2 + ", currentTracks=" + arrayList + "}");
                            DebugFlags debugLogger4 = DebugFlags.INSTANCE;
                        }
                        // The list may be empty but is never null on this path, unlike the other
                        // offer paths.
                        mediaConfig.sendOffer(sessionDescription, arrayList2);
                    }
                } else {
                    mediaConfig.sendOffer(sessionDescription, null);
                }
            }
            // Cleared so a later run does not resend the same offer.
            sdpObserver.pendingDescription = null;
            return unit;
        }
        SessionDescription sessionDescription2 = sdpObserver.pendingDescription;
        if (sessionDescription2 == null) {
            // No answer exists yet, so createAnswer is started with the observer as its callback.
            // The pending field is left null until that callback supplies one.
            MediaConstraints mediaConstraints = sdpObserver.createConstraints(true, false);
            DebugFlags debugLogger5 = DebugFlags.INSTANCE;
            if (DebugFlags.enabled) {
                Log.d(StringHelper.concat(TagUtil.tagOf(sdpObserver), "-", str == null ? Integer.valueOf(System.identityHashCode(sdpObserver)) : str),
                        "createAnswer() called: {constraints=" + mediaConstraints + "}");
                DebugFlags debugLogger6 = DebugFlags.INSTANCE;
            }
            peerConnection.createAnswer(sdpObserver, mediaConstraints);
            return unit;
        }
        // The answer is sent once and then cleared.
        mediaConfig.sendAnswer(sessionDescription2);
        sdpObserver.pendingDescription = null;
        return unit;
    }
}

/*
 * Observes a WebRTC peer connection, logs its callbacks and turns the relevant state changes into
 * coroutine jobs. When DebugFlags.enabled is set, each callback builds a tag from
 * TagUtil.tagOf(this) joined by a hyphen to callableName, or to the identity hash when that name
 * is null. onConnectionChange, onIceCandidate, onIceConnectionChange and onIceGatheringChange each
 * launch a job on coroutineScope that carries this observer and the event. onTrack passes the
 * transceiver to the session when scope is a WebRtcPeerConnectionSession. The other callbacks only
 * log.
 */
package unnamed;

import android.util.Log;

import java.util.Arrays;

import org.webrtc.CandidatePairChangeEvent;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public class WebRtcPeerObserver2 extends IceRelayPolicy implements PeerConnection.Observer {

	/**
	 * Serves as the log tag suffix; when it is null, the identity hash takes its place.
	 */
	public final String callableName;
	public final CoroutineScope coroutineScope;
	public final long connectionId;
	public final MediaConfig connectionOutput;
	public final RtcConfigurationClient rtcConfigClient;
	public final PluginType pluginType;
	/**
	 * Only onTrack reads it here, and only a WebRtcPeerConnectionSession receives transceivers.
	 */
	public final PeerSessionHandler scope;
	/**
	 * Identity hash captured at construction; it matches what System.identityHashCode returns for
	 * this object later.
	 */
	public final int identityHash;

	public WebRtcPeerObserver2(String callableName, PluginType pluginType, long connectionId, MediaConfig webRtcConnectionOutput, RtcConfigurationClient rtcConfigurationClient, PeerSessionHandler scope, CoroutineScope coroutineScope) {
		// The base class receives the name, plugin type, id and config client; this class also
		// keeps its own references.
		super(callableName, pluginType, connectionId, rtcConfigurationClient);
		this.callableName = callableName;
		this.pluginType = pluginType;
		this.connectionId = connectionId;
		this.connectionOutput = webRtcConnectionOutput;
		this.rtcConfigClient = rtcConfigurationClient;
		this.scope = scope;
		this.coroutineScope = coroutineScope;
		this.identityHash = System.identityHashCode(this);
	}

	@Override
	public void onAddStream(MediaStream stream) {
		DebugFlags logger = DebugFlags.INSTANCE;
		// When the flag is off, the whole block is skipped, so the argument strings are never
		// built.
		if (DebugFlags.enabled) {
			String tag = TagUtil.tagOf(this);
			Object callableName = this.callableName;
			if (callableName == null) {
				// The fallback is the boxed identity hash, so the tag still tells observer
				// instances apart, with tag parts such as tag, "-" and 12345678.
				callableName = System.identityHashCode(this);
			}

			Log.d(StringHelper.concat(tag, "-", callableName), "onAddStream() called: {stream=" + stream + "}");
			logger = DebugFlags.INSTANCE;
		}

	}

	@Override
	public final void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
		DebugFlags logger = DebugFlags.INSTANCE;
		if (DebugFlags.enabled) {
			String tag = TagUtil.tagOf(this);
			Object callableName = this.callableName;
			if (callableName == null) {
				callableName = System.identityHashCode(this);
			}

			// receiver.id() and track() are called only while logging; Arrays.asList makes the
			// array print its elements rather than its reference.
			Log.d(StringHelper.concat(tag, "-", callableName), "onAddTrack() called: {receiver=RtpReceiver(id=" + receiver.id() + ", track=" + receiver.track() + "), mediaStreams=" + Arrays.asList(mediaStreams) + "}");
			logger = DebugFlags.INSTANCE;
		}

	}

	@Override
	public final void onConnectionChange(PeerConnection.PeerConnectionState newState) {
		DebugFlags logger = DebugFlags.INSTANCE;
		if (DebugFlags.enabled) {
			String tag = TagUtil.tagOf(this);
			Object callableName = this.callableName;
			if (callableName == null) {
				callableName = System.identityHashCode(this);
			}

			Log.d(StringHelper.concat(tag, "-", callableName), "onConnectionChange() called: {newState=" + newState + "}");
			logger = DebugFlags.INSTANCE;
		}

		// launch returns without waiting; with CoroutineStart.DEFAULT the job is scheduled at once
		// in the scope's context, so the state change is handled outside this callback.
		ConnectionChangeJob task = new ConnectionChangeJob(this, newState);
		BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
	}

	@Override
	public final void onDataChannel(DataChannel dataChannel) {
		DebugFlags logger = DebugFlags.INSTANCE;
		if (DebugFlags.enabled) {
			String tag = TagUtil.tagOf(this);
			Object callableName = this.callableName;
			if (callableName == null) {
				callableName = System.identityHashCode(this);
			}

			Log.d(StringHelper.concat(tag, "-", callableName), "onDataChannel() called: {dataChannel=" + dataChannel + "}");
			logger = DebugFlags.INSTANCE;
		}

	}

	@Override
	public final void onIceCandidate(IceCandidate candidate) {
		DebugFlags logger = DebugFlags.INSTANCE;
		if (DebugFlags.enabled) {
			String tag = TagUtil.tagOf(this);
			Object callableName = this.callableName;
			if (callableName == null) {
				callableName = System.identityHashCode(this);
			}

			Log.d(StringHelper.concat(tag, "-", callableName), "onIceCandidate() called: {candidate=" + candidate + "}");
			logger = DebugFlags.INSTANCE;
		}

		// Each gathered candidate becomes its own job, so candidates are handled asynchronously in
		// the order the scope runs them.
		IceCandidateGatheredJob task = new IceCandidateGatheredJob(this, candidate);
		BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
	}

	@Override
	public final void onIceCandidatesRemoved(IceCandidate[] candidates) {
		DebugFlags logger = DebugFlags.INSTANCE;
		if (DebugFlags.enabled) {
			String tag = TagUtil.tagOf(this);
			Object callableName = this.callableName;
			if (callableName == null) {
				callableName = System.identityHashCode(this);
			}

			// The candidate array is wrapped so the log lists each removed candidate.
			Log.d(StringHelper.concat(tag, "-", callableName), "onIceCandidatesRemoved() called: {candidates=" + Arrays.asList(candidates) + "}");
			logger = DebugFlags.INSTANCE;
		}

	}

	@Override
	public final void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
		DebugFlags logger = DebugFlags.INSTANCE;
		if (DebugFlags.enabled) {
			String tag = TagUtil.tagOf(this);
			Object callableName = this.callableName;
			if (callableName == null) {
				callableName = System.identityHashCode(this);
			}

			Log.d(StringHelper.concat(tag, "-", callableName), "onIceConnectionChange() called: {newState=" + newState + "}");
			logger = DebugFlags.INSTANCE;
		}

		// Legacy ICE state changes start a job, while the standardized variant below only logs.
		LocalCandidateTypeCoroutine task = new LocalCandidateTypeCoroutine(this, newState);
		BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
	}

	@Override
	public final void onIceConnectionReceivingChange(boolean receiving) {
		DebugFlags logger = DebugFlags.INSTANCE;
		if (DebugFlags.enabled) {
			String tag = TagUtil.tagOf(this);
			Object callableName = this.callableName;
			if (callableName == null) {
				callableName = System.identityHashCode(this);
			}

			Log.d(StringHelper.concat(tag, "-", callableName), "onIceConnectionReceivingChange() called: {receiving=" + receiving + "}");
			logger = DebugFlags.INSTANCE;
		}

	}

	@Override
	public final void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
		DebugFlags logger = DebugFlags.INSTANCE;
		if (DebugFlags.enabled) {
			String tag = TagUtil.tagOf(this);
			Object callableName = this.callableName;
			if (callableName == null) {
				callableName = System.identityHashCode(this);
			}

			Log.d(StringHelper.concat(tag, "-", callableName), "onIceGatheringChange() called: {newState=" + newState + "}");
			logger = DebugFlags.INSTANCE;
		}

		// Gathering state changes go to a job in the same scope as the other state events.
		IceGatheringJob task = new IceGatheringJob(this, newState);
		BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
	}

	@Override
	public final void onRemoveStream(MediaStream stream) {
		DebugFlags logger = DebugFlags.INSTANCE;
		if (DebugFlags.enabled) {
			String tag = TagUtil.tagOf(this);
			Object callableName = this.callableName;
			if (callableName == null) {
				callableName = System.identityHashCode(this);
			}

			Log.d(StringHelper.concat(tag, "-", callableName), "onRemoveStream() called: {stream=" + stream + "}");
			logger = DebugFlags.INSTANCE;
		}

	}

	@Override
	public final void onRenegotiationNeeded() {
		DebugFlags logger = DebugFlags.INSTANCE;
		if (DebugFlags.enabled) {
			// Unlike the other callbacks, this one logs through TaggedLog.i with the tag parts
			// passed separately. There is no message payload besides the call name.
			TaggedLog.i(TagUtil.tagOf(this), "-", (this.callableName == null) ? Integer.valueOf(System.identityHashCode(this)) : this.callableName, "onRenegotiationNeeded() called");
			logger = DebugFlags.INSTANCE;
		}

	}

	@Override
	public final void onSelectedCandidatePairChanged(CandidatePairChangeEvent event) {
		DebugFlags logger = DebugFlags.INSTANCE;
		if (DebugFlags.enabled) {
			String tag = TagUtil.tagOf(this);
			Object callableName = this.callableName;
			if (callableName == null) {
				callableName = System.identityHashCode(this);
			}

			String fullTag = StringHelper.concat(tag, "-", callableName);
			// Unlike Log.d, the message pieces around event.reason come first and the full tag
			// comes last.
			TaggedLog.dJoined("onSelectedCandidatePairChanged() called: {event=CandidatePairChangeEvent(reason=", event.reason, ")}", fullTag);
			logger = DebugFlags.INSTANCE;
		}

	}

	@Override
	public final void onSignalingChange(PeerConnection.SignalingState newState) {
		DebugFlags logger = DebugFlags.INSTANCE;
		if (DebugFlags.enabled) {
			String tag = TagUtil.tagOf(this);
			Object callableName = this.callableName;
			if (callableName == null) {
				callableName = System.identityHashCode(this);
			}

			Log.d(StringHelper.concat(tag, "-", callableName), "onSignalingChange() called: {newState=" + newState + "}");
			logger = DebugFlags.INSTANCE;
		}

	}

	@Override
	public final void onStandardizedIceConnectionChange(PeerConnection.IceConnectionState newState) {
		DebugFlags logger = DebugFlags.INSTANCE;
		if (DebugFlags.enabled) {
			String tag = TagUtil.tagOf(this);
			Object callableName = this.callableName;
			if (callableName == null) {
				callableName = System.identityHashCode(this);
			}

			// Logging only; no job is launched for this callback.
			Log.d(StringHelper.concat(tag, "-", callableName), "onStandardizedIceConnectionChange() called: {newState=" + newState + "}");
			logger = DebugFlags.INSTANCE;
		}

	}

	@Override
	public void onTrack(RtpTransceiver transceiver) {
		DebugFlags logger = DebugFlags.INSTANCE;
		if (DebugFlags.enabled) {
			String tag = TagUtil.tagOf(this);
			Object callableName = this.callableName;
			if (callableName == null) {
				callableName = System.identityHashCode(this);
			}

			// The transceiver's mid and media type are read only while logging.
			Log.d(StringHelper.concat(tag, "-", callableName), "onTrack() called: {transceiver=RtpTransceiver(mid=" + transceiver.getMid() + ", mediaType=" + transceiver.getMediaType() + ")}");
			logger = DebugFlags.INSTANCE;
		}
		// This step runs whatever the debug flag is; scopes of any other type ignore the
		// transceiver.
		if (this.scope instanceof WebRtcPeerConnectionSession) {
			((WebRtcPeerConnectionSession) this.scope).retainTransceiver(transceiver);
		}

	}
}

package unnamed;

import android.util.Log;

import com.zoho.backstage.R;

import java.util.Arrays;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

/**
 * Base implementation of the {@link VideoRoomMember} interface.
 *
 * <p>Holds the identity, session, handle and stream ids, flags and audio/video state of a
 * member of a video room, and sends the audio/video property changes of that member.</p>
 */

public abstract class BaseVideoRoomMember implements VideoRoomMember{

    /** User id of this member. */
    public final long memberUserId;

    /** Log tag of this member, also used as the API log tag. */
    public String memberTag = "pJ1";

    /**
     * Conference whose config cache and communication channel back every request, stream query and
     * subscription of this member.
     */
    public final Conference mediator;

    /** Session id sent with audio and video property changes. */
    public final long sessionId;

    /**
     * Printed by the non-verbose form of toString.
     */
    public final MediaSource mediaSource;

    public boolean active;

    public boolean enabled = true;

    /** Bitmask flags of this member; see {@link #addFlags} and {@link #hasFlag}. */
    public int flags;

    /** Notified with the audio state of this member. */
    public Function2 audioStateNotifier;

    /** Notified with the video state of this member. */
    public Function2 videoStateNotifier;

    /** Handle id of this member; {@code -1} until it is known. */
    public long handleId = -1;

    /** Stream id of this member; {@code -1} until it is known. */
    public long streamId = -1;

    /** Current audio state of this member. */
    public boolean audio;

    /** Current video state of this member. */
    public boolean video;

    /** Requested audio state; audio is only turned off on the server while this is set. */
    public boolean audioRequested;

    /** Requested video state; video is only turned off on the server while this is set. */
    public boolean videoRequested;

    /** Publisher permission for this member's audio. */
    public boolean publisherAudio;

    /** Publisher permission for this member's video. */
    public boolean publisherVideo;

    /** True when this member is a publisher. */
    public boolean isPublisher;

    public Disposable2 audioSubscription;

    /** Subscription on the stream id; replaced whenever a valid stream id is set. */
    public Disposable2 videoSubscription;

    /**
     * memberTag is replaced here by "pJ1-" plus the user id, e.g. user 42 logs as "pJ1-42", so the
     * plain "pJ1" default only holds until this body runs.
     */
    public BaseVideoRoomMember(long sessionId, long memberUserId, MediaSource mediaSource, Conference mediator) {
        Intrinsics.checkNotNullParameter(mediaSource, "mediaSource");
        Intrinsics.checkNotNullParameter(mediator, "mediator");
        this.sessionId = sessionId;
        this.memberUserId = memberUserId;
        this.mediaSource = mediaSource;
        this.mediator = mediator;
        this.memberTag = "pJ1-" + memberUserId;
    }

    /**
     * Adds {@code flagsToAdd} to {@link #flags}.
     */
    public final void addFlags(int flagsToAdd) {
        // Bitwise OR: bits already set stay set, and adding the same flag twice changes nothing.
        // This never clears a bit.
        this.flags = flagsToAdd | flags;
    }

    public abstract boolean isReady();

    /**
     * Sends an {@code AUDIO_PROPERTY_CHANGE} event ({@code audio_property_stream}) for the given
     * member, carrying its session id, handle id, stream id and publisher role.
     *
     * [onDelete] Invoked with the reason when the request is refused.
     * [onFailure] Invoked with the answer (the member's audio state) on success.
     */
    public static void sendAudioState(BaseVideoRoomMember member,
                                      boolean enabled,
                                      Function1 onDelete,
                                      Function1 onFailure) {

        // Static, so every id is read from the given member. It does not check isValidForStream,
        // so unset ids go out as -1.
        Conference mediator = member.mediator;
        String apiLogTag = member.memberTag;
        Intrinsics.checkNotNullParameter(mediator, "mediator");
        Intrinsics.checkNotNullParameter(apiLogTag, "apiLogTag");
        // The handle id goes into both the monitor parameters and the message.
        Long handleIdValue = member.handleId;
        MonitorParameters monitorParameters = new MonitorParameters("VIDEOROOM", "AUDIO_PROPERTY_CHANGE", handleIdValue);
        CacheEntry cacheEntry = mediator.getZcConfig();
        long sessionId = member.sessionId;
        long handleId = member.handleId;
        long streamId = member.streamId;
        boolean isPublisher = member.isPublisher;
        Intrinsics.checkNotNullParameter(cacheEntry, "zcConfig");
        // One transaction id is used for both the transaction body and the audio params, so both
        // parts of the request carry the same id.
        int transactionId = Random.Default.nextInt(100000);
        RequestIdentifier zhTransactionBody = new RequestIdentifier(transactionId);
        String zcUrl = cacheEntry.getAppId();
        long roomId = cacheEntry.getRoomId();
        EventLabelHolder eventType = new EventLabelHolder("AUDIO_PROPERTY_CHANGE");
        EventRef eventType2 = new EventRef(eventType, null, 5);
        // Audio changes always use the SERVER origin. Only sendVideoState lets the caller choose.
        DataExchange audioPropertyStream = new DataExchange("audio_property_stream", "SERVER");
        RequestWrapper clientContext = new RequestWrapper(audioPropertyStream);
        Object propertiesCompanion = AudioProperties.Companion;
        Long memberSessionId = sessionId;
        Long memberHandleId = handleId;
        AudioParams audioParams = new AudioParams(enabled, streamId, isPublisher, transactionId, null);
        AudioProperties audioProperties = new AudioProperties(memberSessionId, memberHandleId, audioParams);
        MessageBody messageBody = new MessageBody(eventType2, clientContext, audioProperties, "VIDEOROOM");
        MessageEnvelope envelope = new MessageEnvelope(null, messageBody, 3);
        PluginRequest request = new PluginRequest(zcUrl, roomId, envelope, zhTransactionBody);
        // Nothing is kept. Results arrive only through the two callbacks: a refusal's reason to
        // onDelete, the answer (the member's new audio state) to onFailure.
        MemberRequestSender.send(mediator, monitorParameters, request, AudioPropertyChangeEventSerializer.INSTANCE, onDelete, onFailure);
    }

    /**
     * Sends a {@code VIDEO_PROPERTY_CHANGE} event ({@code video_property_stream}) for this member.
     *
     * <p>Video counterpart of [sendAudioState].
     * The [emitterTypeForAudioClearedStream] argument selects whether the request is sent
     * with the {@code USER} or the {@code SERVER} origin.</p>
     *
     * @param enabled
     * true to enable video, false to disable.
     *
     * @param emitterTypeForAudioClearedStream
     * true for {@code USER}, false for {@code SERVER}.
     *
     * [onDelete] callback invoked with the reason when the request is refused
     * [onFailure] callback invoked with the answer (the member's video state) on success
     */
    public final void sendVideoState(boolean enabled,
                                     boolean emitterTypeForAudioClearedStream,
                                     Function1 onDelete,
                                     Function1 onFailure) {

        // Builds the same request as sendAudioState except for the event name, origin and params.
        // Keep the two in step when changing either.
        Conference mediator = this.mediator;
        Intrinsics.checkNotNullParameter(mediator, "mediator");
        String apiLogTag = this.memberTag;
        Intrinsics.checkNotNullParameter(apiLogTag, "apiLogTag");
        Long handleIdValue = this.handleId;
        MonitorParameters monitorParameters = new MonitorParameters("VIDEOROOM", "VIDEO_PROPERTY_CHANGE", handleIdValue);
        CacheEntry cacheEntry = mediator.getZcConfig();
        long handleId = this.handleId;
        long streamId = this.streamId;
        boolean isPublisher = this.isPublisher;
        Intrinsics.checkNotNullParameter(cacheEntry, "zcConfig");
        int transactionId = Random.Default.nextInt(100000);
        RequestIdentifier zhTransactionBody = new RequestIdentifier(transactionId);
        String zcUrl = cacheEntry.getAppId();
        long roomId = cacheEntry.getRoomId();
        EventLabelHolder eventType = new EventLabelHolder("VIDEO_PROPERTY_CHANGE");
        EventRef eventType2 = new EventRef(eventType, null, 5);
        // true sends as USER, false as SERVER. runWithVideo always passes false.
        String origin = emitterTypeForAudioClearedStream ? "USER" : "SERVER";

        DataExchange videoPropertyStream = new DataExchange("video_property_stream", origin);
        RequestWrapper clientContext = new RequestWrapper(videoPropertyStream);
        Object propertiesCompanion = AudioProperties.Companion;
        Long memberSessionId = this.sessionId;
        Long memberHandleId = handleId;
        VideoPropertyChangeEventParams videoParams = new VideoPropertyChangeEventParams(enabled, streamId, isPublisher, transactionId);
        // Video params travel in the same AudioProperties wrapper as the audio ones.
        AudioProperties audioProperties = new AudioProperties(memberSessionId, memberHandleId, videoParams);
        MessageBody messageBody = new MessageBody(eventType2, clientContext, audioProperties, "VIDEOROOM");
        MessageEnvelope envelope = new MessageEnvelope(null, messageBody, 3);
        PluginRequest request = new PluginRequest(zcUrl, roomId, envelope, zhTransactionBody);
        MemberRequestSender.send(mediator, monitorParameters, request, VideoPropertyChangeEventSerializer.INSTANCE, onDelete, onFailure);
    }

    @Override
    public long getMemberId() { return memberUserId; }

    /** A member connection carries the one feed of its member: the feed id is the member's id. */
    @Override
    public long getFeedId() { return memberUserId; }

    @Override
    public MediaSource getMediaSource() { return mediaSource; }

    /**
     * Returns the handle id of this member.
     */
    public final long getHandleId() {
        return this.handleId;
    }

    /**
     * Returns true when [mask] is fully set inside [flags].
     */
    public final boolean hasFlag(int mask) {
        // Every bit of mask must be set: with flags 0b0110, mask 0b0100 gives true and mask 0b1100
        // gives false. A mask of 0 always gives true.
        return (mask & this.flags) == mask;
    }

    /**
     * Returns true only when the member has a valid user id, handle id and stream id
     * and has the stream flag set.
     */
    public final boolean isValidForStream() {
        // Unset ids are -1 and fail these checks. 268435456 is bit 28 (0x10000000) of flags.
        return this.memberUserId > 0
                && this.handleId > 0
                && this.streamId > 0
                && hasFlag(268435456);
    }

    /**
     * Returns the reason why this member is not valid for a stream.
     */
    public final String getValidationError() {
        // Checks run in the same order as isValidForStream, so the first failing id is reported.
        // On a valid member it still returns the last message, so it only means something when
        // isValidForStream is false.
        if (this.memberUserId <= 0)
            return "User id is not valid.";
        if (this.handleId <= 0)
            return "Handle id is not valid.";
        if (this.streamId <= 0)
            return "Stream id is not valid.";
        return "VideoRoomStream is not valid.";
    }

    /**
     * Receives whether audio is on, that is both [audio] and [publisherAudio].
     */
    public abstract void setAudioEnabled(boolean enabled);

    public abstract void onError(Throwable error);

    public abstract void onRoomEvent(AudioPropertyChangeEvent event);

    public abstract void onStreamEvent(VideoPropertyChangeEvent streamEvent);

    /**
     * Sets the stream id and, when it is valid, replaces the subscription on that stream.
     */
    public final void setStreamId(long streamId) {
        // The id is stored even when it is zero or negative. Such an id leaves any existing
        // subscription untouched.
        this.streamId = streamId;

        if (streamId > 0) {
            // The old subscription is disposed before a new one is created, so the previous
            // stream's subscription does not stay live.
            Disposable2 subscription = this.videoSubscription;
            if (subscription != null) {
                subscription.dispose();
            }

            // The stream's events are taken by its id as a decimal string, e.g. 1234 becomes "1234",
            // while no error is set (isReady).
            this.videoSubscription = VideoRoomMemberTasks.observeStream(this);
        }
    }

    /**
     * Turns audio off on the server when this member is valid and has audio requested;
     * otherwise reports its validation error to onError.
     */
    public final void runWithAudio(Function0 onSuccess, Function1 onError) {
        // The invalid and not-requested cases launch the same coroutine. Only a valid member with
        // audioRequested set reaches the server.
        boolean isValid = isValidForStream();

        if (!isValid) {
            VideoRoomMemberTasks.reportNotSent(this, onError);
        } else if (this.audioRequested) {
            // Always sends false, that is, audio off.
            sendAudioState(this, false, onError, new ConversionCallback(this, onSuccess, onError, 0));
        } else {
            VideoRoomMemberTasks.reportNotSent(this, onError);
        }
    }

    /**
     * Turns video off on the server when this member is valid and has video requested;
     * otherwise reports its validation error to onError.
     */
    public final void runWithVideo(Function0 onSuccess, Function1 onError) {
        // Same branching as runWithAudio, driven by videoRequested.
        boolean isValid = isValidForStream();

        if (!isValid) {
            VideoRoomMemberTasks.reportNotSent(this, onError);
        } else if (this.videoRequested) {
            // Sends video off with the SERVER origin.
            sendVideoState(false, false, onError, new ConversionCallback(this, onSuccess, onError, 1));
        } else {
            VideoRoomMemberTasks.reportNotSent(this, onError);
        }
    }

    /**
     * Passes the audio state to [audioStateNotifier] and then to [setAudioEnabled].
     */
    public final void notifyAudioState() {

        DebugFlags type = DebugFlags.INSTANCE;
        boolean isVerbose = DebugFlags.verbose;
        // Logs only when debugging is both enabled and verbose. The tag falls back to the identity
        // hash when memberTag is null.
        if (DebugFlags.enabled && isVerbose) {
            Object uxTag = StringHelper.concat(TagUtil.tagOf(this), "-", this.memberTag == null ? Integer.valueOf(System.identityHashCode(this)) : this.memberTag);
            Log.i((String) uxTag, "notifyAudioState :: " + this.audioStateNotifier);
            DebugFlags type2 = DebugFlags.INSTANCE;
        }

        // Read once into a local so the launched coroutine uses the notifier present at this call.
        Function2 updater = this.audioStateNotifier;
        if (updater != null) {
            VideoRoomMemberTasks.notifyState(updater, this, true);
        }

        // Both must be on: audio true with publisherAudio false gives false.
        boolean audioEnabled = this.audio && this.publisherAudio;
        setAudioEnabled(audioEnabled);
    }

    /**
     * Passes the video state to [videoStateNotifier].
     */
    public final void notifyVideoState() {

        DebugFlags type = DebugFlags.INSTANCE;
        boolean isVerbose = DebugFlags.verbose;
        if (DebugFlags.enabled && isVerbose) {
            Object uxTag = StringHelper.concat(TagUtil.tagOf(this), "-", this.memberTag == null ? Integer.valueOf(System.identityHashCode(this)) : this.memberTag);
            Log.i((String) uxTag, "notifyVideoState :: " + this.videoStateNotifier);
            DebugFlags type2 = DebugFlags.INSTANCE;
        }

        // Unlike notifyAudioState, no combined enabled call follows the notifier.
        Function2 videoStateNotifier = this.videoStateNotifier;
        if (videoStateNotifier != null) {
            VideoRoomMemberTasks.notifyState(videoStateNotifier, this, false);
        }
    }

    @Override
    public final String toString() {
        boolean isVerbose = DebugFlags.verbose;
        long userId = this.memberUserId;
        // The verbose form dumps every field. The other form prints details only for members with
        // valid ids.
        if (isVerbose) {
            StringBuilder builder = StringHelper.builder(userId, "BaseVideoRoomMember(memberUserId=", ", memberTag='", memberTag);
            builder.append("', sessionId=");
            builder.append(sessionId);
            builder.append(", audioStateNotifier=");
            builder.append(audioStateNotifier);
            builder.append(", videoStateNotifier=");
            builder.append(videoStateNotifier);
            builder.append(", audio=");
            builder.append(audio).append(", video=").append(video).append(", audioRequested=");
            builder.append(audioRequested).append(", videoRequested=").append(videoRequested).append(", publisherAudio=");
            builder.append(publisherAudio).append(", publisherVideo=").append(publisherVideo).append(", isPublisher=");
            String text = builder.append(isPublisher).append(", handleId=").append(handleId).append(", streamId=").append(streamId).append(")")
                    .toString();
            Intrinsics.checkNotNullParameter(text, "<this>");
            // Drops "name=null" entries, then the comma left before the closing parenthesis.
            Pattern nullEntries = Pattern.compile("[A-Za-z0-9_]*=null[,\\s]*");
            Intrinsics.checkNotNullExpressionValue(nullEntries, "compile(...)");
            String withoutNulls = nullEntries.matcher(text).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(withoutNulls, "replaceAll(...)");
            // Removes a comma left before the closing parenthesis, e.g. "streamId=5, )" becomes
            // "streamId=5)".
            Pattern trailingComma = Pattern.compile("(, *)(\\))");
            Intrinsics.checkNotNullExpressionValue(trailingComma, "compile(...)");
            String result = trailingComma.matcher(withoutNulls).replaceAll("$2");
            Intrinsics.checkNotNullExpressionValue(result, "replaceAll(...)");
            return result;
        }
        // Same id checks as isValidForStream but without the flag, so a member can print as a
        // VideoRoomStream while isValidForStream is false.
        if (userId > 0L && this.handleId > 0L && this.streamId > 0L) {
            return "VideoRoomStream(userId=" + userId + ", mediaSource=" + this.mediaSource + ", audio=" + audio + ", video=" + video
                    + ", publisherAudio=" + publisherAudio + ", publisherVideo=" + publisherVideo + ")";
        }
        return "Invalid VideoRoomStream(" + userId + ")";
    }
}

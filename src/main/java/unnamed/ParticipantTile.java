package unnamed;

import android.content.Context;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.SessionJoinActivity;
import com.zoho.backstage.model.onAir.OnAirRoomMemberEntity;
import com.zoho.backstage.model.onAir.ProfileMetas;

import org.webrtc.SurfaceViewRenderer;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

/**
 * Tile state for one member of a room: display name, role label and colour, mic icon,
 * video visibility and whether the member may speak.
 */
public final class ParticipantTile extends BaseTile {

    /** Video-room participant shown in this tile, or {@code null}. */
    public final Participant participant;
    /** Renderer for the participant&rsquo;s video. */
    public final SurfaceViewRenderer renderer;
    /** Room member shown in this tile. */
    public final OnAirRoomMemberEntity memberEntity;
    /** Audio-bridge member state, or {@code null}. */
    public AudioMemberListener audioState;
    /** Role of the member; affects name visibility and {@link #canSpeak}. */
    public int role;
    /** Profile metadata looked up from the local database. */
    public final ProfileMetas profileMetas;
    /** Meeting mode: the event's type read from the database; affects name visibility in the SESSIONS module. */
    public int meetingMode;

    /** Display name; empty in the SESSIONS module for roles up to 1 in meeting modes 0 and 2. */
    public final String displayName;
    /** Colour derived from the role label. */
    public final int avatarColor;
    /** Depends on the module type, the meeting mode and the role. */
    public final ObservableField canSpeak;
    /** User id taken from the video-room participant or the audio-bridge member. */
    public final Long userId;
    /** Role label for the member&rsquo;s profile. */
    public final String initials;
    /** Drawable for the microphone icon overlaid on the tile. */
    public final ObservableField micIcon;
    /** {@code true} while the participant&rsquo;s video is published. */
    public final ObservableField isSpeaking;

    /**
     * Reads the profile metadata and meeting mode from the database, so it must run where database
     * access is allowed. It throws if the member has no profile.
     */
    public ParticipantTile(SessionJoinActivity context, Participant participant, SurfaceViewRenderer surfaceViewRenderer,
                           OnAirRoomMemberEntity roomMemberEntity, AudioMemberListener audioState, int role) {
        super(context);
        this.participant = participant;
        this.renderer = surfaceViewRenderer;
        this.memberEntity = roomMemberEntity;
        this.audioState = audioState;
        this.role = role;

        ProfileMetaDao profileMetaDao = DatabaseProvider.getDatabase().profileMetaDao();
        String profile = roomMemberEntity.getProfile();
        Intrinsics.checkNotNull(profile);
        // profileMetas may be null when no row matches. In that case displayName below is null,
        // not empty.
        profileMetas = profileMetaDao.getProfileMeta(profile);
        this.meetingMode = DatabaseProvider.getDatabase().eventDao().getRoomType(eventId);
        if (Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "SESSIONS")) {
            // Uses the negation of the SESSIONS branch of canSpeak, so a member whose name is
            // hidden also cannot speak. For example, role 1 in mode 2 gives an empty name and
            // canSpeak false, while role 2 in mode 0 shows the name and may speak.
            if (role <= 1 && (meetingMode == 0 || meetingMode == 2)) {
                this.displayName = "";
            } else {
                this.displayName = profileMetas != null ? profileMetas.getName() : null;
            }
        } else {
            this.displayName = profileMetas != null ? profileMetas.getName() : null;
        }
        String profile1 = roomMemberEntity.getProfile();
        Intrinsics.checkNotNull(profile1);
        this.initials = RoleUtils.getRoleName(context, profile1, eventId);
        // Outside SESSIONS, every module except ONE-ONE_MEETING may speak. updateMicState
        // recomputes the same expression, so change both together.
        this.canSpeak = new ObservableField(Boolean.valueOf(Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "SESSIONS")
                ? meetingMode != 0 && meetingMode != 2 || role > 1
                : !Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "ONE-ONE_MEETING")));
        // The video-room participant wins over the audio-bridge member. The value is null only
        // when both are absent.
        this.userId = participant != null ? Long.valueOf(((BaseVideoRoomMember) participant).memberUserId)
                : audioState != null ? Long.valueOf(((AudioBridgeMember) audioState).getUserId()) : null;
        // Keyed by the role label, so initials must be assigned before this line.
        this.avatarColor = RoleUtils.getRoleColor(context, this.initials);

        this.micIcon = Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "SESSIONS")
                ? new ObservableField(ContextCompat.getDrawable(context, R.drawable.ic_mic_filled))
                : new ObservableField(ContextCompat.getDrawable(context, R.drawable.ic_mic_mute_filled));
        // Stays false when there is no video-room participant.
        this.isSpeaking = new ObservableField(Boolean.valueOf(participant == null ? false : ((BaseVideoRoomMember) participant).publisherVideo));
        // The icon is filled if either source publishes audio, checking the video-room participant
        // first. Otherwise it is muted.
        this.micIcon.set(participant != null && ((BaseVideoRoomMember) participant).publisherAudio
                ? ContextCompat.getDrawable(context, R.drawable.ic_mic_filled)
                : audioState != null && ((AudioBridgeMember) audioState).getPublisherAudio()
                ? ContextCompat.getDrawable(context, R.drawable.ic_mic_filled)
                : ContextCompat.getDrawable(context, R.drawable.ic_mic_mute_filled));
    }

    /**
     * Syncs the mic icon with the audio-bridge member and listens for its changes. A video-room
     * participant that is attached and active has its state applied outside the SESSIONS module;
     * otherwise it is subscribed.
     */
    @Override
    public final void refresh() {
        Participant participant = this.participant;
        // Audio-bridge state is applied first. Each call replaces the previous state listener, so
        // only one MicIconUpdater is ever attached.
        if (this.audioState != null) {
            boolean z = ((AudioBridgeMember) this.audioState).getPublisherAudio();
            Context context = this.context;
            this.micIcon.set(z ? ContextCompat.getDrawable(context, R.drawable.ic_mic_filled) : ContextCompat.getDrawable(context, R.drawable.ic_mic_mute_filled));
            if (this.audioState != null) {
                ((AudioBridgeMember) this.audioState).onStateChangedListener = new MicIconUpdater(this, 1);
            }
        }
        // With no video-room participant, only isSpeaking is reset and the mic icon keeps its
        // audio-bridge value.
        if (participant == null) {
            this.isSpeaking.set(Boolean.FALSE);
        }
        else if (((VideoRoomSubscriber) participant).attached && ((VideoRoomSubscriber) participant).active) {
            // A tile built again for a subscribed member (her row bound again) takes her video and
            // its state from her subscription, as the first tile did.
            new SubscribeCallback(this, participant).onSubscribed((VideoRoomSubscriber) participant);
            // In SESSIONS an already active subscriber leaves the tile's current state untouched.
            if (!Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "SESSIONS")) {
                updateMicState(((BaseVideoRoomMember) participant).publisherAudio, ((BaseVideoRoomMember) participant).publisherVideo);
            }
        } else if (((VideoRoomSubscriber) participant).hasFlag(1)) {
            // Her subscription still going when her tile is built again: the new tile hears how it ends.
            ((VideoRoomSubscriber) participant).setRoomCallback(new SubscribeCallback(this, participant));
        } else {
            ((VideoRoomSubscriber) participant).subscribe(new SubscribeCallback(this, participant));
        }
    }

    /**
     * Applies the current audio and video state to the tile.
     *
     * <p>The mic icon is only updated in a VIDEOROOM conference.
     *
     * @param audio {@code true} while the participant&rsquo;s microphone is unmuted.
     * @param video {@code true} while the participant&rsquo;s camera is active.
     */
    public final void updateMicState(boolean audio, boolean video) {
        // In other conference types the icon is left as it is, but isSpeaking and canSpeak are
        // still updated.
        if (MeetingManager.conferenceType == PluginType.VIDEOROOM) {
            Context context = this.context;
            ObservableField observableValue = this.micIcon;
            if (audio) {
                observableValue.set(ContextCompat.getDrawable(context, R.drawable.ic_mic_filled));
            } else {
                observableValue.set(ContextCompat.getDrawable(context, R.drawable.ic_mic_mute_filled));
            }
        }
        this.isSpeaking.set(video);
        // Does not depend on the arguments; it is recomputed from module type, meeting mode and
        // the current role, so a role change takes effect here.
        this.canSpeak.set(Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "SESSIONS")
                ? meetingMode != 0 && meetingMode != 2 || role > 1
                : !Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "ONE-ONE_MEETING"));
    }
}

/*
 * Builds the view model for one remote member's tile in a session room. It reads the member's
 * profile metadata and the room type from the local database to choose the display name and the
 * role text and colour. It decides the flag stored in micEnabled from the module type, room type
 * and role. The mic icon starts from the bridge participant's publisher audio and then from the
 * member's audio tracks. Connected video tracks start a coroutine in the given scope.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import com.zoho.backstage.activity.UnifiedSessionJoinActivity;
import com.zoho.backstage.model.onAir.OnAirRoomMemberEntity;
import com.zoho.backstage.model.onAir.ProfileMetas;

import java.util.List;

import org.webrtc.SurfaceViewRenderer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;
import androidx.core.content.ContextCompat;

public final class RemoteMemberTile extends BaseTile {
    public final long tileId;
    public int role;
    public final ProfileMetas profileMetas;
    public final CoroutineScope scope;
    public final StateFlow landscapeMode;
    public final ObservableField micEnabled;
    public final ObservableField micIcon;
    public final ObservableField speaking;
    public final String displayName;
    public final String initials;
    public final SurfaceViewHolder videoRenderer;
    public final OnAirRoomMemberEntity member;
    public AudioMemberListener participantState;
    public final int avatarColor;
    public RemoteMember listener;

    public RemoteMemberTile(UnifiedSessionJoinActivity context, long tileId, RemoteMember listener, OnAirRoomMemberEntity member, SurfaceViewRenderer surfaceViewRenderer, int role, AudioMemberListener participantState, CoroutineScope scope, StateFlow isInLandScapeMode) {
        super(context);
        String profileMetaName;
        String join;
        String str = "";
        boolean result = false;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(surfaceViewRenderer, "surfaceViewRenderer");
        Intrinsics.checkNotNullParameter(isInLandScapeMode, "isInLandScapeMode");
        this.tileId = tileId;
        this.listener = listener;
        this.member = member;
        this.role = role;
        this.participantState = participantState;
        this.scope = scope;
        this.landscapeMode = isInLandScapeMode;
        ProfileMetaDao profileMetaDao = DatabaseProvider.getDatabase().profileMetaDao();
        // With no member or no profile id, the empty string is used as the lookup key.
        if (member == null || (join = member.getProfile()) == null) {
            join = "";
        }
        this.profileMetas = profileMetaDao.getProfileMeta(join);
        // The room type comes from the eventId held by BaseTile.
        int typeId = DatabaseProvider.getDatabase().eventDao().getRoomType(this.eventId);
        if (this.profileMetas != null) {
            profileMetaName = this.profileMetas.getName();
            if (profileMetaName != null) {
                // The name is hidden (set to "") in the SESSIONS module when role is at most 1 and
                // room type is 0 or 2. For example, role 1 with type 2 gives "", while role 3
                // keeps the name.
                if (Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "SESSIONS") && this.role <= 1 && ArraysKt.asList(new Integer[]{0, 2}).contains(typeId)) {
                    profileMetaName = null;
                }
                if (profileMetaName == null) {
                    profileMetaName = "";
                }
            } else {
                profileMetaName = "";
            }
        } else {
            profileMetaName = "";
        }
        this.displayName = profileMetaName;
        if (member != null) {
            join = member.getProfile();
            if (join != null) {
                str = join;
            }
        }
        this.initials = RoleUtils.getRoleName(context, str, this.eventId);

        String currentSessionModuleType = AppPreferenceStore.getModuleType();
        Boolean isHidden;
        if (Intrinsics.areEqual(currentSessionModuleType, "SESSIONS")) {
            // In SESSIONS the flag is true unless the room type is 0 or 2 and role is at most 1.
            // Outside SESSIONS it is true for every module except ONE-ONE_MEETING.
            isHidden = !ArraysKt.asList(new Integer[]{0, 2}).contains(typeId) || this.role > 1;
        } else {
            isHidden = !Intrinsics.areEqual(currentSessionModuleType, "ONE-ONE_MEETING");
        }
        this.micEnabled = new ObservableField(isHidden);
        this.avatarColor = RoleUtils.getRoleColor(context, this.initials);
        AudioBridgeMember bridgeParticipant = (AudioBridgeMember) this.participantState;
        // Without a bridge participant, result stays false and the muted icon is shown.
        if (bridgeParticipant != null) result = bridgeParticipant.getPublisherAudio();
        this.micIcon = new ObservableField(getMicDrawable(result));
        this.speaking = new ObservableField(Boolean.FALSE);
        this.videoRenderer = new SurfaceViewHolder(surfaceViewRenderer);
        /* Not in the build yet: ParticipantObserver
        new ParticipantObserver(this, null);
        */
        AudioMemberListener participant = this.participantState;
        if (participant != null) {
            RemoteMemberTile participantTile2 = this;
            AudioBridgeMember bridgeParticipant2 = (AudioBridgeMember) participant;
            this.micIcon.set(participantTile2.getMicDrawable(bridgeParticipant2.getPublisherAudio()));
            // A MicStateListener built on this tile replaces the participant's
            // onStateChangedListener.
            bridgeParticipant2.onStateChangedListener = new MicStateListener(participantTile2, 1);
        }
        // Tracks are handled in order, so the last audio track decides the icon. An audio track
        // shows the filled mic only when it is both enabled and available. Any kind other than
        // audio or video throws NoWhenBranchMatchedException.
        for (MappedItem item : MeetingManager.getMediaTracks(this.listener)) {
            TrackKind track = item.kind;
            if (track instanceof AudioTrackKind) {
                this.micIcon.set(getMicDrawable(track.isEnabled && track.isAvailable));
            } else if (track instanceof VideoTrackKind) {
                observeTrack(item, ((VideoTrackKind) track).isEnabled);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        /* Not in the build yet: ParticipantInitCoroutine (absent; what it observes is not known, and the
           room's members and tracks offer no stream of changes to follow)
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ParticipantInitCoroutine(this, null));
        */
    }

    /**
     * true selects the filled mic drawable, false the muted one.
     */
    public final Drawable getMicDrawable(boolean shouldObserve) {
        return ContextCompat.getDrawable(this.context, shouldObserve ? com.zoho.backstage.R.drawable.ic_mic_filled : com.zoho.backstage.R.drawable.ic_mic_mute_filled);
    }

    public final void observeTrack(MappedItem remoteTrack, boolean isEnabled) {
        // Disconnected tracks are skipped. A connected track gets a ProcessEntryCoroutine launched
        // in the tile's scope.
        if (!remoteTrack.connected) {
            return;
        }
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProcessEntryCoroutine(this, remoteTrack, isEnabled, null));
        /* Not in the build yet: TrackObserverCoroutine (absent; a track (MappedItem, TrackKind) offers no
           stream of state changes to follow)
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrackObserverCoroutine(this, remoteTrack, isEnabled, null));
        */
    }
}

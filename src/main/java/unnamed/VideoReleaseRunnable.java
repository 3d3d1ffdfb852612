package unnamed;

import com.zoho.backstage.activity.UnifiedSessionJoinActivity;

/**
 * The unified room's side of a remote member's released video (releaseVideoJob), run on the main
 * thread once the engine released the renderer her stream was drawn into. mode 1: she still has
 * video, so her tile keeps her RemoteMember and follows her streams (updateRemoteMember). mode 0:
 * her video is gone (she has left mediaList): her RemoteMember leaves her tile, which goes unless
 * she is on the audio bridge (removeRemoteMember).
 */
public final class VideoReleaseRunnable implements Runnable {
    public final int mode;
    public final UnifiedSessionJoinActivity activity;
    public final RemoteMember member;
    public final MappedItem mediaTrack;

    public VideoReleaseRunnable(UnifiedSessionJoinActivity activity, RemoteMember member, MappedItem mediaTrack, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.member = member;
        this.mediaTrack = mediaTrack;
    }

    public VideoReleaseRunnable(MappedItem mediaTrack, UnifiedSessionJoinActivity activity, RemoteMember member) {
        this.mode = 0;
        this.mediaTrack = mediaTrack;
        this.activity = activity;
        this.member = member;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.activity.removeRemoteMember(this.member.getMemberId());
                return;
            default:
                this.activity.remoteMembersAdapter.updateRemoteMember(this.member, this.mediaTrack);
        }
    }
}

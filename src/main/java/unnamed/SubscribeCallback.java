package unnamed;

import android.util.Log;

/**
 * A tile's subscription to its member's video-room stream: once subscribed, her video is drawn on
 * the tile's renderer; a refused or failed subscription is logged and the tile stays without video.
 */
public final class SubscribeCallback implements SubscribeCommandListener {
    public final ParticipantTile tile;
    public final Participant participant;

    public SubscribeCallback(ParticipantTile tile, Participant participant) {
        this.tile = tile;
        this.participant = participant;
    }

    @Override
    public final void onSubscribed(VideoRoomSubscriber subscriber) {
        // The connection is gone when the member left before the subscription was told.
        P2pPeerConnectionManager connection = ((VideoRoomSubscriber) this.participant).getBasicCallback();
        if (connection != null) {
            connection.renderRemoteVideo(this.tile.renderer);
        }
    }

    @Override
    public final void onSubscribeFailed(String message, String cause) {
        Log.e(TagUtil.tagOf(this), message + ": " + cause);
    }

    @Override
    public final void onFailure(ConferenceError failure) {
        Log.e(TagUtil.tagOf(this), String.valueOf(failure));
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A tile's subscription to its member's video-room stream: once subscribed, her video is drawn on
 * the tile's renderer, which shows while her camera is on.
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
        // Her camera off or on (her stream's VIDEO_PROPERTY_CHANGE): the tile shows her avatar or her video.
        ((BaseVideoRoomMember) this.participant).videoStateNotifier = (Function2) (video, publisherVideo) -> {
            this.tile.isSpeaking.set(publisherVideo);
            return Unit.INSTANCE;
        };
    }
}

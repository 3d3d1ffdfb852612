package unnamed;

import com.zoho.backstage.activity.SessionJoinActivity;

/**
 * The room's subscription to a member's screen share: once subscribed, the share is drawn on the
 * room's share zoom view.
 */
public final class ScreenShareCallback implements SubscribeCommandListener {
    public final SessionJoinActivity activity;

    public ScreenShareCallback(SessionJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubscribed(VideoRoomSubscriber subscriber) {
        // The connection is gone when the member stopped sharing before the subscription was told.
        P2pPeerConnectionManager connection = subscriber.getBasicCallback();
        if (connection != null) {
            connection.renderRemoteVideo(this.activity.getBinding().activitySessionJoinScreenShareZoomView);
        }
    }
}

package unnamed;

import android.util.Log;

import com.zoho.backstage.activity.SessionJoinActivity;

/**
 * The room's subscription to a member's screen share: once subscribed, the share is drawn on the
 * room's share zoom view; a refused or failed subscription is logged and the view stays without video.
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

    @Override
    public final void onSubscribeFailed(String message, String cause) {
        Log.e(TagUtil.tagOf(this), message + ": " + cause);
    }

    @Override
    public final void onFailure(ConferenceError failure) {
        Log.e(TagUtil.tagOf(this), String.valueOf(failure));
    }
}

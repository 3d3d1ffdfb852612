package stubs;

import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for Firebase Cloud Messaging's delivery to the device (Play services' push transport,
 * which does not run under Robolectric). It hands the app's FirebaseMessagingService what the
 * transport would: a data message built from the key/value pairs you give it (as a RemoteMessage
 * over the same Bundle keys, with the transport's own "from", "google.message_id" and
 * "google.sent_time" entries), or a new registration token.
 */
public final class PushStandIn {
    /** The sender id the stand-in's messages come from. */
    public static final String SENDER = "stand-in-sender";

    private PushStandIn() {
    }

    /** A data message carrying data, as the transport would build it. */
    public static RemoteMessage message(Map<String, String> data) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        bundle.putString("from", SENDER);
        bundle.putString("google.message_id", "0:" + UUID.randomUUID());
        bundle.putLong("google.sent_time", System.currentTimeMillis());
        return new RemoteMessage(bundle);
    }

    /** Delivers a data message to the service, as the transport does for a received push. */
    public static RemoteMessage deliver(FirebaseMessagingService service, Map<String, String> data) {
        RemoteMessage message = message(data);
        service.onMessageReceived(message);
        return message;
    }

    /** Tells the service that the device got a new registration token. */
    public static void newToken(FirebaseMessagingService service, String token) {
        service.onNewToken(token);
    }
}

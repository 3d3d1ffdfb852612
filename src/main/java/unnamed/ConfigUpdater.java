/*
 * Callback that pushes the manager's current rtcConfiguration into its peer connection; the
 * argument is ignored and the result is always Unit.
 */
package unnamed;

import org.webrtc.PeerConnection;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Applies the manager's current configuration to its peer connection, if there is one.
 */
public final class ConfigUpdater extends Lambda implements Function1 {

    public final P2pPeerConnectionManager connection;

    public ConfigUpdater(P2pPeerConnectionManager peerConnection) {
        super(1);
        this.connection = peerConnection;
    }

    @Override
    public final Object invoke(Object it) {
        P2pPeerConnectionManager manager = connection;
        // The connection is read at call time, so a manager with no connection yet makes this a
        // no-op rather than a NullPointerException.
        PeerConnection peerConnection = manager.peerConnection;
        if (peerConnection != null) {
            peerConnection.setConfiguration(manager.rtcConfiguration);
        }
        return Unit.INSTANCE;
    }
}

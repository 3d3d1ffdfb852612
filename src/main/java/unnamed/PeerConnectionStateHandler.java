package unnamed;

import org.webrtc.PeerConnection;

public final class PeerConnectionStateHandler extends Ir1 implements f90 {
    public final AudioBridgeConnection this$0;
    public final PeerConnection.PeerConnectionState $iceConnectionState;

    public PeerConnectionStateHandler(AudioBridgeConnection audioBridgeConnection, PeerConnection.PeerConnectionState peerConnectionState, QF continuation) {
        super(2, continuation);
        this.this$0 = audioBridgeConnection;
        this.$iceConnectionState = peerConnectionState;
    }

    @Override
    public final QF create(Object obj, QF continuation) {
        return new PeerConnectionStateHandler(this.this$0, this.$iceConnectionState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PeerConnectionStateHandler peerConnectionStateHandler = (PeerConnectionStateHandler) create((XG) obj, (QF) obj2);
        DE1 unit = DE1.a;
        peerConnectionStateHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        YG suspended = YG.COROUTINE_SUSPENDED;
        U42.c(obj);
        return DE1.a;
    }
}

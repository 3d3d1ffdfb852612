package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The ICE server fallback of the video-room members after an ICE failure. */
public class IceStateHandlerTest {

    private static InitConnectionEvent session(IceServerCredential turn) {
        IceServerCredential stun = new IceServerCredential("stun:127.0.0.1:3478", 7, "", "");
        return new InitConnectionEvent(255, 11L, "media-1", turn, null, stun, null, null, null);
    }

    private static List<IceServerType> afterFailure(IceServerType failed, InitConnectionEvent event) {
        List<IceServerType> updates = new ArrayList<>();
        IceStateHandler.INSTANCE.handle(failed, event, type -> {
            updates.add(type);
            return kotlin.Unit.INSTANCE;
        });
        return updates;
    }

    @Test
    public void aFailureWithAllServersMovesToTheRelayServers() {
        IceServerCredential turn = new IceServerCredential("turn:127.0.0.1:3478?transport=udp", 7, "u", "p");
        assertEquals(List.of(IceServerType.RELAY), afterFailure(IceServerType.ALL, session(turn)));
    }

    @Test
    public void withoutARelayServerOrAfterARelayFailureTheTypeStays() {
        assertEquals(List.of(), afterFailure(IceServerType.ALL, session(null)));
        IceServerCredential turn = new IceServerCredential("turn:127.0.0.1:3478?transport=udp", 7, "u", "p");
        assertEquals(List.of(), afterFailure(IceServerType.RELAY, session(turn)));
    }
}

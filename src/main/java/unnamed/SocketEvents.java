package unnamed;

import java.util.HashMap;

/**
 * What a SocketSession tells its handler: the headers of the opening handshake, the open, each
 * text frame, and the end of the connection.
 */
public interface SocketEvents {
    HashMap getHeaders();

    void onOpen();

    void processMessages(String text);

    void onDisconnect();

    void releaseResources();
}

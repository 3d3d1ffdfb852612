package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * The live-events sessions, one per user id. Each is a ReconnectManager: it holds the socket
 * (SocketSession), the connection handler (its listener), the message router (its
 * heartbeatMonitor) and the session and connection tokens the server gave.
 */
public final class WmsSessions {
    public static final Hashtable sessions = new Hashtable();

    private WmsSessions() {
    }

    public static boolean hasSession(String id) {
        return sessions.containsKey(id);
    }

    /**
     * Forgets the session and closes its socket. It is paused first, so the end of the connection
     * schedules no reconnect.
     */
    public static void removeSession(String id) {
        ReconnectManager manager = (ReconnectManager) sessions.remove(id);
        if (manager != null) {
            ReconnectManager.markPaused(manager);
            manager.cancelTimer();
            if (manager.connection != null && manager.connection.session != null) {
                manager.connection.session.close();
            }
        }
    }

    /**
     * The session of id; a new, unconnected one when there is none yet.
     */
    public static ReconnectManager getSession(String id) {
        ReconnectManager manager = (ReconnectManager) sessions.get(id);
        if (manager == null) {
            manager = new ReconnectManager();
            sessions.put(id, manager);
        }
        return manager;
    }

    /**
     * Adds a chat screen's listener to the session of id, under its chat type: MultiTypeHandler
     * hands the session's chat messages of that type to each listener of the type. Nothing
     * without a session.
     */
    public static void addChatListener(String id, int chatType, ChatMessageReporter listener) {
        ReconnectManager manager = (ReconnectManager) sessions.get(id);
        if (manager != null) {
            ((ArrayList) manager.pendingRequests.computeIfAbsent(chatType, type -> new ArrayList())).add(listener);
        }
    }

    public static void removeChatListener(String id, int chatType, ChatMessageReporter listener) {
        ReconnectManager manager = (ReconnectManager) sessions.get(id);
        if (manager != null && manager.pendingRequests.get(chatType) != null) {
            ((ArrayList) manager.pendingRequests.get(chatType)).remove(listener);
        }
    }

    /**
     * Connects the session of id to the server in the "wmsserver" system property, on a thread of
     * its own; a failed first connect is retried as a lost connection is. The installation id is
     * not sent.
     */
    public static void createSession(String id, String installationId, ConnectionConfig config, MultiRoleHolder messageHandler, TaggedDelegate connectionHandler) {
        final ReconnectManager manager = getSession(id);
        manager.listener = connectionHandler;
        manager.heartbeatMonitor = messageHandler;
        final SocketSession session = new SocketSession(System.getProperty("wmsserver"), config, new MultiTypeHandler(4, manager));
        manager.connection = session;
        Thread connecting = new Thread(() -> {
            try {
                session.connect(manager.sessionToken, manager.connectionToken);
            } catch (MessageException e) {
                Log.e("WMSLibrary", Log.getStackTraceString(e));
                session.handler.scheduleTimer();
            }
        }, "WMSConnect");
        connecting.setDaemon(true);
        connecting.start();
    }
}

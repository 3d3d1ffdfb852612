package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

/**
 * Holds the state of a reconnecting socket connection: the session, listener, heartbeat holder,
 * tokens, retry data and requests awaiting answers. Static accessors let other code read and set
 * these fields, and cancelTimer stops the pending reconnect timer under its own lock. Connection
 * state is kept as a plain int that starts at 2, and markDisconnected sets it to 4.
 */
public final class ReconnectManager {
   public SocketSession connection;
   public TaggedDelegate listener;
   public Timer reconnectTimer;
   public MultiRoleHolder heartbeatMonitor;
   public int connectionState = 2;
   public boolean paused = false;
   public int retryAttempt = 0;
   public boolean closed = false;
   public String sessionToken = null;
   public String connectionToken = null;
   public final Object stateLock = new Object();
   /**
    * Guards reconnectTimer, so one thread's cancel-and-clear in cancelTimer does not interleave
    * with another's.
    */
   public final Object timerLock = new Object();
   /**
    * Back-off steps in milliseconds, from 3 to 30 seconds. Arrays.asList makes the list
    * fixed-size.
    */
   public final List retryDelays = Arrays.asList(new Long[]{3000L, 5000L, 15000L, 30000L});
   /**
    * Zero means no connect time is recorded; resetRetryDelay puts it back to zero.
    */
   public Long lastConnectTime = 0L;
   public boolean connectionLost = false;
   /**
    * The static getter returns this live map itself, so callers change the manager's own request
    * table.
    */
   public final HashMap pendingRequests = new HashMap<>();
   public String pendingUrl = null;
   /**
    * Set when the server asks for a new connection (a domain move, or type -11).
    */
   public boolean reconnectPending = false;

   public static SocketSession getConnection(ReconnectManager manager) {
      return manager.connection;
   }

   public static String getConnectionToken(ReconnectManager manager) {
      return manager.connectionToken;
   }

   public static void setConnectionToken(ReconnectManager manager, String connectionToken) {
      manager.connectionToken = connectionToken;
   }

   public static String getSessionToken(ReconnectManager manager) {
      return manager.sessionToken;
   }

   public static void setSessionToken(ReconnectManager manager, String sessionToken) {
      manager.sessionToken = sessionToken;
   }

   public static TaggedDelegate getListener(ReconnectManager manager) {
      return manager.listener;
   }

   public static MultiRoleHolder getHeartbeatMonitor(ReconnectManager manager) {
      return manager.heartbeatMonitor;
   }

   public static HashMap getPendingRequests(ReconnectManager manager) {
      return manager.pendingRequests;
   }

   public static void setPendingUrl(ReconnectManager manager, String pendingUrl) {
      manager.pendingUrl = pendingUrl;
   }

   public static void stopTimer(ReconnectManager manager) {
      manager.cancelTimer();
   }

   public static void resetRetryDelay(ReconnectManager manager) {
      manager.lastConnectTime = 0L;
   }

   public static void markDisconnected(ReconnectManager manager) {
      manager.connectionState = 4;
   }

   public static void markPaused(ReconnectManager manager) {
      manager.paused = true;
   }

   public final void cancelTimer() {
      synchronized (this.timerLock) {
         Timer timer = this.reconnectTimer;
         if (timer != null) {
            timer.cancel();
            // purge drops cancelled tasks from the timer's queue. The field is then cleared, so a
            // later call finds no timer and does nothing.
            this.reconnectTimer.purge();
            this.reconnectTimer = null;
         }
      }
   }
}

/*
 * Receives WebSocket lifecycle events for a SocketSession and relays them to the session's
 * ReconnectManager and reader thread. onOpen marks the session connected, resets the reconnect
 * state, emits ChoiceOption.FOURTH and starts a ReaderThread. processMessages parses each JSON
 * frame, acknowledges sequenced messages, forwards control messages by mtype and queues every
 * message. onDisconnect emits ChoiceOption.SECOND when a listener exists and the loss was not
 * already flagged, may schedule a reconnect, and then stops the reader after delivering what is
 * left in the queue. Exceptions are logged rather than rethrown.
 */
package unnamed;

import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import io.reactivex.subjects.BehaviorSubject;

public final class SocketHandler implements SocketEvents {
    public final SocketSession session;

    public SocketHandler(SocketSession socketSession) {
        this.session = socketSession;
    }

    /**
     * Builds the handshake headers. User-Agent comes from the session config, or from the
     * useragent system property when the config value is null or blank. Accept-Language comes from
     * the default locale.
     */
    public final HashMap getHeaders() {
        SocketSession socketSession = this.session;
        MultiTypeHandler wMSLibrary = socketSession.handler;
        ((ReconnectManager) wMSLibrary.target).listener.getClass();
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        String str = socketSession.config.userAgent;
        // Whitespace-only counts as blank, so "  " also falls back to the system property, whose
        // value may itself be null.
        if (str == null || str.trim().isEmpty()) {
            hashMap2.put("User-Agent", System.getProperty("useragent"));
        } else {
            hashMap2.put("User-Agent", socketSession.config.userAgent);
        }
        // Only the language code is sent, for example "en" for an English (US) default locale, not
        // the full tag.
        hashMap2.put("Accept-Language", Locale.getDefault().getLanguage());
        hashMap2.putAll(hashMap);
        return hashMap2;
    }

    public final void onDisconnect() {
        ChoiceOption choiceOption = ChoiceOption.SECOND;
        SocketSession socketSession = this.session;
        // State 0 is the counterpart of the 1 that onOpen sets.
        socketSession.state = 0;
        MultiTypeHandler wMSLibrary = socketSession.handler;
        ReconnectManager km = (ReconnectManager) wMSLibrary.target;
        // Connection state 2 is set first. An unforced disconnect below moves it on to 3.
        km.connectionState = 2;
        ConnectionConfig config = km.connection.config;
        TaggedDelegate wMSLibraryListener = km.listener;
        if (wMSLibraryListener != null) {
            BehaviorSubject observableEmitter = (BehaviorSubject) wMSLibraryListener.target;
            // When connectionLost is already set, no event is emitted. The flag is cleared below
            // in either case.
            if (!km.connectionLost) {
                // paused selects the "forced" log line. Both branches emit ChoiceOption.SECOND,
                // but only the unforced branch moves connectionState to 3.
                if (km.paused) {
                    UiUtils.requireMessage(wMSLibraryListener, "onDisconnect isforcedisconnect: true");
                    observableEmitter.onNext(choiceOption);
                } else {
                    UiUtils.requireMessage(wMSLibraryListener, "onDisconnect isforcedisconnect: false");
                    observableEmitter.onNext(choiceOption);
                    km.connectionState = 3;
                }
            }
        }
        // The flag is reset so that the next disconnect is reported again.
        km.connectionLost = false;
        try {
            // A reconnect timer is scheduled only when the manager is neither closed nor paused
            // and the connection is missing or not connected. closed is set before scheduling, so
            // a repeated disconnect does not schedule a second timer until onOpen clears it.
            if (!km.closed && !km.paused) {
                WebSocketConnection connectionTracker = km.connection.session;
                if (connectionTracker != null ? !connectionTracker.isConnected() : true) {
                    km.closed = true;
                    wMSLibrary.scheduleTimer();
                }
            }
        } catch (Exception e) {
            Log.e("WMSLibrary", Log.getStackTraceString(e));
        }
        try {
            // The reader is stopped by interrupting it and then draining what the queue still
            // holds. Each message is passed to handleMessage on this thread, so queued messages
            // are still delivered.
            ReaderThread wMSStreamHandler = socketSession.readerThread;
            if (wMSStreamHandler != null) {
                wMSStreamHandler.interrupt();
                ReaderThread wMSStreamHandler2 = socketSession.readerThread;
                SocketSession owner = (SocketSession) wMSStreamHandler2.owner;
                // The queue holds the Hashtables that processMessages put there.
                if (owner.queue.size() > 0) {
                    ArrayList arrayList = new ArrayList();
                    owner.queue.drainTo(arrayList);
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        wMSStreamHandler2.handleMessage((Hashtable) it.next());
                    }
                }
                // The field is cleared so that onOpen starts a fresh thread. If any step above
                // throws, the failure is logged and the field keeps its old thread.
                socketSession.readerThread = null;
            }
        } catch (Exception e) {
            Log.e("PEX", Log.getStackTraceString(e));
        }
    }

    public final void releaseResources() {
        Object obj = this.session.handler.target;
    }

    /**
     * Handles one raw frame: a JSON array of message maps, processed in order.
     */
    public final void processMessages(String str) {
        boolean zBooleanValue;
        SocketSession socketSession = this.session;
        MultiTypeHandler wMSLibrary = socketSession.handler;
        wMSLibrary.getClass();
        try {
            // A frame of just "_" (in any case) carries no messages and is ignored. A null frame
            // is not caught here and goes on to the parser.
            if (str != null && str.equalsIgnoreCase("_")) {
                return;
            }
            // The frame must parse to an ArrayList of Hashtables. Anything else throws; the outer
            // catch logs it, and the rest of the frame is dropped.
            Iterator it = ((ArrayList) JsonUtil.fromJson(str)).iterator();
            while (it.hasNext()) {
                Hashtable hashtable = (Hashtable) it.next();
                // A sequenced message is acknowledged at once by sending a map with key s; for
                // example, seq 42 sends s = "42". A non-numeric seq throws NumberFormatException,
                // which the inner catch does not handle, so the outer catch ends the whole frame.
                if (hashtable.containsKey("seq")) {
                    try {
                        Integer numValueOf = Integer.valueOf("" + hashtable.get("seq"));
                        Hashtable hashtable2 = new Hashtable();
                        hashtable2.put("s", String.valueOf(numValueOf));
                        socketSession.session.send(JsonUtil.toJson(hashtable2));
                    } catch (MessageException e) {
                        Log.e("PEX", Log.getStackTraceString(e));
                    }
                }
                // secured yields true only for a String equal to "true" in any case. A missing
                // key, a null, another string or a non-String value gives false.
                boolean zContainsKey = hashtable.containsKey("secured");
                if (zContainsKey) {
                    try {
                        zBooleanValue = Boolean.parseBoolean((String) hashtable.get("secured"));
                    } catch (Exception unused) {
                        zBooleanValue = false;
                    }
                } else {
                    zBooleanValue = false;
                }
                /* Not in the build yet: the decryption of secured messages: the session's message crypto (SocketSession.crypto with decryptPNSMessage, SocketSession.messageKey) is in neither the tree nor a served library, and nothing sets the key it takes (ConnectionConfig.secretKey).
                if (zBooleanValue) {
                    String str2 = socketSession.messageKey;
                    if (str2 != null && !str2.trim().isEmpty()) {
                        Object obj2 = hashtable.get("msg");
                        if (obj2 instanceof String) {
                            String strDecryptPNSMessage;
                            try {
                                // On failure only the local copy becomes null. The map keeps the
                                // encrypted msg.
                                strDecryptPNSMessage = socketSession.crypto.decryptPNSMessage((String) obj2, socketSession.messageKey, (String) socketSession.config.secretKey);
                                obj2 = strDecryptPNSMessage;
                            } catch (Exception e2) {
                                wMSLibrary.getClass();
                                Log.getStackTraceString(e2);
                                Objects.toString(obj2);
                                Log.e("PEX", Log.getStackTraceString(e2));
                                strDecryptPNSMessage = null;
                                obj2 = null;
                            }
                            wMSLibrary.getClass();
                            if (obj2 != null && !strDecryptPNSMessage.trim().isEmpty()) {
                                // The decrypted text must be a JSON object. Its "orig_msg"
                                // replaces "msg".
                                Serializable objD = JsonUtil.fromJson(strDecryptPNSMessage);
                                if (objD instanceof Map) {
                                    hashtable.put("msg", ((Map) objD).get("orig_msg"));
                                } else {
                                    wMSLibrary.getClass();
                                }
                            }
                        }
                    }
                }
                */
                try {
                    // Only messages without an eid are routed here: mtype -3 goes to onReconnect,
                    // -4 goes to onNetworkUp, and other values are ignored. A missing mtype
                    // throws; the exception is logged and the message is still queued.
                    if ((String) hashtable.get("eid") == null) {
                        int iIntValue = Integer.valueOf(hashtable.get("mtype").toString()).intValue();
                        if (iIntValue != -3) {
                            if (iIntValue == -4) {
                                wMSLibrary.onNetworkUp(hashtable);
                            }
                        } else {
                            wMSLibrary.onReconnect(hashtable);
                        }
                    }
                } catch (Exception e3) {
                    Log.e("PEX", Log.getStackTraceString(e3));
                }
                try {
                    // Every message, whether it is a control message or not, is queued.
                    // onDisconnect hands any leftover messages to the reader's handleMessage.
                    socketSession.queue.put(hashtable);
                } catch (Exception e4) {
                    Log.e("PEX", Log.getStackTraceString(e4));
                }
            }
        } catch (Exception e5) {
            Log.e("PEX", Log.getStackTraceString(e5));
        }
    }

    public final void onOpen() {
        System.currentTimeMillis();
        SocketSession socketSession = this.session;
        // The session state becomes 1 before any listener work, as the counterpart of the 0 that
        // onDisconnect sets.
        socketSession.state = 1;
        // The reconnect bookkeeping is reset below: closed is cleared so a later disconnect can
        // schedule a timer again, any pending timer is cancelled, and the retry count returns to
        // 0.
        MultiTypeHandler wMSLibrary = socketSession.handler;
        ((ReconnectManager) wMSLibrary.target).closed = false;
        ((ReconnectManager) wMSLibrary.target).cancelTimer();
        ((ReconnectManager) wMSLibrary.target).retryAttempt = 0;
        TaggedDelegate listener = ((ReconnectManager) wMSLibrary.target).listener;
        // A listener is required: getClass() throws NullPointerException when it is null, so
        // onOpen then stops before emitting ChoiceOption.FOURTH or starting the reader.
        listener.getClass();
        UiUtils.requireMessage(listener, "onOpen");
        ((BehaviorSubject) listener.target).onNext(ChoiceOption.FOURTH);
        if (((ReconnectManager) wMSLibrary.target).listener != null) {
            System.currentTimeMillis();
            ((ReconnectManager) wMSLibrary.target).lastConnectTime.getClass();
        }
        // Each open creates a new ReaderThread. onDisconnect interrupts it and delivers its
        // leftover queue.
        socketSession.readerThread = new ReaderThread(2, socketSession);
        socketSession.readerThread.start();
    }
}

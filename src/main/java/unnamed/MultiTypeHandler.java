package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.compose.ui.layout.Measurable;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.internal.Intrinsics;

/**
 * One object serves many unrelated roles. kind records which constructor built it, and each
 * interface method casts target to the type its role needs. Calling a method from a different role
 * fails with a ClassCastException, or a NullPointerException where target was left null.
 */
public final class MultiTypeHandler /* Not in the build yet: implements Resettable, ValueConverter, Closeable2, Measurable, Flushable, Executable, Releasable, FutureResultCallback, Focusable, Lockable, Dispatchable, Sizeable, Parcelable2, MediaControl */ {
    public static MultiTypeHandler sInstance;
    /* Not in the build yet: the merged crop, Compose, camera, barcode, REST-call and font roles of this handler; only the live-events role (target: the ReconnectManager) is built.
    public static final H81 DEFAULT_OPTIONS = new H81(0, false, false, 0, 0);
    public static final tL1 DEFAULT_STATE = new tL1(0);
    */
    public final int kind;
    public Object target;

    /* Not in the build yet: the merged crop, Compose, camera, barcode, REST-call and font roles of this handler; only the live-events role (target: the ReconnectManager) is built.
    /**
     * Kind 10 builds the ContextHolder2 that decodeCodewords later casts target to for error
     * correction. Kind 12 shares SharedDefaults.DEFAULT. Every other kind gets a new
     * TypedHolder(25), which clearPending expects.
     */
    /*
    public MultiTypeHandler(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                this.target = new ContextHolder2(21, GaloisField.QR_FIELD);
                return;
            case 12:
                this.target = SharedDefaults.DEFAULT;
                return;
            default:
                this.target = new TypedHolder(25);
                return;
        }
    }

    @Override
    public Object apply_2(final Object o) {
        return (bz0) this.target;
    }

    @Override
    public ms0 apply(final Object o) {
        return VV1.e(((n90) this.target).apply(o));
    }
    */

    public MultiTypeHandler(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    /* Not in the build yet: the merged crop, Compose, camera, barcode, REST-call and font roles of this handler; only the live-events role (target: the ReconnectManager) is built.
    /**
     * The flag is not stored and target stays null, so any method that reads target fails on such
     * an instance.
     */
    /*
    public MultiTypeHandler(final int kind, final boolean flag) {
        this.kind = kind;
    }

    /**
     * The coefficient scales with screen density: at density 2.0 it is 2 × 386.0878 × 160 × 0.84 ≈
     * 103780.4, and at 1.0 it is half that.
     */
    /*
    public MultiTypeHandler(final Density density) {
        this.kind = 23;
        final float friction = ScrollDefaults.friction;
        final FlingState state = new FlingState();
        state.friction = friction;
        final float densityValue = density.getDensity();
        final float decelerationRate = FlingDefaults.decelerationRate;
        state.physicalCoefficient = densityValue * 386.0878F * 160.0F * 0.84F;
        this.target = state;
    }

    /**
     * target is null when the extensions hold no such quirk, so users of kind 2 must handle a null
     * target.
     */
    /*
    public MultiTypeHandler(final Extensions extensions) {
        this.kind = 2;
        final AeFpsRangeLegacyQuirk aeFpsRangeLegacyQuirk = (AeFpsRangeLegacyQuirk) extensions.get(AeFpsRangeLegacyQuirk.class);
        if (aeFpsRangeLegacyQuirk == null) {
            this.target = null;
        } else {
            this.target = aeFpsRangeLegacyQuirk.a;
        }
    }

    /**
     * All three arguments are checked first, so a null one fails here with its parameter name
     * rather than later inside the dispatcher.
     */
    /*
    public MultiTypeHandler(final ViewModelStoreRef store, final ViewModelFactoryRef factory, final ViewModelCreationExtras defaultCreationExtras) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(defaultCreationExtras, "defaultCreationExtras");
        final CallDispatcher dispatcher = new CallDispatcher(store, factory, defaultCreationExtras);
        this.target = dispatcher;
    }

    /**
     * A non-null threshold selects Headers; without one, the value is built from damping ratio and
     * stiffness alone. Either way, measure, combine, blend and diff delegate to the ObserverScope
     * that wraps it.
     */
    /*
    public MultiTypeHandler(final float dampingRatio, final float stiffness, final Constraints threshold) {
        this.kind = 27;
        final ItemProvider itemProvider = threshold != null ? new Headers(dampingRatio, stiffness, threshold) : new ContextHolder2(dampingRatio, stiffness);
        this.target = new ObserverScope(itemProvider);
    }

    /**
     * Created on the first call; the lock on the class keeps two threads from each building one.
     * The instance comes from the flag constructor, so its target stays null.
     */
    /*
    public static synchronized MultiTypeHandler getInstance() {
        if (sInstance == null) {
            sInstance = new MultiTypeHandler(0, false);
        }
        return sInstance;
    }

    /**
     * Turns a wheel delta into a rotation: 42 units are one degree, so a delta of 84 rotates by 2°
     * about the centre of the crop rectangle. A zero angle leaves both the matrix and the angle
     * label untouched.
     */
    /*
    @Override
    public void setVolume(final float delta) {
        final GestureCropImageView view = ((UCropActivity) this.target).Y;
        final float angle = delta / 42.0F;
        final RectF cropRect = view.k0;
        final float centerX = cropRect.centerX();
        final float centerY = cropRect.centerY();
        final Matrix matrix = view.T;
        if (angle != 0.0F) {
            matrix.postRotate(angle, centerX, centerY);
            view.setImageMatrix(matrix);
            final ImageTransformListener listener = view.W;
            if (listener != null) {
                final float[] values = view.S;
                matrix.getValues(values);
                // The label shows the total rotation of the matrix, not just this step. values[0]
                // is the cosine term and values[1] the negated sine term, so -atan2(values[1],
                // values[0]) times 180/π gives the angle. A uniform scale cancels out in atan2.
                final double skew = values[1];
                matrix.getValues(values);
                final float currentAngle = (float) -(Math.atan2(skew, values[0]) * 57.29577951308232);
                final TextView angleView = ((UCropActivity) ((ImageListenerImpl) listener).activity).h0;
                if (angleView != null) {
                    // Shows one decimal in the default locale: 12.34 becomes "12.3°", or "12,3°"
                    // where a comma is the decimal separator.
                    angleView.setText(String.format(Locale.getDefault(), "%.1f\u00b0", Float.valueOf(currentAngle)));
                }
            }
        }
    }

    @Override
    public void onFailure(final Throwable t) {
    }
    */

    /**
     * Entry point for every socket message. The type comes from the string form of the "mtype"
     * entry. A missing entry or a non-numeric type throws and is caught by the outer catch, which
     * logs it and drops the message. That same catch absorbs any failure in the branches below, so
     * none reaches the caller.
     */
    public void onWmsMessage(final Hashtable hashtable) {
        final ReconnectManager reconnectManager = (ReconnectManager) this.target;
        try {
            final Integer mtype = Integer.valueOf(hashtable.get("mtype").toString());
            // Chat messages can overwrite messageType with a nested "mtype", while mtype keeps the
            // outer value for the log lines.
            int messageType = mtype;
            System.currentTimeMillis();
            try {
                if (ReconnectManager.getListener(reconnectManager) != null) {
                    ReconnectManager.getListener(reconnectManager).getClass();
                }
            } catch (Exception e) {
                Log.e("WMSLibrary", Log.getStackTraceString(e));
            }
            if (reconnectManager.lastConnectTime.longValue() != 0L && ReconnectManager.getListener(reconnectManager) != null) {
                ReconnectManager.getListener(reconnectManager).getClass();
            }
            // Type 0 is the connect acknowledgement. A non-zero lastConnectTime means an earlier
            // connection existed, so the retry delay is reset before the manager is marked closed.
            if (messageType == 0) {
                if (reconnectManager.lastConnectTime.longValue() != 0L) {
                    if (ReconnectManager.getListener(reconnectManager) != null) {
                        final TaggedDelegate listener = ReconnectManager.getListener(reconnectManager);
                        System.currentTimeMillis();
                        reconnectManager.lastConnectTime.getClass();
                        listener.getClass();
                    }
                    ReconnectManager.resetRetryDelay(reconnectManager);
                }
                ReconnectManager.markDisconnected(reconnectManager);
                final Hashtable info = new Hashtable<>();
                // The payload is read only when a listener exists. In that case a missing "msg"
                // entry throws and drops the message, and info receives only the optional fields
                // actually present.
                if (ReconnectManager.getListener(reconnectManager) != null) {
                    final Hashtable message = (Hashtable) hashtable.get("msg");
                    final String uname = (String) message.get("uname");
                    final String orgid = (String) message.get("orgid");
                    final String rsid = (String) message.get("rsid");
                    final String deprecated = (String) message.get("deprecated");
                    if (deprecated != null) {
                        info.put("deprecated", deprecated);
                    }
                    final String nname = (String) message.get("nname");
                    if (nname != null) {
                        info.put("nname", nname);
                    }
                    // Both tokens are stored before onConnect runs, because its arguments are
                    // read back through the getters. Moving these after the call would hand it the
                    // previous tokens.
                    ReconnectManager.setConnectionToken(reconnectManager, (String) message.get("xa"));
                    final String emailId = (String) message.get("emailid");
                    if (emailId != null) {
                        info.put("emailid", emailId);
                    }
                    ReconnectManager.setSessionToken(reconnectManager, (String) message.get("sid"));
                    final String t = (String) message.get("t");
                    if (t != null) {
                        info.put("t", t);
                    }
                    final String ttl = (String) message.get("ttl");
                    if (ttl != null) {
                        info.put("ttl", ttl);
                    }
                    ReconnectManager.getListener(reconnectManager).onConnect(uname, orgid, rsid, ReconnectManager.getSessionToken(reconnectManager), ReconnectManager.getConnectionToken(reconnectManager), info);
                }
            } else if (messageType != -3 && messageType != -4) {
                // Type -17 is only logged.
                if (messageType == -17) {
                    if (ReconnectManager.getListener(reconnectManager) != null) {
                        final Hashtable message = (Hashtable) hashtable.get("msg");
                        if (message != null) {
                            JsonUtil.stringify(message);
                            ReconnectManager.getListener(reconnectManager).getClass();
                        }
                    }
                    if (ReconnectManager.getHeartbeatMonitor(reconnectManager) != null) {
                        final Hashtable message = (Hashtable) hashtable.get("msg");
                        if (message != null) {
                            final MultiRoleHolder heartbeatMonitor = ReconnectManager.getHeartbeatMonitor(reconnectManager);
                            heartbeatMonitor.getClass();
                            UiUtils.requireMessage(heartbeatMonitor, "onMessage mtype: " + mtype + ", msg: " + message);
                        }
                    }
                } else if (messageType != -11) {
                    if (messageType == LogUtil.code(4)) {
                        final Hashtable message = (Hashtable) hashtable.get("msg");
                        final String chatType = (String) message.get("ctype");
                        final String chatId = (String) message.get("chid");
                        final String customGroup = (String) message.get("customgroup");
                        final String title = (String) message.get("title");
                        final String history = (String) message.get("history");
                        final String pcount = (String) message.get("pcount");
                        final String blockInterval = (String) message.get("blockpnsinterval");
                        final ArrayList users = (ArrayList) message.get("users");
                        final String persistAnonUsers = (String) message.get("persistannonusers");
                        final String creator = (String) message.get("creator");
                        final String addInfo = (String) message.get("addinfo");
                        final Hashtable extras = new Hashtable<>();
                        if (message.containsKey("isfollower")) {
                            final Boolean isFollower = (Boolean) message.get("isfollower");
                            isFollower.getClass();
                            extras.put("isfollower", isFollower);
                        }
                        if (message.containsKey("parentchatid")) {
                            extras.put("parentchatid", (String) message.get("parentchatid"));
                        }
                        if (message.containsKey("threadmsguid")) {
                            extras.put("threadmsguid", (String) message.get("threadmsguid"));
                        }
                        final Object context = message.get("context");
                        if (context != null) {
                            extras.put("context", context);
                        }
                        if (customGroup != null) {
                            extras.put("customgroup", customGroup);
                        }
                        if (persistAnonUsers != null) {
                            // A non-numeric value throws and drops the whole message, not just
                            // this field.
                            extras.put("persistannonusers", Integer.parseInt(persistAnonUsers));
                        }
                        // Whitespace-only creator and subscriber count values are treated as
                        // absent.
                        if (creator != null && creator.trim().length() > 0) {
                            extras.put("creator", creator);
                        }
                        final String subscriberCount;
                        if (message.containsKey("subscribercount")) {
                            subscriberCount = (String) message.get("subscribercount");
                        } else {
                            subscriberCount = null;
                        }
                        if (subscriberCount != null && !subscriberCount.trim().isEmpty()) {
                            extras.put("subscribercount", subscriberCount);
                        }
                        // Listener lists are keyed by the numeric chat type, so a missing or
                        // non-numeric "ctype" throws here and drops the message.
                        final ArrayList listeners = (ArrayList) ReconnectManager.getPendingRequests(reconnectManager).get(Integer.valueOf(chatType));
                        if (listeners != null) {
                            final int size = listeners.size();
                            for (int i = 0; i < size; i++) {
                                ((ChatMessageReporter) listeners.get(i)).getClass();
                            }
                        }
                    } else if (messageType == LogUtil.code(5)) {
                        // A chat message either carries a "msglist" of item tables or is itself
                        // the single item. Its top-level fields act as defaults that each item can
                        // override.
                        final Hashtable messageInfo = new Hashtable<>();
                        final Hashtable chatMessage = (Hashtable) hashtable.get("msg");
                        final String chatType = (String) chatMessage.get("ctype");
                        // Only "true", in any letter case, gives true; a missing or different
                        // value gives false.
                        final boolean noCount = chatMessage.containsKey("nc") ? Boolean.parseBoolean((String) chatMessage.get("nc")) : false;
                        String chatId = chatMessage.containsKey("chid") ? (String) chatMessage.get("chid") : null;
                        if (chatMessage.containsKey("ismoderated")) {
                            messageInfo.put("ismoderated", chatMessage.get("ismoderated"));
                        }
                        String sender = chatMessage.containsKey("sender") ? (String) chatMessage.get("sender") : null;
                        String displayName = chatMessage.containsKey("dname") ? (String) chatMessage.get("dname") : null;
                        String customGroup = chatMessage.containsKey("customgroup") ? (String) chatMessage.get("customgroup") : null;
                        if (chatMessage.containsKey("m")) {
                            final String mValue = (String) chatMessage.get("m");
                        }
                        String hValue = chatMessage.containsKey("h") ? (String) chatMessage.get("h") : null;
                        String htValue = chatMessage.containsKey("ht") ? (String) chatMessage.get("ht") : null;
                        if (chatMessage.containsKey("history")) {
                            final String history = (String) chatMessage.get("history");
                        }
                        String time = chatMessage.containsKey("time") ? String.valueOf(chatMessage.get("time")) : null;
                        if (chatMessage.containsKey("mod")) {
                            final String mod = (String) chatMessage.get("mod");
                        }
                        if (chatMessage.containsKey("mtype")) {
                            // A nested "mtype" replaces messageType and decides below whether
                            // listeners get onMessage.
                            messageType = Integer.valueOf((String) chatMessage.get("mtype"));
                        }
                        if (chatMessage.containsKey("reply_to")) {
                            messageInfo.put("reply_to", chatMessage.get("reply_to"));
                        }
                        if (chatMessage.containsKey("lmsgaddinfo")) {
                            messageInfo.put("lmsgaddinfo", chatMessage.get("lmsgaddinfo"));
                        }
                        if (chatMessage.containsKey("lmsgtime")) {
                            messageInfo.put("lmsgtime", chatMessage.get("lmsgtime"));
                        }
                        if (chatMessage.containsKey("lmsguid")) {
                            messageInfo.put("lmsguid", chatMessage.get("lmsguid"));
                        }
                        if (hValue != null) {
                            messageInfo.put("h", hValue);
                        }
                        if (htValue != null) {
                            messageInfo.put("ht", htValue);
                        }
                        try {
                            // A non-Boolean value, or a key present with a null value, throws
                            // inside this try and is only logged. The flag is only ever set to
                            // true here, never cleared.
                            if (chatMessage.containsKey("includesenderinunread")
                                    && (Boolean) chatMessage.get("includesenderinunread")) {
                                messageInfo.put("unread", Boolean.TRUE);
                            }
                        } catch (Exception e) {
                            Log.e("WMSLibrary", Log.getStackTraceString(e));
                        }
                        if (chatMessage.containsKey("title")) {
                            messageInfo.put("title", (String) chatMessage.get("title"));
                        }
                        String addInfo = chatMessage.containsKey("addinfo") ? (String) chatMessage.get("addinfo") : null;
                        // In thread chats (ctype "11"), threadchatid replaces chid as the chat id.
                        // A failure in this block is logged, but it skips the thread fields after
                        // the one that failed. A missing ctype throws here and drops the message.
                        if (chatType.equals("11")) {
                            try {
                                if (chatMessage.containsKey("threadchatid")) {
                                    chatId = (String) chatMessage.get("threadchatid");
                                }
                                if (chatMessage.containsKey("channelData")) {
                                    messageInfo.put("channelData", chatMessage.get("channelData"));
                                }
                                if (chatMessage.containsKey("isfirstthreadmessage")) {
                                    messageInfo.put("isfirstthreadmessage", chatMessage.get("isfirstthreadmessage"));
                                }
                                if (chatMessage.containsKey("post_in_parent")) {
                                    messageInfo.put("post_in_parent", chatMessage.get("post_in_parent"));
                                }
                                if (chatMessage.containsKey("parentchatid")) {
                                    messageInfo.put("parentchatid", (String) chatMessage.get("parentchatid"));
                                }
                                if (chatMessage.containsKey("parentmsguid")) {
                                    messageInfo.put("parentmsguid", (String) chatMessage.get("parentmsguid"));
                                }
                                if (chatMessage.containsKey("parentmessagesenderid")) {
                                    messageInfo.put("parentmessagesenderid", (String) chatMessage.get("parentmessagesenderid"));
                                }
                                if (chatMessage.containsKey("title")) {
                                    messageInfo.put("threadtitle", (String) chatMessage.get("title"));
                                }
                                if (chatMessage.containsKey("pcount")) {
                                    messageInfo.put("pcount", Integer.valueOf((String) chatMessage.get("pcount")));
                                }
                            } catch (Exception e) {
                                Log.e("WMSLibrary", Log.getStackTraceString(e));
                            }
                        }
                        if (chatMessage.containsKey("temp_info")) {
                            messageInfo.put("temp_info", chatMessage.get("temp_info"));
                        }
                        if (chatMessage.containsKey("schMsgInfo")) {
                            messageInfo.put("schMsgInfo", chatMessage.get("schMsgInfo"));
                        }
                        try {
                            final Hashtable translations = new Hashtable<>();
                            if (chatMessage.containsKey("language_detection_version")) {
                                translations.put("language_detection_version", chatMessage.get("language_detection_version"));
                            }
                            if (chatMessage.containsKey("detected_language")) {
                                translations.put("detected_language", chatMessage.get("detected_language"));
                            }
                            if (chatMessage.containsKey("translation")) {
                                translations.put("translation", chatMessage.get("translation"));
                            }
                            if (!translations.isEmpty()) {
                                messageInfo.put("translations", translations);
                            }
                        } catch (Exception e) {
                            Log.e("WMSLibrary", Log.getStackTraceString(e));
                        }
                        // Without "msglist", the message itself becomes the only item, so its own
                        // fields are read a second time in the loop.
                        ArrayList items = new ArrayList<>();
                        if (chatMessage.containsKey("msglist")) {
                            items = (ArrayList) chatMessage.get("msglist");
                        } else {
                            items.add(chatMessage);
                        }
                        final int size = items.size();
                        int index = 0;
                        // Values are not reset between items. The chat id, sender, name, group, h,
                        // ht, time and addinfo, plus every messageInfo key set by one item, carry
                        // over to later items that omit them.
                        while (index < size) {
                            final Hashtable item = (Hashtable) items.get(index);
                            index++;
                            if (item.containsKey("chid")) {
                                chatId = (String) item.get("chid");
                            }
                            if (item.containsKey("ismoderated")) {
                                messageInfo.put("ismoderated", item.get("ismoderated"));
                            }
                            if (item.containsKey("sender")) {
                                sender = (String) item.get("sender");
                            }
                            if (item.containsKey("dname")) {
                                displayName = (String) item.get("dname");
                            }
                            if (item.containsKey("customgroup")) {
                                customGroup = (String) item.get("customgroup");
                            }
                            if (item.containsKey("title")) {
                                messageInfo.put("title", (String) item.get("title"));
                            }
                            final Object content = item.get("msg");
                            item.get("meta");
                            try {
                                if (item.containsKey("includesenderinunread")
                                        && (Boolean) item.get("includesenderinunread")) {
                                    messageInfo.put("unread", Boolean.TRUE);
                                }
                            } catch (Exception e) {
                                Log.e("WMSLibrary", Log.getStackTraceString(e));
                            }
                            final String msgid = (String) item.get("msgid");
                            final String msguid = (String) item.get("msguid");
                            // -1 means no revision. "version" takes precedence over "revision". A
                            // value that is not an Integer fails the cast, is logged, and leaves
                            // -1.
                            int revision = -1;
                            try {
                                if (item.containsKey("version")) {
                                    revision = (Integer) item.get("version");
                                } else if (item.containsKey("revision")) {
                                    revision = (Integer) item.get("revision");
                                }
                            } catch (Exception e) {
                                Log.e("WMSLibrary", Log.getStackTraceString(e));
                            }
                            // This runs after chid has been read, so threadchatid wins for thread
                            // chats.
                            if (chatType.equals("11")) {
                                try {
                                    if (item.containsKey("threadchatid")) {
                                        chatId = (String) item.get("threadchatid");
                                    }
                                    if (item.containsKey("channelData")) {
                                        messageInfo.put("channelData", item.get("channelData"));
                                    }
                                    if (item.containsKey("isfirstthreadmessage")) {
                                        messageInfo.put("isfirstthreadmessage", item.get("isfirstthreadmessage"));
                                    }
                                    if (item.containsKey("post_in_parent")) {
                                        messageInfo.put("post_in_parent", item.get("post_in_parent"));
                                    }
                                    if (item.containsKey("parentchatid")) {
                                        messageInfo.put("parentchatid", (String) item.get("parentchatid"));
                                    }
                                    if (item.containsKey("parentmsguid")) {
                                        messageInfo.put("parentmsguid", (String) item.get("parentmsguid"));
                                    }
                                    if (item.containsKey("parentmessagesenderid")) {
                                        messageInfo.put("parentmessagesenderid", (String) item.get("parentmessagesenderid"));
                                    }
                                    if (item.containsKey("title")) {
                                        messageInfo.put("threadtitle", (String) item.get("title"));
                                    }
                                    if (item.containsKey("pcount")) {
                                        messageInfo.put("pcount", Integer.valueOf((String) item.get("pcount")));
                                    }
                                } catch (Exception e) {
                                    Log.e("WMSLibrary", Log.getStackTraceString(e));
                                }
                            }
                            if (item.containsKey("m")) {
                                final String mValue = (String) item.get("m");
                            }
                            if (item.containsKey("h")) {
                                hValue = (String) item.get("h");
                            }
                            if (item.containsKey("ht")) {
                                htValue = (String) item.get("ht");
                            }
                            if (item.containsKey("history")) {
                                final String history = (String) item.get("history");
                            }
                            if (item.containsKey("time")) {
                                time = String.valueOf(item.get("time"));
                            }
                            if (item.containsKey("mod")) {
                                final String mod = (String) item.get("mod");
                            }
                            if (item.containsKey("mtype")) {
                                messageType = Integer.valueOf((String) item.get("mtype"));
                            }
                            if (revision != -1) {
                                messageInfo.put("revision", revision);
                            }
                            if (customGroup != null) {
                                messageInfo.put("customgroup", customGroup);
                            }
                            if (item.containsKey("reply_to")) {
                                messageInfo.put("reply_to", item.get("reply_to"));
                            }
                            if (item.containsKey("lmsgaddinfo")) {
                                messageInfo.put("lmsgaddinfo", item.get("lmsgaddinfo"));
                            }
                            if (item.containsKey("lmsgtime")) {
                                messageInfo.put("lmsgtime", item.get("lmsgtime"));
                            }
                            if (item.containsKey("lmsguid")) {
                                messageInfo.put("lmsguid", item.get("lmsguid"));
                            }
                            if (item.containsKey("temp_info")) {
                                messageInfo.put("temp_info", item.get("temp_info"));
                            }
                            if (item.containsKey("schMsgInfo")) {
                                messageInfo.put("schMsgInfo", item.get("schMsgInfo"));
                            }
                            try {
                                final Hashtable translations = new Hashtable<>();
                                if (item.containsKey("language_detection_version")) {
                                    translations.put("language_detection_version", item.get("language_detection_version"));
                                }
                                if (item.containsKey("detected_language")) {
                                    translations.put("detected_language", item.get("detected_language"));
                                }
                                if (item.containsKey("translation")) {
                                    translations.put("translation", item.get("translation"));
                                }
                                if (!translations.isEmpty()) {
                                    messageInfo.put("translations", translations);
                                }
                            } catch (Exception e) {
                                Log.e("WMSLibrary", Log.getStackTraceString(e));
                            }
                            if (item.containsKey("addinfo")) {
                                addInfo = (String) item.get("addinfo");
                            }
                            if (hValue != null) {
                                messageInfo.put("h", hValue);
                            }
                            if (htValue != null) {
                                messageInfo.put("ht", htValue);
                            }
                            final ArrayList listeners = (ArrayList) ReconnectManager.getPendingRequests(reconnectManager).get(Integer.valueOf(chatType));
                            if (listeners != null) {
                                // Listeners get onMessage only while the effective type, after any
                                // nested "mtype", is still code(5). This branch has no try of its
                                // own, so a failure in one item drops the remaining items and the
                                // final listener notice.
                                if (messageType == LogUtil.code(5)) {
                                    final int listenerCount = listeners.size();
                                    for (int i = 0; i < listenerCount; i++) {
                                        ((ChatMessageReporter) listeners.get(i)).sendChatMessage(chatId, sender, displayName, content, msgid, msguid, time, noCount, addInfo);
                                    }
                                } else if (messageType == LogUtil.code(11)) {
                                    final int listenerCount = listeners.size();
                                    for (int i = 0; i < listenerCount; i++) {
                                        ((ChatMessageReporter) listeners.get(i)).getClass();
                                    }
                                }
                            }
                        }
                    } else if (messageType == LogUtil.code(11)) {
                        // failures while parsing this message are logged and processing goes on
                        try {
                            final Hashtable messageInfo = new Hashtable<>();
                            final Hashtable chatMessage = (Hashtable) hashtable.get("msg");
                            final String chatType = (String) chatMessage.get("ctype");
                            final boolean noCount = chatMessage.containsKey("nc") ? Boolean.parseBoolean((String) chatMessage.get("nc")) : false;
                            String chatId = chatMessage.containsKey("chid") ? (String) chatMessage.get("chid") : null;
                            if (chatMessage.containsKey("ismoderated")) {
                                messageInfo.put("ismoderated", chatMessage.get("ismoderated"));
                            }
                            String sender = chatMessage.containsKey("sender") ? (String) chatMessage.get("sender") : null;
                            String displayName = chatMessage.containsKey("dname") ? (String) chatMessage.get("dname") : null;
                            String customGroup = chatMessage.containsKey("customgroup") ? (String) chatMessage.get("customgroup") : null;
                            if (chatMessage.containsKey("m")) {
                                final String mValue = (String) chatMessage.get("m");
                            }
                            String hValue = chatMessage.containsKey("h") ? (String) chatMessage.get("h") : null;
                            String htValue = chatMessage.containsKey("ht") ? (String) chatMessage.get("ht") : null;
                            if (chatMessage.containsKey("history")) {
                                final String history = (String) chatMessage.get("history");
                            }
                            String time = chatMessage.containsKey("time") ? String.valueOf(chatMessage.get("time")) : null;
                            if (chatMessage.containsKey("mtype")) {
                                messageType = Integer.valueOf((String) chatMessage.get("mtype"));
                            }
                            if (chatMessage.containsKey("mod")) {
                                final String mod = (String) chatMessage.get("mod");
                            }
                            if (chatMessage.containsKey("reply_to")) {
                                messageInfo.put("reply_to", chatMessage.get("reply_to"));
                            }
                            if (chatMessage.containsKey("lmsgaddinfo")) {
                                messageInfo.put("lmsgaddinfo", chatMessage.get("lmsgaddinfo"));
                            }
                            if (chatMessage.containsKey("lmsgtime")) {
                                messageInfo.put("lmsgtime", chatMessage.get("lmsgtime"));
                            }
                            if (chatMessage.containsKey("lmsguid")) {
                                messageInfo.put("lmsguid", chatMessage.get("lmsguid"));
                            }
                            if (hValue != null) {
                                messageInfo.put("h", hValue);
                            }
                            if (htValue != null) {
                                messageInfo.put("ht", htValue);
                            }
                            try {
                                if (chatMessage.containsKey("includesenderinunread")
                                        && (Boolean) chatMessage.get("includesenderinunread")) {
                                    messageInfo.put("unread", Boolean.TRUE);
                                }
                            } catch (Exception e) {
                                Log.e("WMSLibrary", Log.getStackTraceString(e));
                            }
                            if (chatMessage.containsKey("title")) {
                                messageInfo.put("title", (String) chatMessage.get("title"));
                            }
                            String addInfo = chatMessage.containsKey("addinfo") ? (String) chatMessage.get("addinfo") : null;
                            if (chatType.equals("11")) {
                                try {
                                    if (chatMessage.containsKey("threadchatid")) {
                                        chatId = (String) chatMessage.get("threadchatid");
                                    }
                                    if (chatMessage.containsKey("channelData")) {
                                        messageInfo.put("channelData", chatMessage.get("channelData"));
                                    }
                                    if (chatMessage.containsKey("isfirstthreadmessage")) {
                                        messageInfo.put("isfirstthreadmessage", chatMessage.get("isfirstthreadmessage"));
                                    }
                                    if (chatMessage.containsKey("post_in_parent")) {
                                        messageInfo.put("post_in_parent", chatMessage.get("post_in_parent"));
                                    }
                                    if (chatMessage.containsKey("parentchatid")) {
                                        messageInfo.put("parentchatid", (String) chatMessage.get("parentchatid"));
                                    }
                                    if (chatMessage.containsKey("parentmsguid")) {
                                        messageInfo.put("parentmsguid", (String) chatMessage.get("parentmsguid"));
                                    }
                                    if (chatMessage.containsKey("parentmessagesenderid")) {
                                        messageInfo.put("parentmessagesenderid", (String) chatMessage.get("parentmessagesenderid"));
                                    }
                                    if (chatMessage.containsKey("title")) {
                                        messageInfo.put("threadtitle", (String) chatMessage.get("title"));
                                    }
                                    if (chatMessage.containsKey("pcount")) {
                                        messageInfo.put("pcount", Integer.valueOf((String) chatMessage.get("pcount")));
                                    }
                                } catch (Exception e) {
                                    Log.e("WMSLibrary", Log.getStackTraceString(e));
                                }
                            }
                            if (chatMessage.containsKey("temp_info")) {
                                messageInfo.put("temp_info", chatMessage.get("temp_info"));
                            }
                            if (chatMessage.containsKey("schMsgInfo")) {
                                messageInfo.put("schMsgInfo", chatMessage.get("schMsgInfo"));
                            }
                            try {
                                final Hashtable translations = new Hashtable<>();
                                if (chatMessage.containsKey("language_detection_version")) {
                                    translations.put("language_detection_version", chatMessage.get("language_detection_version"));
                                }
                                if (chatMessage.containsKey("detected_language")) {
                                    translations.put("detected_language", chatMessage.get("detected_language"));
                                }
                                if (chatMessage.containsKey("translation")) {
                                    translations.put("translation", chatMessage.get("translation"));
                                }
                                if (!translations.isEmpty()) {
                                    messageInfo.put("translations", translations);
                                }
                            } catch (Exception e) {
                                Log.e("WMSLibrary", Log.getStackTraceString(e));
                            }
                            ArrayList items = new ArrayList<>();
                            if (chatMessage.containsKey("msglist")) {
                                items = (ArrayList) chatMessage.get("msglist");
                            } else {
                                items.add(chatMessage);
                            }
                            final int size = items.size();
                            int index = 0;
                            while (index < size) {
                                final Hashtable item = (Hashtable) items.get(index);
                                index++;
                                if (item.containsKey("chid")) {
                                    chatId = (String) item.get("chid");
                                }
                                if (item.containsKey("ismoderated")) {
                                    messageInfo.put("ismoderated", item.get("ismoderated"));
                                }
                                if (item.containsKey("sender")) {
                                    sender = (String) item.get("sender");
                                }
                                if (item.containsKey("dname")) {
                                    displayName = (String) item.get("dname");
                                }
                                if (item.containsKey("customgroup")) {
                                    customGroup = (String) item.get("customgroup");
                                }
                                item.get("meta");
                                try {
                                    if (item.containsKey("includesenderinunread")
                                            && (Boolean) item.get("includesenderinunread")) {
                                        messageInfo.put("unread", Boolean.TRUE);
                                    }
                                } catch (Exception e) {
                                    Log.e("WMSLibrary", Log.getStackTraceString(e));
                                }
                                if (item.containsKey("m")) {
                                    final String mValue = (String) item.get("m");
                                }
                                if (item.containsKey("h")) {
                                    hValue = (String) item.get("h");
                                }
                                if (item.containsKey("ht")) {
                                    htValue = (String) item.get("ht");
                                }
                                if (item.containsKey("history")) {
                                    final String history = (String) item.get("history");
                                }
                                if (item.containsKey("time")) {
                                    time = String.valueOf(item.get("time"));
                                }
                                if (item.containsKey("mod")) {
                                    final String mod = (String) item.get("mod");
                                }
                                if (item.containsKey("title")) {
                                    messageInfo.put("title", (String) item.get("title"));
                                }
                                final String msgid = (String) item.get("msgid");
                                final String msguid = (String) item.get("msguid");
                                if (item.containsKey("reply_to")) {
                                    messageInfo.put("reply_to", item.get("reply_to"));
                                }
                                if (item.containsKey("lmsgaddinfo")) {
                                    messageInfo.put("lmsgaddinfo", item.get("lmsgaddinfo"));
                                }
                                if (item.containsKey("lmsgtime")) {
                                    messageInfo.put("lmsgtime", item.get("lmsgtime"));
                                }
                                if (item.containsKey("lmsguid")) {
                                    messageInfo.put("lmsguid", item.get("lmsguid"));
                                }
                                if (item.containsKey("temp_info")) {
                                    messageInfo.put("temp_info", item.get("temp_info"));
                                }
                                if (item.containsKey("schMsgInfo")) {
                                    messageInfo.put("schMsgInfo", item.get("schMsgInfo"));
                                }
                                try {
                                    final Hashtable translations = new Hashtable<>();
                                    if (item.containsKey("language_detection_version")) {
                                        translations.put("language_detection_version", item.get("language_detection_version"));
                                    }
                                    if (item.containsKey("detected_language")) {
                                        translations.put("detected_language", item.get("detected_language"));
                                    }
                                    if (item.containsKey("translation")) {
                                        translations.put("translation", item.get("translation"));
                                    }
                                    if (!translations.isEmpty()) {
                                        messageInfo.put("translations", translations);
                                    }
                                } catch (Exception e) {
                                    Log.e("WMSLibrary", Log.getStackTraceString(e));
                                }
                                if (item.containsKey("addinfo")) {
                                    addInfo = (String) item.get("addinfo");
                                }
                                if (chatType.equals("11")) {
                                    try {
                                        if (item.containsKey("threadchatid")) {
                                            chatId = (String) item.get("threadchatid");
                                        }
                                        if (item.containsKey("channelData")) {
                                            messageInfo.put("channelData", item.get("channelData"));
                                        }
                                        if (item.containsKey("parentchatid")) {
                                            messageInfo.put("parentchatid", (String) item.get("parentchatid"));
                                        }
                                        if (item.containsKey("parentmsguid")) {
                                            messageInfo.put("parentmsguid", (String) item.get("parentmsguid"));
                                        }
                                        if (item.containsKey("parentmessagesenderid")) {
                                            messageInfo.put("parentmessagesenderid", (String) item.get("parentmessagesenderid"));
                                        }
                                        if (item.containsKey("title")) {
                                            messageInfo.put("threadtitle", (String) item.get("title"));
                                        }
                                        if (item.containsKey("pcount")) {
                                            messageInfo.put("pcount", Integer.valueOf((String) item.get("pcount")));
                                        }
                                    } catch (Exception e) {
                                        Log.e("WMSLibrary", Log.getStackTraceString(e));
                                    }
                                }
                                if (hValue != null) {
                                    messageInfo.put("h", hValue);
                                }
                                if (htValue != null) {
                                    messageInfo.put("ht", htValue);
                                }
                                try {
                                    if (item.containsKey("includesenderinunread")
                                            && (Boolean) item.get("includesenderinunread")) {
                                        messageInfo.put("unread", Boolean.TRUE);
                                    }
                                } catch (Exception e) {
                                    Log.e("WMSLibrary", Log.getStackTraceString(e));
                                }
                                int revision = -1;
                                try {
                                    if (item.containsKey("version")) {
                                        revision = (Integer) item.get("version");
                                    } else if (item.containsKey("revision")) {
                                        revision = (Integer) item.get("revision");
                                    }
                                } catch (Exception e) {
                                    Log.e("WMSLibrary", Log.getStackTraceString(e));
                                }
                                if (revision != -1) {
                                    messageInfo.put("revision", revision);
                                }
                                if (customGroup != null) {
                                    messageInfo.put("customgroup", customGroup);
                                }
                                final Object content = item.get("msg");
                                final ArrayList listeners = (ArrayList) ReconnectManager.getPendingRequests(reconnectManager).get(Integer.valueOf(chatType));
                                if (listeners != null) {
                                    // Because a nested "mtype" can replace the type, an item in
                                    // this branch can still be delivered through onMessage.
                                    if (messageType == LogUtil.code(5)) {
                                        final int listenerCount = listeners.size();
                                        for (int i = 0; i < listenerCount; i++) {
                                            ((ChatMessageReporter) listeners.get(i)).sendChatMessage(chatId, sender, displayName, content, msgid, msguid, time, noCount, addInfo);
                                        }
                                    } else if (messageType == LogUtil.code(11)) {
                                        final int listenerCount = listeners.size();
                                        for (int i = 0; i < listenerCount; i++) {
                                            ((ChatMessageReporter) listeners.get(i)).getClass();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Log.e("WMSLibrary", Log.getStackTraceString(e));
                        }
                    } else if (messageType == LogUtil.code(6)) {
                        // Only status "1" and "0" are distinguished. A missing status throws in
                        // equals and drops the message, and any other value does nothing.
                        final Hashtable message = (Hashtable) hashtable.get("msg");
                        final String chatId = (String) message.get("chid");
                        final String uname = (String) message.get("uname");
                        final String displayName = (String) message.get("dname");
                        final String statusCode = (String) message.get("scode");
                        final String statusMessage = (String) message.get("smsg");
                        final String status = (String) message.get("status");
                        final String chatType = (String) message.get("ctype");
                        final ArrayList listeners = (ArrayList) ReconnectManager.getPendingRequests(reconnectManager).get(Integer.valueOf(chatType));
                        if (listeners != null) {
                            final int size = listeners.size();
                            for (int i = 0; i < size; i++) {
                                final ChatMessageReporter reporter = (ChatMessageReporter) listeners.get(i);
                                if (status.equals("1")) {
                                    reporter.getClass();
                                    continue;
                                }
                                if (status.equals("0")) {
                                    reporter.getClass();
                                }
                            }
                        }
                    } else if (messageType == LogUtil.code(7)) {
                        final Hashtable message = (Hashtable) hashtable.get("msg");
                        final String chatId = (String) message.get("chid");
                        final String time = (String) message.get("time");
                        final String pcount = (String) message.get("pcount");
                        // opruser is inspected only when it is a table; any other value, or none,
                        // is ignored.
                        final Object operator = message.get("opruser");
                        if (operator instanceof Hashtable) {
                            final Hashtable operatorInfo = (Hashtable) operator;
                            if (operatorInfo.containsKey("uname")) {
                                final String operatorUname = (String) operatorInfo.get("uname");
                            }
                            if (operatorInfo.containsKey("zuid")) {
                                final String operatorId = (String) operatorInfo.get("zuid");
                            }
                            if (operatorInfo.containsKey("nname")) {
                                final String operatorName = (String) operatorInfo.get("nname");
                            }
                        }
                        final ArrayList users = (ArrayList) message.get("users");
                        final String chatType = (String) message.get("ctype");
                        // chatType is dereferenced here, so a missing "ctype" throws before the
                        // listener lookup.
                        if (chatType.equals("11") && message.containsKey("threadchatid")) {
                            final String threadChatId = (String) message.get("threadchatid");
                        }
                        final Hashtable extras = new Hashtable<>();
                        final String subscriberCount;
                        if (message.containsKey("subscribercount")) {
                            subscriberCount = (String) message.get("subscribercount");
                        } else {
                            subscriberCount = null;
                        }
                        if (subscriberCount != null && !subscriberCount.trim().isEmpty()) {
                            extras.put("subscribercount", subscriberCount);
                        }
                        final ArrayList listeners = (ArrayList) ReconnectManager.getPendingRequests(reconnectManager).get(Integer.valueOf(chatType));
                        if (listeners != null) {
                            final int size = listeners.size();
                            for (int i = 0; i < size; i++) {
                                ((ChatMessageReporter) listeners.get(i)).getClass();
                            }
                        }
                    } else if (messageType == LogUtil.code(8)) {
                        final Hashtable message = (Hashtable) hashtable.get("msg");
                        final String chatId = (String) message.get("chid");
                        final String time = (String) message.get("time");
                        final String pcount = (String) message.get("pcount");
                        final Object operator = message.get("opruser");
                        if (operator instanceof Hashtable) {
                            final Hashtable operatorInfo = (Hashtable) operator;
                            if (operatorInfo.containsKey("uname")) {
                                final String operatorUname = (String) operatorInfo.get("uname");
                            }
                            if (operatorInfo.containsKey("zuid")) {
                                final String operatorId = (String) operatorInfo.get("zuid");
                            }
                            if (operatorInfo.containsKey("nname")) {
                                final String operatorName = (String) operatorInfo.get("nname");
                            }
                        }
                        final ArrayList users = (ArrayList) message.get("users");
                        final String chatType = (String) message.get("ctype");
                        if (chatType.equals("11") && message.containsKey("threadchatid")) {
                            final String threadChatId = (String) message.get("threadchatid");
                        }
                        final Hashtable extras = new Hashtable<>();
                        final String subscriberCount;
                        if (message.containsKey("subscribercount")) {
                            subscriberCount = (String) message.get("subscribercount");
                        } else {
                            subscriberCount = null;
                        }
                        if (subscriberCount != null && !subscriberCount.trim().isEmpty()) {
                            extras.put("subscribercount", subscriberCount);
                        }
                        final ArrayList listeners = (ArrayList) ReconnectManager.getPendingRequests(reconnectManager).get(Integer.valueOf(chatType));
                        if (listeners != null) {
                            final int size = listeners.size();
                            for (int i = 0; i < size; i++) {
                                ((ChatMessageReporter) listeners.get(i)).getClass();
                            }
                        }
                    } else if (messageType == LogUtil.code(12)) {
                        final Hashtable message = (Hashtable) hashtable.get("msg");
                        final String chatId = (String) message.get("chid");
                        final String zuid = (String) message.get("zuid");
                        final String nname = (String) message.get("nname");
                        final String chatType = (String) message.get("ctype");
                        final ArrayList listeners = (ArrayList) ReconnectManager.getPendingRequests(reconnectManager).get(Integer.valueOf(chatType));
                        if (listeners != null) {
                            final int size = listeners.size();
                            for (int i = 0; i < size; i++) {
                                ((ChatMessageReporter) listeners.get(i)).getClass();
                            }
                        }
                    } else if (messageType == LogUtil.code(13)) {
                        final Hashtable message = (Hashtable) hashtable.get("msg");
                        final String chatId = (String) message.get("chid");
                        final String zuid = (String) message.get("zuid");
                        final String nname = (String) message.get("nname");
                        final String chatType = (String) message.get("ctype");
                        final ArrayList listeners = (ArrayList) ReconnectManager.getPendingRequests(reconnectManager).get(Integer.valueOf(chatType));
                        if (listeners != null) {
                            final int size = listeners.size();
                            for (int i = 0; i < size; i++) {
                                ((ChatMessageReporter) listeners.get(i)).getClass();
                            }
                        }
                    } else if (messageType == LogUtil.code(9)) {
                        final Hashtable message = (Hashtable) hashtable.get("msg");
                        final String chatId = (String) message.get("chid");
                        // The details sit in a second "msg" table nested inside the outer one.
                        // That table must contain opruser, because operator.get below throws
                        // otherwise.
                        final Hashtable details = (Hashtable) message.get("msg");
                        final String mode = (String) details.get("mode");
                        final String title = (String) details.get("title");
                        final String access = (String) details.get("access");
                        final Hashtable operator = (Hashtable) details.get("opruser");
                        final Hashtable operatorContext = (Hashtable) details.get("oprcontext");
                        final Object lastMessageTime = message.get("lmsgtime");
                        final Hashtable extras = new Hashtable<>();
                        final Object botList = details.get("botlist");
                        // botlist is forwarded only when it is an ArrayList.
                        if (botList instanceof ArrayList) {
                            extras.put("botlist", botList);
                        }
                        if (operatorContext != null) {
                            extras.put("oprcontext", operatorContext);
                        }
                        if (lastMessageTime != null) {
                            extras.put("lmsgtime", lastMessageTime);
                        }
                        final Object lastMessageUid = message.get("lmsguid");
                        if (lastMessageUid != null) {
                            extras.put("lmsguid", lastMessageUid);
                        }
                        final String pcount = (String) message.get("pcount");
                        if (pcount != null && pcount.trim().length() > 0) {
                            extras.put("pcount", pcount);
                        }
                        final String operatorId = (String) operator.get("zuid");
                        final String operatorName = (String) operator.get("nname");
                        final String chatType = (String) message.get("ctype");
                        if (chatType.equals("11") && message.containsKey("threadchatid")) {
                            final String threadChatId = (String) message.get("threadchatid");
                        }
                        final String msguid = (String) message.get("msguid");
                        final String addInfo = (String) message.get("addinfo");
                        final String time = (String) message.get("time");
                        final Object usersList = details.get("userslist");
                        final String customGroup = (String) message.get("customgroup");
                        if ((!(usersList instanceof Hashtable) || ((Hashtable) usersList).isEmpty())
                                && details.containsKey("msg")) {
                            details.get("msg");
                        }
                        final ArrayList listeners = (ArrayList) ReconnectManager.getPendingRequests(reconnectManager).get(Integer.valueOf(chatType));
                        if (listeners != null) {
                            final int size = listeners.size();
                            for (int i = 0; i < size; i++) {
                                ((ChatMessageReporter) listeners.get(i)).getClass();
                            }
                        }
                    } else if (messageType == LogUtil.code(19)) {
                        // "oc" is split on colons into at most four parts, so colons after the
                        // third stay in the last part: "a:2:x:y:z" gives "a", "2", "x" and "y:z".
                        // Fewer than three parts throws and drops the message, and the second part
                        // must be numeric for the listener lookup.
                        final String[] parts = ((String) ((Hashtable) hashtable.get("msg")).get("oc")).split(":", 4);
                        final String chatId = parts[0];
                        final String chatType = parts[1];
                        final String operation = parts[2];
                        final ArrayList listeners = (ArrayList) ReconnectManager.getPendingRequests(reconnectManager).get(Integer.valueOf(chatType));
                        if (listeners != null) {
                            final int size = listeners.size();
                            for (int i = 0; i < size; i++) {
                                ((ChatMessageReporter) listeners.get(i)).getClass();
                            }
                        }
                    } else if (messageType == LogUtil.code(20)) {
                        final String[] parts = ((String) ((Hashtable) hashtable.get("msg")).get("oc")).split(":", 4);
                        final String chatId = parts[0];
                        final String chatType = parts[1];
                        final String operation = parts[2];
                        final ArrayList listeners = (ArrayList) ReconnectManager.getPendingRequests(reconnectManager).get(Integer.valueOf(chatType));
                        if (listeners != null) {
                            final int size = listeners.size();
                            for (int i = 0; i < size; i++) {
                                ((ChatMessageReporter) listeners.get(i)).getClass();
                            }
                        }
                    } else if (messageType == LogUtil.code(21)) {
                        final String[] parts = ((String) ((Hashtable) hashtable.get("msg")).get("oc")).split(":", 4);
                        final String chatId = parts[0];
                        final String chatType = parts[1];
                        final String operation = parts[2];
                        final ArrayList listeners = (ArrayList) ReconnectManager.getPendingRequests(reconnectManager).get(Integer.valueOf(chatType));
                        if (listeners != null) {
                            final int size = listeners.size();
                            for (int i = 0; i < size; i++) {
                                ((ChatMessageReporter) listeners.get(i)).getClass();
                            }
                        }
                    } else if (messageType == LogUtil.code(10)) {
                        final Hashtable message = (Hashtable) hashtable.get("msg");
                        final String[] parts = ((String) message.get("oc")).split(":", 4);
                        final String chatId = parts[0];
                        final String chatType = parts[1];
                        final String operation = parts[2];
                        // The title comes from the nested "msg" table, which must exist.
                        final String title = (String) ((Hashtable) message.get("msg")).get("title");
                        final String time = (String) message.get("time");
                        final ArrayList listeners = (ArrayList) ReconnectManager.getPendingRequests(reconnectManager).get(Integer.valueOf(chatType));
                        if (listeners != null) {
                            final int size = listeners.size();
                            for (int i = 0; i < size; i++) {
                                ((ChatMessageReporter) listeners.get(i)).getClass();
                            }
                        }
                    } else if (messageType == LogUtil.code(18)) {
                        final Hashtable message = (Hashtable) hashtable.get("msg");
                        final String status = (String) message.get("status");
                        final String zuid = (String) message.get("zuid");
                        final String uname = (String) message.get("uname");
                        final String email = (String) message.get("email");
                        final String displayName = (String) message.get("dname");
                        final String statusText = (String) message.get("st");
                        final String statusCode = (String) message.get("scode");
                        final String statusMessage = (String) message.get("smsg");
                    } else if (messageType == LogUtil.code(14)) {
                        final Hashtable message = (Hashtable) hashtable.get("msg");
                    } else if (messageType == LogUtil.code(2)) {
                        final Object content = hashtable.get("msg");
                        if (ReconnectManager.getHeartbeatMonitor(reconnectManager) != null) {
                            ReconnectManager.getHeartbeatMonitor(reconnectManager).onCustomMessageSession(content);
                        }
                    } else if (messageType == LogUtil.code(3)) {
                        final String product = (String) hashtable.get("prd");
                        final Object content = hashtable.get("msg");
                        if (ReconnectManager.getHeartbeatMonitor(reconnectManager) != null) {
                            ReconnectManager.getHeartbeatMonitor(reconnectManager).onCrossProductMessage(new TextValue(product), content);
                        }
                    } else if (messageType == LogUtil.code(1)) {
                        // Notification fields use upper-case keys, unlike chat messages.
                        final Hashtable message = (Hashtable) hashtable.get("msg");
                        final String product = (String) hashtable.get("prd");
                        final Object content = message.get("MSG");
                        final String url = (String) message.get("URL");
                        final String urlText = (String) message.get("URLSTRING");
                        final String category = (String) message.get("CATEGORY");
                        final String sender = (String) message.get("SENDER");
                        final Object attachments = message.get("ATTACHMENTS");
                        final String params = (String) message.get("PARAMS");
                        final String id = (String) message.get("ID");
                        final String displayName = (String) message.get("DNAME");
                        final String orgs = (String) message.get("ORGS");
                        final String groups = (String) message.get("GROUPS");
                        if (ReconnectManager.getHeartbeatMonitor(reconnectManager) != null) {
                            ReconnectManager.getHeartbeatMonitor(reconnectManager)
                                    .onProductMessage(new TextValue(product), content, url, urlText, category, sender, attachments, params, id, displayName, orgs, groups);
                        }
                    } else if (messageType != LogUtil.code(17)) {
                        // Types code(15) and code(16) go to the else below, where only the meta
                        // count is read.
                        if (messageType != LogUtil.code(15) && messageType != LogUtil.code(16)) {
                            if (messageType == -1) {
                                // Type -1 reconnects only when there is no session or the session
                                // reports itself inactive. A MessageException from connect is
                                // logged, and handling carries on.
                                final WebSocketConnection session = reconnectManager.connection.session;
                                final boolean active = session != null ? session.isActive() : false;
                                if (!active) {
                                    try {
                                        reconnectManager.connection.connect(null, null);
                                    } catch (MessageException e) {
                                        Log.e("WMSLibrary", Log.getStackTraceString(e));
                                    }
                                }
                            } else if (messageType == -25) {
                                // Type -25 moves the connection to the given domain. It stores the
                                // new URL, flags a reconnect, and drops the stored sid and xa from
                                // both the manager and the system properties, so the next
                                // connection does not reuse them. Without a "domain" entry the
                                // message is ignored.
                                if (hashtable.containsKey("domain")) {
                                    ReconnectManager.setPendingUrl(reconnectManager, (String) hashtable.get("domain"));
                                    reconnectManager.reconnectPending = true;
                                    reconnectManager.sessionToken = null;
                                    reconnectManager.connectionToken = null;
                                    System.clearProperty("sid");
                                    System.clearProperty("xa");
                                }
                            } else if (messageType >= 250 && messageType <= 253) {
                                if (ReconnectManager.getHeartbeatMonitor(reconnectManager) != null) {
                                    ReconnectManager.getHeartbeatMonitor(reconnectManager).getClass();
                                }
                            } else {
                                // Types -5 and -2 pause the manager and stop its timer. retryIndex
                                // goes back to 0, so the next scheduleTimer uses the first retry
                                // delay.
                                if (messageType == -5 || messageType == -2) {
                                    ReconnectManager.markPaused(reconnectManager);
                                    ReconnectManager.stopTimer(reconnectManager);
                                    reconnectManager.retryAttempt = 0;
                                }
                                final Object content = hashtable.get("msg");
                                if (ReconnectManager.getHeartbeatMonitor(reconnectManager) != null) {
                                    final MultiRoleHolder heartbeatMonitor = ReconnectManager.getHeartbeatMonitor(reconnectManager);
                                    heartbeatMonitor.getClass();
                                    UiUtils.requireMessage(heartbeatMonitor, "onMessage mtype: " + mtype + ", msg: " + content);
                                }
                            }
                        } else {
                            final Hashtable message = (Hashtable) hashtable.get("msg");
                            if (hashtable.containsKey("meta")) {
                                final Hashtable meta = (Hashtable) hashtable.get("meta");
                                if (meta.containsKey("count")) {
                                    String.valueOf(meta.get("count"));
                                }
                            }
                        }
                    } else {
                        final Hashtable message = (Hashtable) hashtable.get("msg");
                        final String type = (String) message.get("type");
                        final Object data = message.get("data");
                        if (ReconnectManager.getHeartbeatMonitor(reconnectManager) != null) {
                            ReconnectManager.getHeartbeatMonitor(reconnectManager).onAcsMessage(data, type);
                        }
                    }
                } else {
                    reconnectManager.reconnectPending = true;
                }
            }
            // Runs after every message handled without an uncaught failure; a failure caught by
            // the outer catch skips it.
            if (ReconnectManager.getListener(reconnectManager) != null) {
                final TaggedDelegate listener = ReconnectManager.getListener(reconnectManager);
                System.currentTimeMillis();
                listener.getClass();
            }
        } catch (Exception e) {
            Log.e("WMSLibrary", Log.getStackTraceString(e));
        }
    }

    /**
     * The "t" value is read in its own try, so a missing "msg" is only logged. The manager then
     * leaves the down state: lastConnectTime returns to 0 so the checks in onWmsMessage see no
     * earlier timestamp, state becomes 4, the timer is cancelled and retryIndex returns to 0.
     */
    public void onNetworkUp(final Hashtable hashtable) {
        final ReconnectManager reconnectManager = (ReconnectManager) this.target;
        try {
            final Hashtable extras = new Hashtable<>();
            try {
                final Hashtable message = (Hashtable) hashtable.get("msg");
                if (message.containsKey("t")) {
                    final String t = (String) message.get("t");
                    if (t != null) {
                        extras.put("t", t);
                    }
                }
            } catch (Exception e) {
                Log.e("WMSLibrary", Log.getStackTraceString(e));
            }
            if (reconnectManager.lastConnectTime.longValue() != 0L) {
                if (reconnectManager.listener != null) {
                    System.currentTimeMillis();
                    reconnectManager.lastConnectTime.getClass();
                }
                reconnectManager.lastConnectTime = 0L;
            }
            reconnectManager.connectionState = 4;
            reconnectManager.connectionLost = false;
            reconnectManager.cancelTimer();
            reconnectManager.retryAttempt = 0;
            // A null listener throws here after the state has already been reset, and the failure
            // is only logged.
            final TaggedDelegate listener = reconnectManager.listener;
            listener.getClass();
            UiUtils.requireMessage(listener, "onNetworkUp");
            ((BehaviorSubject) listener.target).onNext(ChoiceOption.THIRD);
        } catch (Exception e) {
            Log.e("WMSLibrary", Log.getStackTraceString(e));
        }
    }

    /**
     * Performs the same reset as onNetworkUp; only the log text and the state passed to the
     * observer differ.
     */
    public void onReconnect(final Hashtable hashtable) {
        final ReconnectManager reconnectManager = (ReconnectManager) this.target;
        try {
            final Hashtable extras = new Hashtable<>();
            try {
                final Hashtable message = (Hashtable) hashtable.get("msg");
                if (message.containsKey("t")) {
                    final String t = (String) message.get("t");
                    if (t != null) {
                        extras.put("t", t);
                    }
                }
            } catch (Exception e) {
                Log.e("WMSLibrary", Log.getStackTraceString(e));
            }
            if (reconnectManager.lastConnectTime.longValue() != 0L) {
                if (reconnectManager.listener != null) {
                    System.currentTimeMillis();
                    reconnectManager.lastConnectTime.getClass();
                }
                reconnectManager.lastConnectTime = 0L;
            }
            reconnectManager.connectionState = 4;
            reconnectManager.connectionLost = false;
            reconnectManager.cancelTimer();
            reconnectManager.retryAttempt = 0;
            final TaggedDelegate listener = reconnectManager.listener;
            listener.getClass();
            UiUtils.requireMessage(listener, "onReconnect");
            ((BehaviorSubject) listener.target).onNext(ChoiceOption.FIFTH);
        } catch (Exception e) {
            Log.e("WMSLibrary", Log.getStackTraceString(e));
        }
    }

    /**
     * Cancels any running timer first, then creates a new Timer, with its own thread, on every
     * call. The delay is retryDelays[retryIndex]; an index past the end of that list throws, and
     * this method does not catch it.
     */
    public void scheduleTimer() {
        ((ReconnectManager) this.target).cancelTimer();
        synchronized (((ReconnectManager) this.target).timerLock) {
            try {
                ((ReconnectManager) this.target).reconnectTimer = new Timer();
                final Timer timer = ((ReconnectManager) this.target).reconnectTimer;
                final ScheduledTask2 task = new ScheduledTask2(2, this);
                final ReconnectManager reconnectManager = (ReconnectManager) this.target;
                timer.schedule(task, ((Long) reconnectManager.retryDelays.get(reconnectManager.retryAttempt)).longValue());
            } catch (IllegalStateException e) {
                Log.e("WMSLibrary", "Timer cancelled before scheduling: " + Log.getStackTraceString(e));
            }
        }
    }

    /* Not in the build yet: the merged crop, Compose, camera, barcode, REST-call and font roles of this handler; only the live-events role (target: the ReconnectManager) is built.
    @Override
    public boolean onMenuOpened(final ActionMenu menu) {
        // Returns true whether or not the window has a callback to forward to.
        final Window.Callback callback = ((MenuPresenterHost) this.target).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    @Override
    public void reset() {
        ((UCropActivity) this.target).Y.f();
    }

    @Override
    public boolean isReady() {
        ((ObserverScope) this.target).getClass();
        // Always reports not ready.
        return false;
    }

    @Override
    public void onResult(final Object o) {
        // The result carries no value; its arrival is the signal to run.
        final Void result = (Void) o;
        ((ApiConfiguration) this.target).run();
    }

    @Override
    public long measure(final Constraints start, final Constraints end, final Constraints velocity) {
        return ((ObserverScope) this.target).measure(start, end, velocity);
    }

    /**
     * A successful response must have a body. A null body throws MissingValueException, with its
     * stack trace trimmed at NullChecks, and this method leaves the continuation unresumed. A
     * failed response resumes with a FailedResult wrapping the HttpFailure instead of throwing.
     */
    /*
    @Override
    public void dispatchResult(final Callback call, final ApiResponse response) {
        final ResumableContinuation continuation = (PendingContinuation) this.target;
        if (response.raw.successful) {
            final Object body = response.body;
            if (body == null) {
                final MissingValueException exception = new MissingValueException();
                NullChecks.sanitizeStackTrace(exception, NullChecks.class.getName());
                throw exception;
            }
            continuation.resumeWith(body);
            return;
        }
        final HttpFailure failure = new HttpFailure(response);
        continuation.resumeWith(new FailedResult(failure, false));
    }

    /**
     * Tries routes until one connects or the call is cancelled.
     */
    /*
    @Override
    public PooledConnection proceedChain() {
        try {
            final DefaultRoutePlanner planner = (DefaultRoutePlanner) this.target;
            IOException firstException = null;
            while (!planner.call.isCanceled()) {
                try {
                    final ConnectionPlan plan = planner.plan();
                    if (!plan.isReady()) {
                        ConnectResult result = plan.connectTcp();
                        // TLS is attempted only when TCP neither failed nor proposed a follow-up
                        // plan.
                        if (result.nextPlan == null && result.throwable == null) {
                            result = plan.connectTls();
                        }
                        final ConnectionPlan nextPlan = result.nextPlan;
                        final Throwable failure = result.throwable;
                        if (failure != null) {
                            throw failure;
                        }
                        if (nextPlan != null) {
                            // A follow-up plan goes to the front of the deferred queue so that it
                            // is tried on the very next pass.
                            planner.deferredPlans.addFirst(nextPlan);
                            continue;
                        }
                    }
                    return plan.handleSuccess();
                } catch (IOException e) {
                    // The first IOException is the one finally thrown, and later ones are attached
                    // as suppressed. Failures other than IOException leave the loop at once.
                    if (firstException == null) {
                        firstException = e;
                    } else {
                        ThrowableUtils.addSuppressed(firstException, e);
                    }
                    // hasNext(null) returning false means no route is left to try.
                    if (!planner.hasNext(null)) {
                        throw firstException;
                    }
                }
            }
            // Cancellation surfaces as an IOException even when earlier attempts failed, and their
            // exceptions are dropped.
            throw new IOException("Canceled");
        } catch (Throwable thrown) {
            // Checked exceptions are rethrown unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public RoutePlanner request() {
        return (DefaultRoutePlanner) this.target;
    }

    @Override
    public void setMenuVisible(final ActionMenu menu, final boolean allMenusClosing) {
        ((MenuPresenterHost) this.target).closeActionMenu(menu);
    }

    @Override
    public Constraints combine(final long playTime, final Constraints start, final Constraints end, final Constraints velocity) {
        return ((ObserverScope) this.target).combine(playTime, start, end, velocity);
    }

    @Override
    public Object setFutureResult(final TorchCallback completer) {
        final ListFuture future = (ListFuture) this.target;
        // A second call fails this check, and the first completer is kept.
        StateChecks.check("The result can only set once!", future.completer == null);
        future.completer = completer;
        // The return value only labels the future for debugging.
        return "ListFuture[" + this + "]";
    }

    @Override
    public Constraints blend(final long playTime, final Constraints start, final Constraints end, final Constraints velocity) {
        return ((ObserverScope) this.target).blend(playTime, start, end, velocity);
    }

    /**
     * The query runs inside a transaction that is closed in the finally and committed only when
     * the read succeeded. Scheduling happens after the transaction ends, so the scheduler does not
     * run while it is open.
     */
    /*
    @Override
    public Object flushTransports() {
        final TransportUploader uploader = (TransportUploader) this.target;
        final SQLiteDatabase database = ((EventStore) uploader.eventStore).getDatabase();
        database.beginTransaction();
        final Iterable contexts;
        try {
            // The join with events returns each transport context that has at least one stored
            // event, once each because of distinct.
            contexts = (List) EventStore.tryWithCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    new String[0]), CursorReaders.CONTEXT_READER);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        for (final TransportTarget context : (Iterable<TransportTarget>) contexts) {
            uploader.workScheduler.schedule(context, 1, false);
        }
        return null;
    }

    @Override
    public void release() {
        ((UCropActivity) this.target).Y.setImageToWrapCropBounds(true);
    }

    @Override
    public Constraints diff(final Constraints start, final Constraints end, final Constraints velocity) {
        return ((ObserverScope) this.target).diff(start, end, velocity);
    }

    /**
     * keySet and values of the same unchanged map iterate in matching order, so permissions[i]
     * pairs with grantResults[i]. Granted maps to 0 and denied to -1, the values of
     * PERMISSION_GRANTED and PERMISSION_DENIED. A null value in the map throws on unboxing.
     */
    /*
    @Override
    public void onPermissionsResult(final Object o) {
        final Map map = (Map) o;
        final FragmentHost host = (FragmentHost) this.target;
        final String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        final ArrayList results = new ArrayList<>(map.values());
        final int[] grantResults = new int[results.size()];
        for (int i = 0; i < results.size(); i++) {
            grantResults[i] = ((Boolean) results.get(i)).booleanValue() ? 0 : -1;
        }
        // The oldest pending request receives this result, so results are matched to requests in
        // the order those were made.
        final PermissionRequest2 permissionRequest = (PermissionRequest2) host.pendingPermissionRequests.pollFirst();
        if (permissionRequest == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        final String who = permissionRequest.who;
        final int requestCode = permissionRequest.requestCode;
        final BaseFragment fragment = host.fragmentStore.findByWho(who);
        // If no fragment with that identifier exists, the result is dropped with a warning.
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
            return;
        }
        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Completes the pending slot with null; target must be a TypedHolder whose value is a
     * ResultSlot.
     */
    /*
    public void clearPending() {
        ((ResultSlot) ((TypedHolder) this.target).value).complete(null);
    }

    /**
     * Decodes the grid as read. If that fails, it retries with rows and columns swapped. Both
     * attempts change the grid in place.
     */
    /*
    public MediaPayload decodeQr(final BitGrid bits, final Map hints) {
        try {
            final FeedbackMonitor parser = new FeedbackMonitor();
            final int dimension = bits.height;
            // A valid side length is 21 + 4k: 21, 25, 29 and so on. 23 is rejected because 23 & 3
            // is 3.
            if (dimension < 21 || (dimension & 3) != 1) {
                throw FormatError.getInstance();
            }
            parser.matrix = bits;
            FormatError formatError = null;
            ChecksumError checksumError = null;
            try {
                // keeps the checked decode errors catchable below
                if (false) {
                    throw (FormatError) null;
                }
                if (false) {
                    throw (ChecksumError) null;
                }
                return decodeCodewords(parser, hints);
            } catch (FormatError e) {
                formatError = e;
            } catch (ChecksumError e) {
                checksumError = e;
            }
            // decodeCodewords has already flipped the masked modules of parser.matrix in place, so
            // remask runs before the version and format are read again from that grid.
            try {
                if (false) {
                    throw (ChecksumError) null;
                }
                // retry with the symbol read as mirrored
                parser.remask();
                // Cached version and format are cleared so that readVersion and readFormatInfo
                // read again with mirrored set.
                parser.parsedVersion = null;
                parser.parsedFormatInfo = null;
                parser.mirrored = true;
                parser.readVersion();
                parser.readFormatInfo();
                final BitGrid matrix = (BitGrid) parser.matrix;
                // Transposes the square grid in place. For each pair (x, y) and (y, x) with
                // different values, both are flipped, which swaps them; equal pairs need no
                // change.
                for (int x = 0; x < matrix.width; x++) {
                    for (int y = x + 1; y < matrix.height; y++) {
                        if (matrix.get(x, y) != matrix.get(y, x)) {
                            matrix.flip(y, x);
                            matrix.flip(x, y);
                        }
                    }
                }
                final MediaPayload payload = decodeCodewords(parser, hints);
                payload.metadata = new MirroredMarker();
                return payload;
            } catch (FormatError | ChecksumError e) {
                // The error from the first, unmirrored attempt is reported in preference to the
                // one from the retry.
                if (formatError != null) {
                    throw formatError;
                }
                if (checksumError != null) {
                    throw checksumError;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Type getType() {
        return (Type) this.target;
    }

    /**
     * Returns at once; the CallResult is filled in later by the callback passed to enqueue.
     */
    /*
    @Override
    public Object read(final CallHandle call) {
        final CallResult result = new CallResult(call, 1);
        call.enqueue(new SwipeListener(8, result));
        return result;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Kind 19 holds a property that is set later; a null target means it has not been set
            // yet.
            case 19:
                return StringHelper.appendAndBuild(new StringBuilder("NotNullProperty("),
                        this.target != null ? "value=" + this.target : "value not initialized yet", ')');
            default:
                return super.toString();
        }
    }

    /**
     * Transport failures resume the continuation with a FailedResult rather than throwing.
     */
    /*
    @Override
    public void dispatchFailure(final Callback call, final Throwable e) {
        ((PendingContinuation) this.target).resumeWith(new FailedResult(e, false));
    }

    /**
     * parser.matrix is unmasked in place here. A caller that decodes the same parser again must
     * restore the grid first, as decodeQr does.
     */
    /*
    public MediaPayload decodeCodewords(final FeedbackMonitor parser, final Map hints) {
        try {
            final QrVersion version = parser.readVersion();
            final int ecLevel = parser.readFormatInfo().ecLevel;
            final FormatInfo formatInfo = parser.readFormatInfo();
            final QrVersion layoutVersion = parser.readVersion();
            final int dataMask = IntEnums.values(8)[formatInfo.dataMask];
            final BitGrid bits = (BitGrid) parser.matrix;
            final int dimension = bits.height;
            for (int row = 0; row < dimension; row++) {
                for (int column = 0; column < dimension; column++) {
                    if (DataMasks.isMasked(dataMask, row, column)) {
                        bits.flip(column, row);
                    }
                }
            }
            // A symbol of version v has 17 + 4v modules per side; version 2 gives 25 and version 7
            // gives 45.
            final int sizeOffset = layoutVersion.number * 4;
            final int gridSize = sizeOffset + 17;
            final int totalCodewords = layoutVersion.totalCodewords;
            final BitGrid functionPattern = new BitGrid(gridSize, gridSize);
            // Marks the modules that carry no data. These are the three finder corners with their
            // separators and format bits: 9×9 at top left, 8×9 at top right and 9×8 at bottom
            // left. For version 2 the top-right block starts at x = 17.
            functionPattern.setRegion(0, 0, 9, 9);
            final int finderOffset = sizeOffset + 9;
            functionPattern.setRegion(finderOffset, 0, 8, 9);
            functionPattern.setRegion(0, finderOffset, 9, 8);
            final int[] centers = layoutVersion.alignmentCenters;
            final int centerCount = centers.length;
            for (int y = 0; y < centerCount; y++) {
                final int top = centers[y] - 2;
                for (int x = 0; x < centerCount; x++) {
                    // Alignment patterns are 5×5 around each pair of centre coordinates. The pairs
                    // at top left, top right and bottom left are skipped because they would
                    // overlap the finder blocks.
                    if ((y != 0 || x != 0 && x != centerCount - 1) && (y != centerCount - 1 || x != 0)) {
                        functionPattern.setRegion(centers[x] - 2, top, 5, 5);
                    }
                }
            }
            // The timing patterns in row and column 6 span the 4v modules between the finder
            // blocks.
            functionPattern.setRegion(6, 9, 1, sizeOffset);
            functionPattern.setRegion(9, 6, sizeOffset, 1);
            // Versions 7 and up carry two 6×3 version blocks; for version 7 they start at 34.
            if (layoutVersion.number > 6) {
                final int versionInfoOffset = sizeOffset + 6;
                functionPattern.setRegion(versionInfoOffset, 0, 3, 6);
                functionPattern.setRegion(0, versionInfoOffset, 6, 3);
            }
            final byte[] rawCodewords = new byte[totalCodewords];
            int column;
            final int lastIndex = column = dimension - 1;
            // Codeword bits are read from the right edge in strips of two columns, right column
            // first, changing direction each strip and skipping function modules. Bits fill each
            // byte most significant first.
            int readingUp = 1;
            int resultOffset = 0;
            int bitsRead = 0;
            int currentByte = 0;
            // reads the codewords in two-column strips, alternating upwards and downwards
            for (; column > 0; column -= 2) {
                // Column 6 is the vertical timing pattern, so the strip shifts left by one and the
                // remaining strips pair up as 5-4, 3-2 and 1-0.
                if (column == 6) {
                    column--;
                }
                for (int count = 0; count < dimension; count++) {
                    final int row;
                    if (readingUp != 0) {
                        row = lastIndex - count;
                    } else {
                        row = count;
                    }
                    for (int offset = 0; offset < 2; offset++) {
                        final int x = column - offset;
                        if (!functionPattern.get(x, row)) {
                            bitsRead++;
                            currentByte <<= 1;
                            if (bits.get(x, row)) {
                                currentByte |= 1;
                            }
                            if (bitsRead == 8) {
                                rawCodewords[resultOffset] = (byte) currentByte;
                                resultOffset++;
                                bitsRead = 0;
                                currentByte = 0;
                            }
                        }
                    }
                }
                readingUp ^= 1;
            }
            // Every data module must have gone into exactly totalCodewords bytes; any other count
            // means the grid does not fit its version.
            if (resultOffset != totalCodewords) {
                throw FormatError.getInstance();
            }
            final int expectedCodewords = version.totalCodewords;
            final int versionNumber = version.number;
            if (totalCodewords != expectedCodewords) {
                throw new IllegalArgumentException();
            }
            final EcBlocks ecBlocks = version.ecBlocksByLevel[IntEnums.ordinalOf(ecLevel)];
            final EcGroup[] groups = (EcGroup[]) ecBlocks.groups;
            final int ecCodewords = ecBlocks.codewordsPerBlock;
            int blockTotal = 0;
            for (final EcGroup group : groups) {
                blockTotal += group.count;
            }
            // Blocks are laid out in group order. Every block from longerStart on is treated as
            // exactly one codeword longer than blocks[0], and the offsets below depend on that.
            final DataBlock[] blocks = new DataBlock[blockTotal];
            int blockCount = 0;
            for (final EcGroup group : groups) {
                int n = 0;
                while (n < group.count) {
                    final int dataCodewords = group.dataCodewords;
                    final byte[] blockCodewords = new byte[ecCodewords + dataCodewords];
                    blocks[blockCount] = new DataBlock(blockCodewords, dataCodewords);
                    n++;
                    blockCount++;
                }
            }
            // Interleaving example: four blocks with 15, 15, 16 and 16 data codewords and 22
            // correction codewords have lengths 37, 37, 38 and 38, so longerStart is 2 and
            // shorterDataLength is 15. The stream holds codeword 0 of every block, then codeword
            // 1, and so on up to 14. Then come codeword 15 of blocks 2 and 3 only. Last come the
            // 22 correction codewords of each block in turn, stored one position later in the
            // longer blocks.
            final int shorterLength = blocks[0].codewords.length;
            int longerStart;
            for (longerStart = blockTotal - 1; longerStart >= 0 && blocks[longerStart].codewords.length != shorterLength; longerStart--) {}
            longerStart++;
            int shorterDataLength = shorterLength - ecCodewords;
            int rawOffset = 0;
            for (int i = 0; i < shorterDataLength; i++) {
                int j = 0;
                while (j < blockCount) {
                    blocks[j].codewords[i] = rawCodewords[rawOffset];
                    j++;
                    rawOffset++;
                }
            }
            int longer = longerStart;
            while (longer < blockCount) {
                blocks[longer].codewords[shorterDataLength] = rawCodewords[rawOffset];
                longer++;
                rawOffset++;
            }
            final int maxLength = blocks[0].codewords.length;
            for (; shorterDataLength < maxLength; shorterDataLength++) {
                int j = 0;
                while (j < blockCount) {
                    final int offset = j < longerStart ? shorterDataLength : shorterDataLength + 1;
                    blocks[j].codewords[offset] = rawCodewords[rawOffset];
                    j++;
                    rawOffset++;
                }
            }
            int totalData = 0;
            for (int i = 0; i < blockTotal; i++) {
                totalData += blocks[i].dataCount;
            }
            final byte[] resultBytes = new byte[totalData];
            // The result is the data codewords of block 0, then of block 1 and so on, with the
            // correction codewords left out.
            int resultIndex = 0;
            for (int i = 0; i < blockTotal; i++) {
                final DataBlock block = blocks[i];
                final byte[] blockCodewords = block.codewords;
                final int dataCount = block.dataCount;
                final int length = blockCodewords.length;
                final int[] codewordInts = new int[length];
                for (int k = 0; k < length; k++) {
                    codewordInts[k] = blockCodewords[k] & 0xff;
                }
                // The error-correction decoder corrects codewordInts in place, given the number of
                // correction codewords. Only the data part is copied back, and an uncorrectable
                // block becomes a ChecksumError.
                int corrected;
                try {
                    ((ContextHolder2) this.target).decode(codewordInts, blockCodewords.length - dataCount);
                    corrected = 0;
                } catch (ReedSolomonError e) {
                    throw ChecksumError.getInstance();
                }
                for (; corrected < dataCount; corrected++) {
                    blockCodewords[corrected] = (byte) codewordInts[corrected];
                }
                int copied = 0;
                while (copied < dataCount) {
                    resultBytes[resultIndex] = blockCodewords[copied];
                    copied++;
                    resultIndex++;
                }
            }
            final char[] alphanumericChars = BitStreamDecoder.ALPHANUMERIC_CHARS;
            final BitReader reader = new BitReader(resultBytes);
            final StringBuilder builder = new StringBuilder(50);
            final ArrayList byteSegments = new ArrayList<>(1);
            int sequenceNumber = -1;
            int parity = -1;
            boolean fnc1InEffect = false;
            CharsetEci currentEci = null;
            while (true) {
                final int available;
                try {
                    available = reader.available();
                } catch (IllegalArgumentException e) {
                    break;
                }
                // Fewer than 4 remaining bits count as the end of data, just like mode 0.
                final SegmentMode terminator = SegmentMode.TERMINATOR;
                try {
                    final SegmentMode mode;
                    if (available >= 4) {
                        final int modeBits = reader.readBits(4);
                        // Mode values 6, 10, 11, 12, 14 and 15 are rejected. The
                        // IllegalArgumentException ends the loop, and the symbol then fails as a
                        // FormatError.
                        switch (modeBits) {
                            case 0:
                                mode = terminator;
                                break;
                            case 1:
                                mode = SegmentMode.NUMERIC;
                                break;
                            case 2:
                                mode = SegmentMode.ALPHANUMERIC;
                                break;
                            case 3:
                                mode = SegmentMode.STRUCTURED_APPEND;
                                break;
                            case 4:
                                mode = SegmentMode.BYTE;
                                break;
                            case 5:
                                mode = SegmentMode.FNC1_FIRST_POSITION;
                                break;
                            case 7:
                                mode = SegmentMode.ECI;
                                break;
                            case 8:
                                mode = SegmentMode.KANJI;
                                break;
                            case 9:
                                mode = SegmentMode.FNC1_SECOND_POSITION;
                                break;
                            case 13:
                                mode = SegmentMode.HANZI;
                                break;
                            default:
                                throw new IllegalArgumentException();
                        }
                    } else {
                        mode = terminator;
                    }
                    final int[] countBits = mode.countBits;
                    // Branching uses SegmentMode's ordinal, so reordering that enum's constants
                    // changes which reader runs for a mode.
                    final int ordinal = mode.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 3) {
                            // Structured append needs 16 bits: 8 for the sequence number and 8 for
                            // the parity byte.
                            if (reader.available() < 16) {
                                throw FormatError.getInstance();
                            }
                            sequenceNumber = reader.readBits(8);
                            parity = reader.readBits(8);
                        } else if (ordinal == 5) {
                            final int firstByte = reader.readBits(8);
                            final int eciValue;
                            // ECI values take one to three bytes, marked by the leading bits.
                            // 0xxxxxxx holds 7 bits, 10xxxxxx plus one byte holds 14 bits, and
                            // 110xxxxx plus two bytes holds 21 bits. For example, 0x1A gives 26
                            // and 0x81 0x00 gives 256.
                            if ((firstByte & 0x80) == 0) {
                                eciValue = firstByte & 0x7f;
                            } else if ((firstByte & 0xc0) == 128) {
                                eciValue = (firstByte & 0x3f) << 8 | reader.readBits(8);
                            } else {
                                if ((firstByte & 0xe0) != 192) {
                                    throw FormatError.getInstance();
                                }
                                eciValue = (firstByte & 0x1f) << 16 | reader.readBits(16);
                            }
                            final HashMap eciTable = CharsetEci.BY_VALUE;
                            // Only values 0 to 899 are accepted, and only those present in
                            // BY_VALUE.
                            if (eciValue < 0 || eciValue >= 900) {
                                throw FormatError.getInstance();
                            }
                            currentEci = (CharsetEci) CharsetEci.BY_VALUE.get(eciValue);
                            if (currentEci == null) {
                                throw FormatError.getInstance();
                            }
                        } else if (ordinal == 7 || ordinal == 8) {
                            fnc1InEffect = true;
                        } else if (ordinal == 9) {
                            final int subset = reader.readBits(4);
                            // The count field widens with the version: the first width is for
                            // versions 1 to 9, the second for 10 to 26, the third for anything
                            // above.
                            final int count = reader.readBits(countBits[versionNumber <= 9 ? 0 : versionNumber <= 26 ? 1 : 2]);
                            if (subset == 1) {
                                // Only subset 1 is decoded into the text.
                                BitStreamDecoder.decodeHanzi(reader, builder, count);
                            }
                        } else {
                            final int count = reader.readBits(countBits[versionNumber <= 9 ? 0 : versionNumber <= 26 ? 1 : 2]);
                            final int segmentKind = mode.ordinal();
                            if (segmentKind == 1) {
                                BitStreamDecoder.decodeNumeric(reader, builder, count);
                            } else if (segmentKind == 2) {
                                BitStreamDecoder.decodeAlphanumeric(reader, builder, count, fnc1InEffect);
                            } else if (segmentKind == 4) {
                                BitStreamDecoder.decodeByte(reader, builder, count, currentEci, byteSegments, hints);
                            } else if (segmentKind == 6) {
                                BitStreamDecoder.decodeKanji(reader, builder, count);
                            } else {
                                throw FormatError.getInstance();
                            }
                        }
                    }
                    if (mode != terminator) {
                        continue;
                    }
                } catch (IllegalArgumentException e) {
                    break;
                }
                final String text = builder.toString();
                // No byte segments gives null, not an empty list.
                final ArrayList segments = byteSegments.isEmpty() ? null : byteSegments;
                final String ecLevelName;
                // Error-correction levels 1 to 4 map to L, M, Q and H.
                if (ecLevel == 1) {
                    ecLevelName = "L";
                } else if (ecLevel == 2) {
                    ecLevelName = "M";
                } else if (ecLevel == 3) {
                    ecLevelName = "Q";
                } else if (ecLevel == 4) {
                    ecLevelName = "H";
                } else {
                    throw null;
                }
                return new MediaPayload(resultBytes, text, segments, ecLevelName, sequenceNumber, parity);
            }
            throw FormatError.getInstance();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onFontLoaded(final Typeface typeface) {
        final ViewAttacher attacher = (ViewAttacher) this.target;
        // Layout is recalculated only when applyTypeface returns true.
        if (attacher.applyTypeface(typeface)) {
            attacher.recalculate(false);
        }
    }

    /**
     * An IOException during writing is ignored, and whatever already reached the writer is
     * returned.
     */
    /*
    public String serializeToString(final JsonNode node) {
        final StringWriter stringWriter = new StringWriter();
        try {
            final JsonConfig config = (JsonConfig) this.target;
            final JsonOutput output = new JsonOutput(stringWriter, config.serializeNulls, config.escapeHtml, config.prettyPrint, config.lenient);
            output.write(node);
            output.finish();
            output.writer.flush();
        } catch (IOException e) {
        }
        return stringWriter.toString();
    }

    /**
     * Reading before a value has been set throws with the property's name; a non-null target is
     * returned as is.
     */
    /*
    public Object getPropertyValue(final Property property) {
        Intrinsics.checkNotNullParameter(property, "property");
        final Object value = this.target;
        if (value == null) {
            throw new IllegalStateException("Property " + ((PropertyRef) property).getName()
                    + " should be initialized before get.");
        }
        return value;
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so callers need no throws clause.
        // The return type lets them write throw sneakyThrow(e), so the compiler sees that path
        // end.
        throw (T) thrown;
    }
    */
}

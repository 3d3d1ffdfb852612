/*
 * One-argument function whose kind, fixed at construction, selects one of four behaviours in
 * invoke: registering a destination listener, building an Si1 sheet object, sending a pong through
 * an HTTP request task, or sending a pong through a session host. The fields first and second are
 * untyped, so each branch casts them, and obj, to the types its constructor expects.
 */
package unnamed;

import com.zoho.backstage.R;

import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DispatchLambda2 extends Lambda implements Function1 {

    public final int kind;

    public final boolean flag;

    public final Object first;

    public final Object second;

    /**
     * Generic constructor with a caller-chosen kind: kind 0 needs a DestinationHolder and a List,
     * and kind 2 needs a MediatorHolder and a PingMessage. Any kind above 2 reaches the
     * session-host branch, so a wrong pairing fails with ClassCastException only when invoke runs.
     */
    public DispatchLambda2(int size, Object initialDispatcher, Object workQueue, boolean executed) {
        super(1);
        this.kind = size;
        this.first = initialDispatcher;
        this.flag = executed;
        this.second = workQueue;
    }

    /**
     * Always kind 1: flag, density and function are handed to the Si1 built for each sheet state
     * passed to invoke.
     */
    public DispatchLambda2(boolean flag, nM density, Function1 function1) {
        super(1);
        this.kind = 1;
        this.flag = flag;
        this.first = density;
        this.second = function1;
    }

    /**
     * Always kind 3, which invoke handles in its default branch.
     */
    public DispatchLambda2(SessionHost sessionHost, Dispatcher dispatcher, boolean flag) {
        super(1);
        this.kind = 3;
        this.first = sessionHost;
        this.second = dispatcher;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        boolean flag = this.flag;
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        switch (kind) {
            case 0: {
                tO scope = (tO) obj;
                List keys = (List) this.second;
                DestinationHolder navController = (DestinationHolder) first;
                DestinationListener listener = new DestinationListener(flag, keys, navController);
                // The listener is added before the ListenerRemover is built around the same
                // controller and listener instance.
                navController.destinationListeners.add(listener);
                return new ListenerRemover(navController, 2, listener);
            }
            case 1: {
                Ti1 sheetState = (Ti1) obj;
                nM density = (nM) first;
                Function1 function1 = (Function1) this.second;
                return new Si1(flag, density, sheetState, function1);
            }
            case 2: {
                String logTag = (String) obj;
                MediatorHolder holder = (MediatorHolder) first;
                Conference mediator = (Conference) holder.owner;
                PingMessage messagePayload = (PingMessage) this.second;
                InfoLogCallback infoLogCallback = new InfoLogCallback(holder, 25, messagePayload);
                boolean pongFlag = this.flag;
                PongErrorCallback errorLogMessage = new PongErrorCallback(holder, pongFlag, 0);
                Intrinsics.checkNotNullParameter(mediator, "mediator");
                MonitorParameters monitorParameters = new MonitorParameters(null, "PING_PONG", 5);
                Object taskCompanion = DetachRequestTask.Companion;
                CacheEntry cacheEntry = mediator.zcConfig;
                MemberInfo zfMember = cacheEntry.member;
                // The room id fills the first format argument and the member id the second, both
                // read from the conference's zcConfig at call time.
                String pathFormat = cacheEntry.getString(R.string.room_send_pong_for_ping);
                Object[] formatArgs = new Object[2];
                formatArgs[0] = cacheEntry.roomDetails.roomId;
                formatArgs[1] = zfMember.id;
                String path = String.format(pathFormat, Arrays.copyOf(formatArgs, formatArgs.length));
                String[] header = RoomStringResolver.buildHeaders(cacheEntry);
                HttpMethod httpMethod = HttpMethod.GET;
                long memberId = zfMember.id;
                PongPayload body = new PongPayload(memberId);
                // The same flag goes to the task and to the PongErrorCallback built with 0 as its
                // last argument; the task object is not kept and unit is returned.
                new DetachRequestTask(monitorParameters, path, header, body, null, pongFlag, null, null, infoLogCallback, errorLogMessage, 21984);
                return unit;
            }
            default: {
                String message = (String) obj;
                MonitorParameters monitorParameters = new MonitorParameters(null, "PING_PONG", 5);
                SessionHost sessionHost = (SessionHost) first;
                Dispatcher dispatcher = (Dispatcher) this.second;
                // The member id comes from the session host's owning Conference, so owner must be
                // a Conference here, as in branch 2.
                long userIdent = ((Conference) sessionHost.owner).zcConfig.member.id;
                PongPayload pongPayload = new PongPayload(userIdent);
                Callback2 errorFunc = new Callback2(24, sessionHost);
                boolean pongFlag = this.flag;
                PongErrorCallback errorCallback = new PongErrorCallback(sessionHost, pongFlag, 1);
                sessionHost.deliverMessage(monitorParameters, dispatcher, pongPayload, pongFlag, errorFunc, errorCallback);
                return unit;
            }
        }
    }
}

/*
 * Suspend lambda that makes a MediaChannelMediator the current conference session of
 * MeetingManager. It logs the new mediator next to the current channel key, stores it, then
 * cancels everything on the config listener if one is set. It never suspends, so invoke finishes
 * all of this work before it returns.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InitMediaChannelAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object channel;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InitMediaChannelAction action = new InitMediaChannelAction(2, continuation);
        action.channel = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance per call keeps the captured channel from being shared between
        // invocations; an argument that is not a MediaChannelMediator fails the cast.
        InitMediaChannelAction action = (InitMediaChannelAction) create((MediaChannelMediator) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before any state changes.
        ResultKt.throwOnFailure(obj);
        MediaChannelMediator mediaChannelMediator = (MediaChannelMediator) this.channel;
        MeetingManager meetingManager = MeetingManager.INSTANCE;
        ChannelKey channelKey = MeetingManager.channelKey;
        UiUtils.requireMessage(meetingManager, "key:: initMediaChannel " + mediaChannelMediator + " == " + channelKey);
        MeetingManager.conferenceSession = mediaChannelMediator;
        SessionCallbacks3 sessionCallbacks3 = MeetingManager.configListener;
        if (sessionCallbacks3 != null) {
            sessionCallbacks3.cancelAll();
        }
        return Unit.INSTANCE;
    }

    public InitMediaChannelAction(int i, Continuation continuation) {
        super(i, continuation);
    }
}

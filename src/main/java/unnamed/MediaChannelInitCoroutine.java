/*
 * Runs with a MediaChannelManager once the communication channel exists. It launches media channel
 * setup on the conference session's scope, then connects the manager's message stream to the
 * meeting's message listener. All shared state comes from MeetingManager statics, so
 * communicationChannel and messageListener must be set before it runs. invoke builds a fresh
 * instance for each call and runs the body at once; the body returns Unit without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MediaChannelInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public MediaChannelInitCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MediaChannelInitCoroutine coroutine = new MediaChannelInitCoroutine(2, continuation);
        // The manager argument is kept here and read back in invokeSuspend.
        coroutine.L$0 = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MediaChannelInitCoroutine coroutine = (MediaChannelInitCoroutine) create((MediaChannelManager) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's result is ignored; invoke always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);

        MediaChannelManager mediaChannelManager = (MediaChannelManager) this.L$0;

        MeetingManager manager = MeetingManager.INSTANCE;
        UiUtils.requireMessage(manager, "key:: initCommunicationChannel-- after init callback ");
        ConferenceSession conferenceSession = MeetingManager.communicationChannel;
        // Throws if the communication channel hasn't been created yet, before any work starts.
        Intrinsics.checkNotNull(conferenceSession);
        UiUtils.requireMessage(manager, "key:: initMediaChannel");
        AudioDeviceListener audioDeviceListener = new AudioDeviceListener();
        ConferenceController conferenceController = MeetingManager.conferenceSession;

        ChannelKey channelKey = MeetingManager.key;
        UiUtils.requireMessage(manager, "key:: initMediaChannel b4 " + conferenceController + " == " + channelKey);
        ChannelKey key = MeetingManager.key;

        MediaChannelCallback callback = new MediaChannelCallback(2, null);
        // launch doesn't wait, so the stream wiring below runs while the media setup may still be
        // in progress.
        BuildersKt.launch(conferenceSession.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new InitMediaChannelTask(conferenceSession, callback, key, audioDeviceListener, null));

        MessageListener messageListener = MeetingManager.messageListener;
        // An unset listener throws here, and the media setup already launched keeps running.
        if (messageListener == null) {
            Intrinsics.throwUninitializedProperty("messageEventListener");
            throw null;
        }
        mediaChannelManager.getClass();
        Object value = mediaChannelManager.messageFlow.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        MessageStream messageStream = (MessageStream) value;

        // Builds the message stream pipeline and forwards its events to the message listener
        ManagerCallback managerCallback = new ManagerCallback(8, mediaChannelManager);
        StreamOperator mapped = new StreamOperator(messageStream, managerCallback, 1);
        StreamMappers mapper = StreamMappers.DEFAULT;
        StreamOperator mappedAgain = new StreamOperator(mapped, mapper, 0);
        StreamFilters filter = StreamFilters.DEFAULT;
        EventStream eventStream = new StreamOperator(mappedAgain, filter, 0).observeOn(StreamSchedulers.DEFAULT);
        ListenerBridge listenerBridge = new ListenerBridge(messageListener, 24, mediaChannelManager);
        ErrorHandlers errorHandler = ErrorHandlers.DEFAULT;
        StreamObserver observer = new StreamObserver(listenerBridge, errorHandler);
        // The observer is subscribed first, then registered with the manager and added to its
        // roomRepository.
        eventStream.subscribe(observer);
        new SubscriptionRegistrar(mediaChannelManager, 0).invoke(observer);
        SubscriptionUtils.addTo(observer, mediaChannelManager.roomRepository);

        return Unit.INSTANCE;
    }
}

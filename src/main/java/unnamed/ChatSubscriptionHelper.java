package unnamed;

import com.zoho.backstage.model.web.channel.ChatChannel;
import com.zoho.backstage.model.web.channel.ChatData;

import android.util.Log;

import java.util.ArrayList;
import kotlin.Pair;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Subscribes chats to the shared event source and keeps every subscription in one static bag.
 * The source is the live-events connection's state (WmsConnector.stateHolder): each time the
 * server acknowledges a connection with its session id, the chat is joined with that id. The
 * first chat opens the connection.
 */
public abstract class ChatSubscriptionHelper {
    public static final CompositeDisposable chatRegistry = new CompositeDisposable();
    public static final ArrayList pendingChats = new ArrayList<>();

    public static void subscribe(ChatChannel chat, ChatCallback callback) {
        ChatData data = chat.getData();
        String wmsChatId = data.getWmsChatId();
        String eventId = data.getEventId();
        Pair bundleKeyPair = new Pair(wmsChatId, eventId);
        // Added on every call, so subscribing the same chat twice leaves two entries.
        ChatSubscriptionHelper.pendingChats.add(bundleKeyPair);
        if (!WmsSessions.hasSession(WmsConnector.sessionId)) {
            WmsConnector.INSTANCE.connect();
        }
        BehaviorSubject events = WmsConnector.stateHolder;
        events.getClass();
        Observable source = events.hide();
        Observable filtered = source.filter(state -> state instanceof SessionIdEvent);
        DispatchLambda chatUpdate = new DispatchLambda(data, chat, callback, 2);
        // subscribeOn moves the subscription and upstream work to the background scheduler.
        Completable scheduled = filtered.flatMapCompletable(event -> (Completable) chatUpdate.invoke(event)).subscribeOn(Schedulers.io());
        /* Not in the build yet: SubscriptionLambda (the step run when the joins complete; an absent merged action whose kind 1 no file of the tree shows; CallbackSource is RxJava's CompletablePeek).
        SubscriptionLambda subscriptionLambda = new SubscriptionLambda(1);
        NoOpCallback noOp;
        ChatEventSource withCallbacks = new CallbackSource(scheduled, noOp = NoOps.CONSUMER, noOp, subscriptionLambda, NoOps.ACTION);
        */
        Disposable observer = scheduled.subscribe(() -> { }, error -> Log.e("ChatSubscription", Log.getStackTraceString(error)));
        // Kept in the shared bag so all chat subscriptions can be disposed together.
        ChatSubscriptionHelper.chatRegistry.add(observer);
    }
}

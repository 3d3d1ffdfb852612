package unnamed;

import com.zoho.backstage.model.web.channel.ChatChannel;
import com.zoho.backstage.model.web.channel.ChatData;

import java.util.ArrayList;
import kotlin.Pair;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Subscribes chats to the shared event source and keeps every subscription in one static bag.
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
        WmsEventSource events = WmsConnector.events;
        events.getClass();
        SourceWrapper source = new SourceWrapper(events, 1);
        SharedLambda selector = new SharedLambda(8);
        SharedFunction selectorFunction = new SharedFunction(26, selector);
        FilteredSource filtered = new FilteredSource(source, selectorFunction, 0);
        ChatUpdateLambda chatUpdate = new ChatUpdateLambda(data, chat, callback, 2);
        SharedFunction chatUpdateFunction = new SharedFunction(27, chatUpdate);
        // subscribeOn moves the subscription and upstream work to the background scheduler.
        ScheduledSource scheduled = new TransformedSource(filtered, 4, chatUpdateFunction).subscribeOn(SchedulerProvider.background);
        SubscriptionLambda subscriptionLambda = new SubscriptionLambda(1);
        NoOpCallback noOp;
        ChatEventSource withCallbacks = new CallbackSource(scheduled, noOp = NoOps.CONSUMER, noOp, subscriptionLambda, NoOps.ACTION);
        ResultObserver observer = new ResultObserver(1);
        withCallbacks.subscribe(observer);
        // Kept in the shared bag so all chat subscriptions can be disposed together.
        DisposableBags.add(ChatSubscriptionHelper.chatRegistry, observer);
    }
}

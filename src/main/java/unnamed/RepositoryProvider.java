package unnamed;

import android.content.Context;

/**
 * Hands out the app's Repository; the first call also starts the one-time subscription.
 */
public abstract class RepositoryProvider {

    public static Repository getRepository() {
        // One-time subscription, guarded by the application flag
        if (!BaseApplication.isInitialized) {
            BaseApplication.isInitialized = true;
            Context applicationContext = AppContextHolder.getContext();
            ServiceFactory serviceFactory = new ServiceFactory(applicationContext, 0);
            BroadcastFlow broadcastFlow = ComposeFlowUtils.toBroadcastFlow(new FlowSource(2, serviceFactory));
            BackstageResult successResult = new BackstageResult(6);
            FunctionConsumer successCallback = new FunctionConsumer(successResult);
            BackstageResult fallbackResult = BackstageResult.defaultResult;
            FunctionConsumer fallbackCallback = new FunctionConsumer(fallbackResult);
            broadcastFlow.subscribe(new ConsumerPair(successCallback, fallbackCallback));
        }
        ObservableEventFilter flags = BaseApplication.flags;
        flags.getClass();
        // Each call returns a new Repository built over the same shared flags.
        return new Repository(flags, 1);
    }
}

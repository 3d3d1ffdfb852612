/*
 * Supplies one of two objects from injected providers, chosen by op: 0 builds a
 * QuestionAnswerRepository and any other value a WhiteboardsUseCase. Each get() call reads the
 * providers anew and creates a fresh coroutine scope on the background dispatcher, so results are
 * not shared between calls.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ProviderFactory implements Provider3 {
    /**
     * Set only by the constructors: 1 for the whiteboard overload, 0 for the question-answer one.
     */
    public final int op;
    public final ExtendedCallbacks arg0;
    public final ProviderFactory3 arg1;
    public final ExtendedCallbacks arg2;
    public final Provider3 arg3;

    /**
     * The second argument goes into arg2 and the third into arg1, which is where get() looks for
     * the session and library clients.
     */
    public ProviderFactory(ExtendedCallbacks sessionProvider, ProviderFactory3 sessionClientProvider, ProviderFactory3 libraryClientProvider, MediaModeProvider messagePollerProvider) {
        this.op = 1;
        this.arg0 = sessionProvider;
        this.arg2 = sessionClientProvider;
        this.arg1 = libraryClientProvider;
        this.arg3 = messagePollerProvider;
    }

    public ProviderFactory(ProviderFactory3 sessionClientProvider, ProviderFactory3 libraryClientProvider, MediaModeProvider messagePollerProvider, MediaModeProvider pollWorkerProvider) {
        this.op = 0;
        this.arg0 = sessionClientProvider;
        this.arg1 = libraryClientProvider;
        this.arg2 = messagePollerProvider;
        this.arg3 = pollWorkerProvider;
    }

    @Override
    public final Object get() {
        switch (this.op) {
            case 0: {
                SessionClient sessionClient = (SessionClient) this.arg0.get();
                // The library client is read from the provider's delegate field directly, not
                // through get().
                LibraryClient libraryClient = (LibraryClient) this.arg1.delegate;
                QaMessagePoller qaMessagePoller = (QaMessagePoller) ((MediaModeProvider) this.arg2).get();
                QaMessagePollWorker qaMessagePollWorker = (QaMessagePollWorker) ((MediaModeProvider) this.arg3).get();
                CoroutineScope coroutineScopeCreate = CoroutineScopeFactory.create(CoroutineContexts.combine(ContextChecker.create(), Dispatchers.background));
                TaskDispatcher dispatcher = Dispatchers.background;
                // A null background dispatcher is rejected here rather than handed to the
                // repository.
                if (dispatcher == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return new QuestionAnswerRepository(sessionClient, libraryClient, qaMessagePoller, qaMessagePollWorker, coroutineScopeCreate, dispatcher);
            }
            // Reached for op 1: the whiteboard client comes from arg0, the session client from
            // arg2 and the poller from arg3.
            default: {
                WhiteboardSessionClient whiteboardSessionClient = (WhiteboardSessionClient) this.arg0.get();
                SessionClient sessionClient = (SessionClient) this.arg2.get();
                LibraryClient libraryClient = (LibraryClient) this.arg1.delegate;
                WhiteboardMessagePoller whiteboardMessagePoller = (WhiteboardMessagePoller) ((MediaModeProvider) this.arg3).get();
                CoroutineScope coroutineScopeCreate = CoroutineScopeFactory.create(CoroutineContexts.combine(ContextChecker.create(), Dispatchers.background));
                return new WhiteboardsUseCase(whiteboardSessionClient, sessionClient, libraryClient, whiteboardMessagePoller, coroutineScopeCreate);
            }
        }
    }
}

package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds, by kind, the handlers WmsConnector gives each live-events session: 19 the message router
 * to the event screen open when it is built (ChatCallbacks.messageListener), 20 the connection
 * handler that feeds WmsConnector.stateHolder. WmsConnector builds each once, lazily.
 */
public final class CompositeDisposableFactory implements Function0 {
    public final int kind;

    public CompositeDisposableFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 19:
                return new MultiRoleHolder(ChatCallbacks.messageListener);
            default:
                return new TaggedDelegate(WmsConnector.stateHolder);
        }
    }
}

/*
 * Wraps a new periodic emitter in a flow wrapper; the subscription field starts null.
 */
package unnamed;

public final class LogSession {
    public final FlowCollectWrapper observable;
    public FailureHandlingCoroutine subscription;

    public LogSession() {
        PeriodicEmitContinuation emitter = new PeriodicEmitContinuation(2, null);
        this.observable = new FlowCollectWrapper(emitter);
    }
}

/*
 * Holds the suspended state of owner.publishStream. On resume it stores the result, sets the top
 * bit of labelBits and calls publishStream again with this object as the continuation.
 */
package unnamed;

public final class ContinuationState extends BaseContinuation {
    public final AudioBridgeSignaling owner;
    public Object result;
    public int labelBits;
    public String tag;
    public boolean cancelled;
    public int attempt;
    public long startTime;
    public long endTime;
    public ZcConfig job;
    public AudioConfig chain;
    public AudioEvent dispatcher;

    public ContinuationState(AudioBridgeSignaling audioBridgeSignaling, BaseContinuation continuation) {
        super(continuation);
        this.owner = audioBridgeSignaling;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on top of the existing label bits, so the other bits are kept.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.publishStream(0L, 0L, null, false, this);
    }
}

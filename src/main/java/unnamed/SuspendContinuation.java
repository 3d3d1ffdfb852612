package unnamed;

public final class SuspendContinuation extends TF {
    public Object savedValue;
    public Object result;
    public int label;
    public final VideoRoomSessionManager owner;

    public SuspendContinuation(VideoRoomSessionManager videoRoomSessionManager, TF continuation) {
        super(continuation);
        this.owner = videoRoomSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this continuation as being resumed, so process reuses it and
        // reads result.
        this.label |= 0x80000000;
        return this.owner.process(null, this);
    }
}

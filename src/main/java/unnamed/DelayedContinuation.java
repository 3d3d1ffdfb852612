/*
 * Continuation state for VideoRoomPlugin.mapRoomToPlugin: three object slots, two long slots, the
 * last result and a label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the locals of VideoRoomPlugin.mapRoomToPlugin across suspension points.
 */
public final class DelayedContinuation extends ContinuationImpl {
    public MonitorParameters L$0;
    public RoomDescriptor L$1;
    public CacheEntry L$2;
    public long J$0;
    public long J$1;
    public Object result;
    public int label;
    public final VideoRoomPlugin this$0;

    public DelayedContinuation(VideoRoomPlugin videoRoomPlugin, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = videoRoomPlugin;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells mapRoomToPlugin that it is being resumed rather than called fresh, so
        // it reads its state from this object instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.mapRoomToPlugin(0L, this);
    }
}

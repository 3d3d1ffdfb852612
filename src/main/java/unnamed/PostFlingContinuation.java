/*
 * The continuation used by the owner's suspending onPostFling method. On resume it stores the
 * result and sets the sign bit of label, the usual marker that tells the suspend method this is a
 * resume rather than a new call. It then calls the method again with zero offsets and itself as
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PostFlingContinuation extends ContinuationImpl {
    public GestureHandler gestureHandler;
    public long offsetX;
    public long offsetY;
    public Object result;
    public int label;
    public final GestureHandler owner;

    public PostFlingContinuation(GestureHandler gestureHandler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = gestureHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE keeps the lower bits of label, which the resumed method can
        // still read, while marking the resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.onPostFling_RZ2iAVY(0L, 0L, this);
    }
}

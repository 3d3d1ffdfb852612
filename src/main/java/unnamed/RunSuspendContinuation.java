/*
 * Saves the suspension state of ChannelManager.startChannelLocked. Resuming stores the result and
 * re-enters that method with this object so it continues from its saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class RunSuspendContinuation extends ContinuationImpl {
    public Mutex collector;
    public ChannelManager owner;
    public Object result;
    public int label;

    public RunSuspendContinuation(ChannelManager manager, ContinuationImpl completion) {
        super(completion);
        this.channelManager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the next call as a resumption, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return ChannelManager.startChannelLocked(this.channelManager, this);
    }

    public NamedElementSet downstream;
    public final ChannelManager channelManager;
}

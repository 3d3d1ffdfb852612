/*
 * Resumption state for StreamingRemoteConnectionImpl.execute; its fields keep values across
 * suspension points.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendContinuation9 extends ContinuationImpl
{
    public PluginResult pluginResult;
    public long time;
    public CallableInvocation invocation;
    public Mutex mutex;
    public int label;
    public Object result;
    public final StreamingRemoteConnectionImpl connection;
    
    public SuspendContinuation9(final StreamingRemoteConnectionImpl connection, final ContinuationImpl continuationBase) {
        super(continuationBase);
        this.connection = connection;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label follows the Kotlin coroutine convention for telling
        // execute it is being resumed with result, not called anew.
        this.label |= Integer.MIN_VALUE;
        return this.connection.execute(0L, this);
    }
}

/*
 * Continuation state for a suspending SuspendFunctionHost.perform call, holding its saved locals,
 * its last result and its resume label.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JsonContinuation extends ContinuationImpl {
    public SuspendFunctionHost caller;
    public JSONObject json;
    public Object result;
    public int label;
    public final SuspendFunctionHost handler;

    public JsonContinuation(SuspendFunctionHost suspendFunctionHost, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.handler = suspendFunctionHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume, so perform can tell it apart
        // from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.handler.perform(null, this);
    }
}

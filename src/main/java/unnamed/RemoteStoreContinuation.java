package unnamed;

import java.util.LinkedHashMap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saves RemoteStore.load's locals and resume point across suspension.
 */
public final class RemoteStoreContinuation extends ContinuationImpl {
    public RequestScope L$0;
    public RemoteStore L$1;
    public LinkedHashMap L$2;
    public String L$3;
    public int I$0;
    public Object result;
    public int label;
    public final RemoteStore this$0;

    public RemoteStoreContinuation(RemoteStore store, Continuation2 continuation) {
        super(continuation);
        this.this$0 = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks re-entry, so load resumes from the saved label.
        this.label |= Integer.MIN_VALUE;
        return RemoteStore.load(this.this$0, null, this);
    }
}

/*
 * Routes one result to a consumer chosen by kind. Kind 0 forwards it to a listener held in target.
 * Kind 1 passes a font result to a MultiRoleHolder. Any other kind delivers it to every consumer
 * waiting under the string key held in target. The no-argument constructor makes kind 0 with no
 * target, so target has to be assigned before accept is called.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackDispatcher implements ResultConsumer {
    public final int kind;
    public Object target;

    public CallbackDispatcher() {
        this.kind = 0;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Fails with the message below when target was never assigned.
                Intrinsics.checkNotNull((ResultConsumer) this.target, "Listener is not set.");
                ((ResultConsumer) this.target).accept(obj);
                return;
            case 1: {
                FontLoadResult loadResult = (FontLoadResult) obj;
                FontLoadResult result;
                MultiRoleHolder multiRoleHolder = (MultiRoleHolder) this.target;
                // A null result is replaced by a FontLoadResult built from -3, so applyFontResult
                // never receives null.
                if (loadResult == null) {
                    result = new FontLoadResult(-3);
                } else {
                    result = loadResult;
                }
                multiRoleHolder.applyFontResult(result);
                return;
            }
            default: {
                FontLoadResult loadResult = (FontLoadResult) obj;
                ArrayList arrayList = null;
                // The waiting list is taken and removed from the map under the lock, so a second
                // dispatch for the same key finds nothing and returns. The consumers themselves
                // are called after the lock is released.
                synchronized (PendingRequests.lock) {
                    MessageData2 messageData2 = PendingRequests.pendingReplies;
                    ArrayList arrayList2 = (ArrayList) messageData2.get((String) this.target);
                    if (arrayList2 != null) {
                        messageData2.remove((String) this.target);
                        arrayList = arrayList2;
                    }
                }
                if (arrayList == null) {
                    return;
                }
                for (int i = 0; i < arrayList.size(); i++) {
                    ((ResultConsumer) arrayList.get(i)).accept(loadResult);
                }
                return;
            }
        }
    }

    public CallbackDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}

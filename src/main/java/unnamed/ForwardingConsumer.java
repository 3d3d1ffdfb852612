/*
 * RxJava Consumer that passes each received item to a MultiActionLambda. The index given at
 * construction picks a branch of the switch in accept. Every branch, including the default, calls
 * invoke on the same action with the item and then returns, so the index does not change what
 * happens to the item.
 */
package unnamed;

import com.zoho.backstage.activity.SessionJoinActivity;

import io.reactivex.functions.Consumer;

public final class ForwardingConsumer implements Consumer {
    public final MultiActionLambda action;
    public final int index;

    /**
     * The action comes first and the index second; the value that invoke returns is not used by
     * accept.
     */
    public ForwardingConsumer(MultiActionLambda multiActionLambda, int i) {
        this.index = i;
        this.action = multiActionLambda;
    }

    @Override
    public final void accept(Object obj) {
        // Any int is accepted as an index; values outside 0 to 7, including negatives, reach the
        // default branch, which behaves like the others.
        int i = this.index;
        MultiActionLambda multiActionLambda = this.action;
        switch (i) {
            case 0:
                int i2 = SessionJoinActivity.DEFAULT_STATE;
                multiActionLambda.invoke(obj);
                return;
            case 1:
                int i3 = SessionJoinActivity.DEFAULT_STATE;
                multiActionLambda.invoke(obj);
                return;
            case 2:
                int i4 = SessionJoinActivity.DEFAULT_STATE;
                multiActionLambda.invoke(obj);
                return;
            case 3:
                int i5 = SessionJoinActivity.DEFAULT_STATE;
                multiActionLambda.invoke(obj);
                return;
            case 4:
                int i6 = SessionJoinActivity.DEFAULT_STATE;
                multiActionLambda.invoke(obj);
                return;
            case 5:
                int i7 = SessionJoinActivity.DEFAULT_STATE;
                multiActionLambda.invoke(obj);
                return;
            case 6:
                int i8 = SessionJoinActivity.DEFAULT_STATE;
                multiActionLambda.invoke(obj);
                return;
            case 7:
                int i9 = SessionJoinActivity.DEFAULT_STATE;
                multiActionLambda.invoke(obj);
                return;
            default:
                int i10 = SessionJoinActivity.DEFAULT_STATE;
                multiActionLambda.invoke(obj);
                return;
        }
    }
}

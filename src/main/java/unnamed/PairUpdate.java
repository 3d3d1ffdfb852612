/*
 * Pending callback that, when applied, restores targets for up to two objects through the owning
 * TargetHelper. Each object is paired with its own list, and no third argument is passed. accept
 * only removes this callback from the host, which is given as the argument.
 */
package unnamed;

import java.util.ArrayList;

public final class PairUpdate extends PendingCallback {
    public final TargetHelper owner;
    public final Object first;
    public final ArrayList firstList;
    public final Object second;
    public final ArrayList secondList;

    public PairUpdate(TargetHelper owner, Object first, ArrayList firstList, Object second, ArrayList secondList) {
        this.owner = owner;
        this.first = first;
        this.firstList = firstList;
        this.second = second;
        this.secondList = secondList;
    }

    @Override
    public final void accept(CallbackHost host) {
        host.removeCallback(this);
    }

    @Override
    public final void applyPending() {
        TargetHelper helper = this.owner;
        Object obj = this.first;
        // A null first or second object is skipped, so either half may be absent without affecting
        // the other.
        if (obj != null) {
            helper.restoreTargetsRecursive(obj, this.firstList, null);
        }
        Object obj2 = this.second;
        if (obj2 != null) {
            helper.restoreTargetsRecursive(obj2, this.secondList, null);
        }
    }
}

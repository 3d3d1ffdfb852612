/*
 * Tracks which work specs a subclass-defined constraint applies to, and tells a listener whether
 * that constraint holds for them. replaceWorkSpecs rebuilds the matching id list. It registers
 * this controller with the shared ConstraintTracker while ids exist and unregisters it once none
 * remain. The first controller to join a tracker makes it compute its state and start tracking,
 * and each joining controller copies that state. notifyListener turns the latest state into either
 * a met or a not-met report.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ConstraintController {
    /**
     * Last constraint state copied from the tracker; the final notify in replaceWorkSpecs reads
     * it.
     */
    public Object currentState;
    public ConstraintListener listener;
    /**
     * Ids of the specs that passed matchesSpec in the latest replaceWorkSpecs call; empty means
     * nothing is reported.
     */
    public final ArrayList matchingIds = new ArrayList();
    public final ConstraintTracker tracker;

    public ConstraintController(ConstraintTracker constraintTracker) {
        this.tracker = constraintTracker;
    }

    public abstract boolean matchesSpec(WorkSpec workSpec);

    public abstract boolean isStateSuspicious(Object obj);

    public final void replaceWorkSpecs(Iterable iterable) {
        this.matchingIds.clear();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            WorkSpec workSpec = (WorkSpec) it.next();
            if (matchesSpec(workSpec)) {
                this.matchingIds.add(workSpec.id);
            }
        }
        if (this.matchingIds.isEmpty()) {
            this.tracker.untrack(this);
        } else {
            ConstraintTracker constraintTracker = this.tracker;
            // Registration and first-time setup run under the tracker's lock, so two controllers
            // joining at once cannot both see a size of 1 and start tracking twice.
            synchronized (constraintTracker.lock) {
                if (constraintTracker.controllers.add(this)) {
                    // Only the sole registered controller triggers computeInitialState and
                    // startTracking; later joiners reuse the state already held.
                    if (constraintTracker.controllers.size() == 1) {
                        constraintTracker.currentState = constraintTracker.computeInitialState();
                        Format.getInstance().debug(ConstraintTracker.TAG, String.format("%s: initial state = %s", constraintTracker.getClass().getSimpleName(), constraintTracker.currentState));
                        constraintTracker.startTracking();
                    }
                    Object state = this.currentState = constraintTracker.currentState;
                    notifyListener(this.listener, state);
                }
            }
        }
        notifyListener(this.listener, this.currentState);
    }

    public final void notifyListener(ConstraintListener constraintListener, Object obj) {
        // With no ids or no listener there is nothing to report, so both callbacks are skipped.
        if (this.matchingIds.isEmpty() || constraintListener == null) {
            return;
        }
        // A null state, or one that isStateSuspicious rejects, counts as not met. The listener
        // must be a ConstraintListenerImpl, or the cast throws.
        if (obj != null && !isStateSuspicious(obj)) {
            ArrayList arrayList = this.matchingIds;
            ConstraintListenerImpl constraintListenerImpl = (ConstraintListenerImpl) constraintListener;
            synchronized (constraintListenerImpl.lock) {
                // Only ids whose isConstraintMet check passes are reported as met, so the list
                // passed on may be empty.
                ArrayList arrayList2 = new ArrayList();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    if (constraintListenerImpl.isConstraintMet(str)) {
                        Format.getInstance().debug(ConstraintListenerImpl.TAG, "Constraints met for " + str);
                        arrayList2.add(str);
                    }
                }
                ListenerCallback listenerCallback = constraintListenerImpl.callback;
                if (listenerCallback != null) {
                    listenerCallback.onConstraintsMet(arrayList2);
                }
            }
        } else {
            ArrayList arrayList3 = this.matchingIds;
            ConstraintListenerImpl constraintListenerImpl2 = (ConstraintListenerImpl) constraintListener;
            synchronized (constraintListenerImpl2.lock) {
                ListenerCallback listenerCallback2 = constraintListenerImpl2.callback;
                if (listenerCallback2 != null) {
                    // Passes the controller's own matchingIds list, not a copy.
                    listenerCallback2.onConstraintsNotMet(arrayList3);
                }
            }
        }
    }
}

/*
 * A no-argument callback on a StateOwner. Id 0 dispatches InputReader.DISMISS to the owner's
 * marker when one exists and returns Unit; any other id returns whether the owner is not showing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class StateCallback extends Lambda implements Function0 {
    public final int $id;
    public final StateOwner owner;

    public StateCallback(StateOwner stateOwner, int i) {
        super(0);
        this.$id = i;
        this.owner = stateOwner;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0: {
                EventDispatcher marker = this.owner.marker;
                if (marker != null) {
                    marker.dispatch(InputReader.DISMISS);
                }
                return Unit.INSTANCE;
            }
            default:
                return !this.owner.isShowing();
        }
    }
}

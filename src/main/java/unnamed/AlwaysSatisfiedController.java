/*
 * A BaseController whose isSatisfied check returns true on every call; the flow and consumer go
 * straight to the parent constructor.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class AlwaysSatisfiedController extends BaseController {
    public AlwaysSatisfiedController(Flow flow, Consumer2 consumer) {
        super(flow, consumer);
    }

    @Override
    public final boolean isSatisfied() {
        return true;
    }

}

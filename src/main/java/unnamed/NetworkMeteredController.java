/*
 * Work constraint controller that holds work back unless the tracked network is both connected and
 * metered.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;
import androidx.work.Logger;

public final class NetworkMeteredController extends ConstraintController {
  static {
    Logger.tagWithPrefix("NetworkMeteredCtrlr");
  }

  public NetworkMeteredController(ConstraintTracker constraintTracker) {
    super(constraintTracker);
  }

  @Override
  public final boolean hasConstraint(WorkSpec workSpec) {
    return workSpec.constraints.a == 5;
  }

  // Constrained unless the network is both connected and metered.
  @Override
  public final boolean isConstrained(Object obj) {
    // The tracker must deliver ConstraintState values, or this cast throws.
    ConstraintState changed = (ConstraintState) obj;
    return !changed.isConnected || !changed.isMetered;
  }
}

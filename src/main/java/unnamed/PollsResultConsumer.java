/*
 * Passes each value it receives to the wrapped callback unchanged; variant does not change the
 * outcome, since both branches invoke the callback once and return.
 */
package unnamed;

import com.zoho.backstage.activity.PollsActivity;
import io.reactivex.functions.Consumer;

public final class PollsResultConsumer implements Consumer {
  public final int variant;
  public final CaseDispatchLambda callback;

  /**
   * Arguments come as callback then variant, the reverse of the field order.
   */
  public PollsResultConsumer(CaseDispatchLambda callback, int variant) {
    this.variant = variant;
    this.callback = callback;
  }

  @Override // io.reactivex.functions.Consumer
  public final void accept(Object value) {
    int variant = this.variant;
    CaseDispatchLambda callback = this.callback;
    switch (variant) {
      case 0:
        int filter = PollsActivity.DEFAULT_FILTER;
        callback.invoke(value);
        return;
      default:
        int defaultFilter = PollsActivity.DEFAULT_FILTER;
        callback.invoke(value);
        return;
    }
  }
}

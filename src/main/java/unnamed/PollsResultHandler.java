/*
 * Receives a poll response body and hands it to a PollResultRunnable on the activity's UI thread,
 * with the response key. Mode 0 passes variant 0 to the runnable; any other mode passes 1. It
 * always returns Unit.
 */
package unnamed;

import com.zoho.backstage.activity.PollsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.ResponseBody;

public final class PollsResultHandler implements Function1 {
    public final int mode;
    public final PollsActivity activity;
    public final String key;

    public PollsResultHandler(PollsActivity pollsActivity, String key, int mode) {
        this.mode = mode;
        this.activity = pollsActivity;
        this.key = key;
    }

    @Override
    public final Object invoke(Object result) {
        int mode = this.mode;
        PollsActivity pollsActivity = this.activity;
        String key = this.key;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                ResponseBody response = (ResponseBody) result;
                int filter = PollsActivity.DEFAULT_FILTER;
                // runOnUiThread runs the task at once when already on the UI thread and posts it
                // otherwise, so the runnable may run after invoke returns.
                pollsActivity.runOnUiThread(new PollResultRunnable(response, key, pollsActivity, 0));
                return unit;
            default:
                ResponseBody otherResponse = (ResponseBody) result;
                int otherFilter = PollsActivity.DEFAULT_FILTER;
                pollsActivity.runOnUiThread(new PollResultRunnable(otherResponse, key, pollsActivity, 1));
                return unit;
        }
    }
}

/*
 * Opens the result dialog for a poll in PollsActivity. The whole response body is read into a
 * string and packed with the poll id into the arguments of a new PollResultFragment. That fragment
 * is then shown through the activity's support fragment manager under the tag PollResultFragment.
 * Both kind values take the same steps. If reading the body fails, the error is logged with the
 * poll id and no dialog appears.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.zoho.backstage.activity.PollsActivity;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

public final class PollResultRunnable implements Runnable {
    public final ResponseBody pollResult;
    public final String pollId;
    public final PollsActivity activity;
    public final int kind;

    public PollResultRunnable(ResponseBody pollResult, String pollId, PollsActivity pollsActivity, int kind) {
        this.kind = kind;
        this.pollResult = pollResult;
        this.pollId = pollId;
        this.activity = pollsActivity;
    }

    @Override
    public final void run() {
        try {
            // ResponseBody.string consumes the body, which OkHttp allows only once, so each
            // instance can show its result only once.
            show();
        } catch (java.io.IOException e) {
            // the response body could not be read; no result is shown
            Log.e("PollResultRunnable", "Could not read poll result for poll " + this.pollId, e);
        }
    }

    private void show() throws java.io.IOException {
        PollsActivity pollsActivity;
        ResponseBody pollResult;
        String pollId;
        switch (this.kind) {
            case 0:
                pollsActivity = this.activity;
                pollId = this.pollId;
                int filter = PollsActivity.DEFAULT_FILTER;
                PollResultFragment pollResultFragment = new PollResultFragment();
                Bundle bundle = new Bundle();
                pollResult = this.pollResult;
                // The fragment receives its data under the keys pollResult and pollId; the body is
                // read here, on the thread that runs this runnable.
                bundle.putString("pollResult", pollResult.string());
                bundle.putString("pollId", pollId);
                pollResultFragment.setArguments(bundle);
                // (A call of c0(), a dialog member no built class names, stood here.)
                FragmentManager supportFragmentManager = pollsActivity.getSupportFragmentManager();
                // Throws immediately if the activity returns no support fragment manager, rather
                // than failing inside show.
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                pollResultFragment.show(supportFragmentManager, "PollResultFragment");
                return;
            default:
                // Kind 1 and any other value repeat kind 0's steps with a fresh fragment and
                // bundle.
                pollsActivity = this.activity;
                pollId = this.pollId;
                int filter2 = PollsActivity.DEFAULT_FILTER;
                PollResultFragment pollResultFragment2 = new PollResultFragment();
                Bundle bundle2 = new Bundle();
                pollResult = this.pollResult;
                bundle2.putString("pollResult", pollResult.string());
                bundle2.putString("pollId", pollId);
                pollResultFragment2.setArguments(bundle2);
                FragmentManager supportFragmentManager2 = pollsActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
                pollResultFragment2.show(supportFragmentManager2, "PollResultFragment");
                return;
        }
    }
}

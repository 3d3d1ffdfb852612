/*
 * Handles the outcomes of poll requests for PollSubmitActivity, with caseIndex choosing one of
 * four behaviours fixed at construction. The success cases clear the activity's formValues and put
 * an empty map into fieldErrors. Case 0 then posts an ActivityTask to the UI thread, while case 2
 * shows a success toast and goes back. The error cases find the first root cause, ignore a null
 * cause or a cancellation, pass HTTP errors to applyServerErrors with the response body, and
 * otherwise show a generic failure; they then log and record the error. Every path returns Unit.
 */
package unnamed;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.PollSubmitActivity;
import com.zoho.backstage.model.onAir.OnAirRoomPollResults;

import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.HttpException;

/**
 * API callbacks implementation for [PollSubmitActivity].
 */
public final class PollSubmitCallback implements Function1 {
    // Cases 0 and 2 handle poll results, cases 1 and 3 handle errors.
    public final PollSubmitActivity activity;

    /**
     * Cases 0 and 2 expect an OnAirRoomPollResults argument, and cases 1 and any other value
     * expect a Throwable; the wrong type fails with ClassCastException at the cast.
     */
    public final int caseIndex;

    public PollSubmitCallback(PollSubmitActivity pollSubmitActivity, int i) {
        caseIndex = i;
        activity = pollSubmitActivity;
    }

    @Override
    public final Object invoke(Object throwable) {
        int index = caseIndex;
        Map hashMap = MapsKt.emptyMap();
        Unit unit = Unit.INSTANCE;
        PollSubmitActivity pollSubmitActivity = this.activity;

        switch (index) {
            case 0: {
                OnAirRoomPollResults pollResults = (OnAirRoomPollResults) throwable;
                pollSubmitActivity.formValues.clear();
                pollSubmitActivity.fieldErrors.putAll(hashMap);
                // Case 0 hands its follow-up to an ActivityTask run on the UI thread, while case 2
                // toasts and navigates back directly.
                pollSubmitActivity.runOnUiThread(new ActivityTask(24, pollSubmitActivity));
                return unit;
            }
            case 1: {
                Throwable native_error = (Throwable) throwable;
                // A null argument throws here, before the root cause is looked up.
                Intrinsics.checkNotNull(native_error);
                Throwable throwable1 = ExceptionUtils.findFirstRootCause(native_error);
                // A missing root cause or a CancellationException ends quietly, so cancelled
                // requests show nothing and are not logged.
                if (throwable1 == null || (throwable1 instanceof CancellationException)) {
                    return unit;
                }
                Lazy lazy = AppUtilsKt.lazyInstance;
                // HTTP failures carry a response body that applyServerErrors reads; any other
                // failure runs InitRunnable.INSTANCE_ONE on the UI thread.
                if (throwable1 instanceof HttpException) {
                    PollSubmitActivity.applyServerErrors(pollSubmitActivity, UiUtils.readResponseBody((HttpException) throwable1));
                } else {
                    pollSubmitActivity.runOnUiThread(InitRunnable.INSTANCE_ONE);
                }
                // Logging receives both the original error and its root cause.
                ExceptionUtils.logFirstCause(native_error);
                ExceptionUtils.writeErrorDetails(native_error, throwable1);
                return unit;
            }
            case 2: {
                OnAirRoomPollResults pollResults = (OnAirRoomPollResults) throwable;
                pollSubmitActivity.formValues.clear();
                pollSubmitActivity.fieldErrors.putAll(hashMap);
                AppUtilsKt.showToast(pollSubmitActivity.getString(R.string.poll_submitted_success));
                pollSubmitActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            }
            default: {
                Throwable native_error = (Throwable) throwable;
                Intrinsics.checkNotNull(native_error);
                Throwable throwable1 = ExceptionUtils.findFirstRootCause(native_error);
                if (throwable1 == null || (throwable1 instanceof CancellationException)) {
                    return unit;
                }
                Lazy lazy = AppUtilsKt.lazyInstance;
                if (throwable1 instanceof HttpException) {
                    PollSubmitActivity.applyServerErrors(pollSubmitActivity, UiUtils.readResponseBody((HttpException) throwable1));
                } else {
                    // Unlike case 1, non-HTTP failures here show a generic error toast instead of
                    // running a runnable.
                    AppUtilsKt.showToastResId(R.string.something_went_wrong);
                }
                ExceptionUtils.logFirstCause(native_error);
                ExceptionUtils.writeErrorDetails(native_error, throwable1);
                return unit;
            }
        }
    }

}

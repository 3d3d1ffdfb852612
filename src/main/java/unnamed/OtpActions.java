/*
 * Four OTP screen callbacks in one Function1, chosen by action: 0 clears the error message, 1
 * handles a successful code resend, 2 publishes countdown text and any other value publishes
 * expiry text. The resend handler reads the new email and expiry from the JSON body, then starts a
 * timer whose mapped text flows back into a new OtpActions with action 2.
 */
package unnamed;

import android.text.SpannedString;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import io.reactivex.internal.functions.ObjectHelper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import io.reactivex.disposables.CompositeDisposable;
import okhttp3.ResponseBody;

/**
 * Callbacks of {@link OtpViewModel}, selected by {@link #action}.
 */
public final class OtpActions implements Function1 {
    public final int action;
    public final OtpViewModel viewModel;

    public OtpActions(OtpViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object pVar1) {
        try {
            if (action == 0) {
                viewModel.errorMessage.onNext(null);
                return Unit.INSTANCE;

            } else if (action == 1) {
                ApiResponse response = (ApiResponse) pVar1;
                Analytics.logEvent("OTP_VALIDATOR", "RESEND CODE success", null);
                OtpViewModel model = viewModel;

                //Clear previous otp
                model.otpInput.onNext("");

                //Update Email
                Object body = response.body;
                // A null body throws here before parsing; getString throws JSONException when a
                // key is missing, which the catch below rethrows.
                Intrinsics.checkNotNull(body);
                JSONObject object = UiUtils.parseJsonOrThrow(((ResponseBody) body).string());
                model.email.onNext(object.getString("email"));

                // Reset expiry
                String expiryTime = object.getString("otpExpiryTime");
                // The expiry arrives as a string and must parse as a long, or
                // NumberFormatException is thrown after the email has already been published.
                model.otpExpiryTime = Long.parseLong(expiryTime);
                model.startCountdown();

                //Start Timer
                CompositeDisposable disposables = model.disposables;
                long count = model.resendDelaySeconds;
                TimeUnit unit = TimeUnit.SECONDS;
                TaskScheduler scheduler = AppSchedulers.background;
                // A negative resendDelaySeconds is rejected; zero yields an empty timer, and any
                // positive count an IntervalRangeStream whose two remaining long arguments both
                // evaluate to 1.
                if (count < 0L) {
                    throw new IllegalArgumentException(MessageFormatter.withValue(count, "count >= 0 required but it was "));
                }
                RxStream timer;
                if (count == 0L) {
                    ObjectHelper.requireNonNull(unit, "unit is null");
                    ObjectHelper.requireNonNull(scheduler, "scheduler is null");
                    timer = new EmptyTimerStream(scheduler);
                } else {
                    if (count < 0L) {
                        throw new IllegalArgumentException("Overflow! start + count is bigger than Long.MAX_VALUE");
                    }
                    ObjectHelper.requireNonNull(unit, "unit is null");
                    ObjectHelper.requireNonNull(scheduler, "scheduler is null");
                    timer = new IntervalRangeStream(count, Math.max(0L, 1L), Math.max(0L, 1L), scheduler);
                }
                // Each tick passes through view model lambda 1, is kept or dropped by lambda 2,
                // becomes text in lambda 3 and is delivered on the main thread.
                OtpViewModelLambda tickMapper = new OtpViewModelLambda(model, 1);
                FunctionAdapter tickFunction = new FunctionAdapter(9, tickMapper);
                MappedStream ticks = new MappedStream(timer, tickFunction, 0);
                OtpViewModelLambda tickFilter = new OtpViewModelLambda(model, 2);
                FunctionAdapter filterFunction = new FunctionAdapter(11, tickFilter);
                FilteredStream filtered = new FilteredStream(ticks, filterFunction, 2);
                OtpViewModelLambda textMapper = new OtpViewModelLambda(model, 3);
                FunctionAdapter textFunction = new FunctionAdapter(12, textMapper);
                RxStream countdown = StreamHooks.onAssembly(
                        new MappedStream(filtered, textFunction, 0).observeOn(MainThread.scheduler()));
                OtpActions timerTextAction = new OtpActions(model, 2);
                FunctionConsumer onTick = new FunctionConsumer(timerTextAction);
                FallbackCallback fallback = FallbackCallback.INSTANCE;
                FunctionConsumer onError = new FunctionConsumer(fallback);
                CallbackObserver observer = new CallbackObserver(onTick, onError);
                countdown.subscribe(observer);
                // Adding the observer to the model's disposables ties the timer to them, so
                // disposing them stops the countdown.
                disposables.add(observer);
                return Unit.INSTANCE;

            } else if (action == 2) {
                SpannedString s = (SpannedString) pVar1;
                ((ValueSubject) viewModel.timerText.getValue()).onNext(s);
                return Unit.INSTANCE;
            } else {
                // Any action other than 0, 1 or 2 expects a String.
                String s = (String) pVar1;
                ((ValueSubject) viewModel.expiryText.getValue()).onNext(s);
                return Unit.INSTANCE;

            }
        } catch (Throwable throwable) {
            // Rethrows any failure unchanged, checked ones included, since invoke cannot declare
            // them.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

/*
 * Handles the OTP screen's resend flow and countdown, with kind choosing the behaviour. Kind 0
 * resends the code on a click. Kind 1 turns elapsed seconds into remaining seconds. Kind 2 reports
 * when the wait has ended and restores the resend label. Kind 3 publishes each wait time and
 * builds the countdown label. Any other kind forwards ticks to handleTick. The branches share the
 * view model's wait-time subject: kind 3 writes it and kind 0 reads it to decide whether a resend
 * is allowed.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import com.zoho.backstage.R;

import java.text.NumberFormat;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.DisposableKt;

public final class OtpLambda implements Lambda1 {
   public final int kind;
   public final OtpViewModel viewModel;

   public OtpLambda(final OtpViewModel viewModel, final int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(final Object value) {
      switch(this.kind) {
      case 0: {
         Intrinsics.checkNotNullParameter((View)value, "it");
         OtpViewModel model = this.viewModel;
         Context context = model.context;
         String identifier = model.identifier;
         Long remaining = (Long)model.waitTimeSubject.currentValue();
         // A resend is allowed only when the current wait time is exactly zero. No value yet, or
         // any nonzero value, shows the "wait for the timer" toast.
         if (remaining == null || remaining.longValue() != 0L) {
            Toast.makeText(context, R.string.resend_otp_after_timer_expires, 0).show();
         } else {
            String noPhone = null;
            AnalyticsTracker.logEvent("OTP_VALIDATOR", "RESEND CODE", null);
            // With no network a toast is shown, but the request is still built and sent.
            if (!AppUtilsKt.isNetworkConnected(null)) {
               AppUtilsKt.showToastResId(R.string.no_internet);
            }
            ProgressDialog dialog = new ProgressDialog(context);
            dialog.setMessage(Localizer.getString("msg.ticket.otp.sent.to"));
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
            // A valid email goes in the email argument with a null phone; anything else goes in
            // the phone argument with a null email. Both are trimmed.
            boolean isEmail = UiUtils.isValidEmail(identifier);
            PortalApiService api = AppConfig.portalApi();
            String portalId = model.portalId;
            String eventId = model.eventId;
            String email;
            if (isEmail) {
               email = identifier;
            } else {
               email = null;
            }
            String trimmedEmail = email != null ? Strings.trim(email).toString() : null;
            if (isEmail) {
               identifier = null;
            }
            AsyncResult request = OtpApi.resendOtp(api, eventId, portalId, trimmedEmail, identifier != null ? Strings.trim(identifier).toString() : noPhone, false, model.source, 16);
            CompositeDisposable disposables = model.disposables;
            // The request runs on the io scheduler, and its result arrives on the Android main
            // thread, where the dialog can be changed.
            ObservedResult scheduled = AssemblyHooks.onAssembly(request).subscribeOn(SchedulerPool.io).observeOn(AndroidSchedulers.mainThread());
            DialogStarter showDialog = new DialogStarter(dialog, 5);
            LambdaConsumer onSubscribe = new LambdaConsumer(8, showDialog);
            // The dialog is shown when the request is subscribed and dismissed in a finally hook,
            // so it closes after either success or error.
            SubscribeHookSingle withSubscribeHook = new SubscribeHookSingle(scheduled, onSubscribe, 2);
            DialogAction dismissDialog = new DialogAction(dialog, 4);
            AsyncResult withFinally = AssemblyHooks.onAssemblySingle(new FinallySingle(withSubscribeHook, 2, dismissDialog));
            OtpResendHandler resendHandler = new OtpResendHandler(model, 1);
            FunctionConsumer onSuccess = new FunctionConsumer(resendHandler);
            ErrorCallback errorCallback = new ErrorCallback(18);
            FunctionConsumer onError = new FunctionConsumer(errorCallback);
            ConsumerObserver observer = new ConsumerObserver(onSuccess, 2, onError);
            withFinally.subscribe(observer);
            // Adding the observer to the model's disposables lets it be disposed together with the
            // model's other subscriptions.
            DisposableKt.plusAssign(disposables, observer);
         }
         return Unit.INSTANCE;
      }
      case 1: {
         Long elapsed = (Long)value;
         Intrinsics.checkNotNullParameter(elapsed, "it");
         // The elapsed value is cast to int before subtracting: with timeoutSeconds 30 and 12
         // elapsed, the result is 18.
         return this.viewModel.timeoutSeconds - (int)elapsed.longValue();
      }
      case 2: {
         Long waitTime = (Long)value;
         Intrinsics.checkNotNullParameter(waitTime, "it");
         boolean finished;
         // True only at zero, and only after the plain resend label has been put into the
         // observable field.
         if (waitTime.longValue() == 0L) {
            OtpViewModel model = this.viewModel;
            ((ObservableString)model.resendLabelField.getValue()).set((SpannedString)model.resendLabel.getValue());
            finished = true;
         } else {
            finished = false;
         }
         return finished;
      }
      case 3: {
         OtpViewModel model = this.viewModel;
         Lazy resendLabel = model.resendLabel;
         Long waitTime = (Long)value;
         Intrinsics.checkNotNullParameter(waitTime, "waitTime");
         EventSink waitTimeSubject = model.waitTimeSubject;
         NumberFormat numberFormat = model.numberFormat;
         // Each wait time is emitted before the label is built, and this is the value kind 0
         // checks.
         waitTimeSubject.emit(waitTime);
         SpannedString label;
         if (waitTime.longValue() == 0L) {
            label = (SpannedString)resendLabel.getValue();
         } else {
            SpannedString baseLabel = (SpannedString)resendLabel.getValue();
            SpannableStringBuilder builder = new SpannableStringBuilder(baseLabel);
            // -65536 is 0xFFFF0000, opaque red, used only for the appended countdown.
            ForegroundColorSpan span = new ForegroundColorSpan(-65536);
            int start = builder.length();
            long seconds = waitTime;
            TimeUnit minutesUnit = TimeUnit.MINUTES;
            TimeUnit secondsUnit = TimeUnit.SECONDS;
            // Splits the seconds into minutes and leftover seconds: 125 gives 2 and 5, both
            // formatted by numberFormat and appended after " -".
            long minutes = minutesUnit.convert(seconds, secondsUnit);
            long restSeconds = waitTime - secondsUnit.convert(minutes, minutesUnit);
            builder.append(" -" + numberFormat.format(minutes) + ":" + numberFormat.format(restSeconds));
            // The span runs from the old length to the end, so only the countdown is coloured.
            // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
            builder.setSpan(span, start, builder.length(), 17);
            label = new SpannedString(builder);
         }
         return label;
      }
      default:
         Intrinsics.checkNotNullParameter((Long)value, "it");
         return this.viewModel.handleTick();
      }
   }
}

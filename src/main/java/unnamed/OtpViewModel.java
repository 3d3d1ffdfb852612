/*
 * Backs a one-time-code entry screen. It builds the labels and the sent-to message from localized
 * strings and optional JSON, exposes the entered code, error text and countdown as data-binding
 * observables, and sends the code for validation. onStart makes input changes clear the error and
 * starts a one-second countdown toward otpExpiryMillis, and onStop disposes that countdown.
 * validateOtp either confirms a ticket with the stored session id or calls the validation API,
 * showing a blocking progress dialog and passing results to the given callbacks. resendOtp
 * requests a new code and restarts the countdown from a fresh expiry.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.ResultReceiver;
import android.text.SpannableStringBuilder;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class OtpViewModel extends BaseTile {
    /**
     * Sent as the email argument when UiUtils.isValidEmail accepts it, and as the other contact
     * argument otherwise; it is also the fallback for the JSON "email" value.
     */
    public final String contactInfo;
    public final ResultReceiver resultReceiver;
    public final boolean isEmailMode;
    public final Function0<Unit> onCancel;
    public final Function1<String, Unit> onLoginSuccess;
    public final Function1<Boolean, Unit> onVerificationFailed;
    public final String inboxTitle;
    public final String otpLabel;
    public final SpannableStringBuilder sendMessage;
    /**
     * The three lazies share ResendLabelSupplier and are told apart by index 0, 1 and 2;
     * startTimer uses expiryText's value as an ObservableField.
     */
    public final Lazy emailHint;
    public final Lazy timerText;
    public final ObservableField emailState;
    public final Lazy expiryText;
    /**
     * Set by formatRemainingTime on every tick: true while fewer than three whole minutes remain.
     */
    public final ObservableField isTimerWarning;
    public final ObservableField errorMessage;
    public final ObservableField otpInput;
    public final ObservableBoolean otpValidState;
    public final ObservableBoolean otpEnabled;
    public final ObservableBoolean errorVisibility;
    public final String backLabel;
    public final String validateLabel;
    /**
     * Epoch milliseconds at which the code expires; the countdown reads it and resendOtp replaces
     * it.
     */
    public long otpExpiryMillis;
    public final BehaviorSubject<Long> resendInterval;
    /**
     * Five minutes expressed as seconds, 300; resendOtp adds it to the current time to get the new
     * expiry.
     */
    public final long resendDelaySeconds;
    /**
     * Holds the single countdown subscription; startTimer disposes the previous one before storing
     * a new one.
     */
    public Disposable timerDisposable;
    /**
     * Pads minutes and seconds to at least two digits, so 5 becomes "05".
     */
    public final DecimalFormat timeFormat;

    public OtpViewModel(final Context context, final boolean useCloseIcon, final String contactInfo, final JSONObject jsonObject, final ResultReceiver resultReceiver, final boolean isEmailMode, final Function0<Unit> onCancel, final Function1<String, Unit> onLoginSuccess, final Function1<Boolean, Unit> onVerificationFailed) {
        super(context);
        // The whole body is wrapped so that checked exceptions such as JSONException leave the
        // constructor unwrapped through sneakyThrow.
        try {
            this.contactInfo = contactInfo;
            this.resultReceiver = resultReceiver;
            this.isEmailMode = isEmailMode;
            this.onCancel = onCancel;
            this.onLoginSuccess = onLoginSuccess;
            this.onVerificationFailed = onVerificationFailed;
            RoleUtils.getMessage("lbl.enter.otp");
            final String string = context.getString(com.zoho.backstage.R.string.check_your_inbox);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            this.inboxTitle = string;
            this.otpLabel = RoleUtils.getMessage("lbl.otp");
            final String message = RoleUtils.getMessage("msg.sent.magic.link.with.otp.to.email.id");
            String s;
            if (jsonObject != null) {
                // getString throws when "email" is absent, and the catch below rethrows that out
                // of the constructor.
                s = jsonObject.getString("email");
            }
            else {
                s = null;
            }
            String s2;
            if (s == null) {
                s2 = contactInfo;
            }
            else {
                s2 = s;
            }
            final String replacePlaceholders = UiUtils.replacePlaceholders(message, "emailId", s2);
            String s3;
            // If the localized text is missing, the otp_send_label string is used, and the literal
            // {{emailId}} replacement below fills its placeholder too.
            if ((s3 = replacePlaceholders) == null) {
                s3 = context.getString(com.zoho.backstage.R.string.otp_send_label);
                Intrinsics.checkNotNullExpressionValue(s3, "getString(...)");
            }
            String s4;
            if (jsonObject != null) {
                s4 = jsonObject.getString("email");
            }
            else {
                s4 = null;
            }
            String s5;
            if (s4 == null) {
                s5 = contactInfo;
            }
            else {
                s5 = s4;
            }
            if (s5.isEmpty()) {
                s5 = "";
            }
            final String replaceString = s3.replace("{{emailId}}", s5);
            Intrinsics.checkNotNullExpressionValue(replaceString, "replaceString(...)");
            // The message is treated as HTML, so markup in the localized text or the address is
            // rendered rather than shown as text.
            this.sendMessage = new SpannableStringBuilder(UiUtils.toSpannedHtml(replaceString));
            this.emailHint = LazyKt.lazy(new ResendLabelSupplier(this, 0));
            this.timerText = LazyKt.lazy(new ResendLabelSupplier(this, 1));
            String field;
            if (jsonObject != null) {
                field = jsonObject.getString("email");
            }
            else {
                field = null;
            }
            String s6;
            if (field == null) {
                s6 = contactInfo;
            }
            else {
                s6 = field;
            }
            this.emailState = new ObservableField(s6);
            long optional = 1680252440590L;
            // Without an "otpExpiryTime" value the fixed default is kept; a non-numeric value
            // makes parseLong throw out of the constructor.
            if (jsonObject != null && (field = jsonObject.optString("otpExpiryTime", null)) != null) {
                optional = Long.parseLong(field);
            }
            this.otpExpiryMillis = optional;
            this.expiryText = LazyKt.lazy(new ResendLabelSupplier(this, 2));
            this.isTimerWarning = new ObservableField(Boolean.FALSE);
            this.errorMessage = new ObservableField();
            this.otpInput = new ObservableField("");
            final ObservableField input = this.otpInput;
            final ObservableField error = this.errorMessage;
            // A code is complete at six digits; the validate button is on as soon as one is typed.
            this.otpValidState = new ObservableBoolean(input) {
                @Override
                public boolean get() {
                    final Object value = input.get();
                    return value != null && StringsKt.trim((String) value).toString().length() == 6;
                }
            };
            // Like otpValidState, this lists input as a dependency, so data binding re-reads get()
            // whenever the code changes; whitespace-only input counts as empty.
            this.otpEnabled = new ObservableBoolean(input) {
                @Override
                public boolean get() {
                    final Object value = input.get();
                    return value != null && !StringsKt.isBlank((String) value);
                }
            };
            // Follows errorMessage the same way; any non-empty text, even spaces alone, makes the
            // error visible.
            this.errorVisibility = new ObservableBoolean(error) {
                @Override
                public boolean get() {
                    final Object value = error.get();
                    return value != null && ((String) value).length() > 0;
                }
            };
            final String message2 = RoleUtils.getMessage("lbl.back");
            String backLabel;
            // Falls back to the literal "Back" when no localized label exists.
            if (message2 == null) {
                backLabel = "Back";
            }
            else {
                backLabel = message2;
            }
            this.backLabel = backLabel;
            this.validateLabel = RoleUtils.getMessage("lbl.validate.otp");
            int n;
            if (useCloseIcon) {
                n = com.zoho.backstage.R.drawable.ic_close_48px;
            }
            else {
                n = com.zoho.backstage.R.drawable.ic_arrow_back_48px;
            }
            ThemeUtilsKt.getThemedDrawable(n);
            this.resendInterval = BehaviorSubject.createDefault(0L);
            this.resendDelaySeconds = TimeUnit.SECONDS.convert(5L, TimeUnit.MINUTES);
            this.timeFormat = new DecimalFormat("00");
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Logs the failure, then tries to show the server's reason. For an HTTP error, the body's
     * message for the "otp" or "ticketId" field is looked up as a localization key, and when the
     * body carries a blocked time, that value fills the blockedTime placeholder. Returns true when
     * errorMessage was set. Non-HTTP errors, unreadable bodies and keys without a localization get
     * a generic toast and false instead.
     */
    public static final boolean handleValidationError(final OtpViewModel otpViewModel, final Throwable t, final boolean b) {
        final String s = "isEmail";
        Analytics.logEvent("OTP_VALIDATOR", "ERROR", MapsKt.mapOf(new Pair(s, String.valueOf(b))));
        String localizedErrorMessage = null;
        final Throwable t2 = t;
        if (t2 instanceof HttpException) {
            final String responseBody = UiUtils.readResponseBody((HttpException)t2);
            String s2;
            if (responseBody != null) {
                localizedErrorMessage = AppUtilsKt.getErrorMessage(new String[] { "otp", "ticketId" }, responseBody);
            }
            if (localizedErrorMessage != null && (s2 = RoleUtils.getMessage(localizedErrorMessage)) != null) {
                String blockedTime = null;
                if (responseBody != null && AppUtilsKt.getBlockedTime(responseBody) != null) {
                    final String blockedTime2 = "blockedTime";
                    if (responseBody != null) {
                        blockedTime = AppUtilsKt.getBlockedTime(responseBody);
                    }
                    Intrinsics.checkNotNull(blockedTime);
                    s2 = UiUtils.replacePlaceholders(s2, blockedTime2, blockedTime);
                }
                otpViewModel.errorMessage.set(s2);
                return true;
            }
        }
        AppUtilsKt.showToastResId(com.zoho.backstage.R.string.something_went_wrong);
        return false;
    }

    @Override
    public final void onStart() {
        // Watches input changes for as long as disposables holds the watch, then starts the
        // countdown. A change of the code clears the error shown for the last one.
        final ObservableField errorField = this.errorMessage;
        final Observable.OnPropertyChangedCallback otpChanges = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                errorField.set(null);
            }
        };
        this.otpInput.addOnPropertyChangedCallback(otpChanges);
        final ObservableField input = this.otpInput;
        // The removal action goes into disposables, so disposing them detaches the callback
        // registered just above.
        this.disposables.add(io.reactivex.disposables.Disposables.fromAction(() -> input.removeOnPropertyChangedCallback(otpChanges)));
        this.startTimer();
    }

    @Override
    public final void onStop() {
        // Only a live countdown is disposed; the superclass stop runs afterwards.
        Disposable timerDisposable = this.timerDisposable;
        if (timerDisposable != null) {
            if (timerDisposable.isDisposed()) {
                timerDisposable = null;
            }
            if (timerDisposable != null) {
                timerDisposable.dispose();
            }
        }
        super.onStop();
    }

    /**
     * Example: 150,500 ms left gives 2 whole minutes, so isTimerWarning becomes true, and the
     * remaining 30,500 ms truncate to 30 seconds, giving "02:30". Past the expiry it returns
     * "00:00" without touching isTimerWarning.
     */
    public final String formatRemainingTime() {
        final long currentTimeMillis = System.currentTimeMillis();
        final long otpExpiryMillis = this.otpExpiryMillis;
        if (otpExpiryMillis < currentTimeMillis) {
            return "00:00";
        }
        final long n = otpExpiryMillis - currentTimeMillis;
        final TimeUnit minutes = TimeUnit.MINUTES;
        final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
        // Minutes are truncated; with 100 or more, the "00" pattern simply prints three digits.
        final long convert = minutes.convert(n, milliseconds);
        this.isTimerWarning.set(convert < 3L);
        final long convert2 = TimeUnit.SECONDS.convert(n - milliseconds.convert(convert, minutes), milliseconds);
        final NumberFormat timeFormat = this.timeFormat;
        return StringHelper.concat(timeFormat.format(convert), ":", timeFormat.format(convert2));
    }

    public final void validateOtp() {
        final ObservableField otpInput = this.otpInput;
        // A null or blank code skips to the end and sets the localized not-empty error instead of
        // sending anything.
        final String s = (String)otpInput.get();
        if (s != null) {
            if (!StringsKt.isBlank(s)) {
                // Without a network connection only a toast is shown; no request or analytics
                // event is made.
                if (!AppUtilsKt.isNetworkConnected(null)) {
                    AppUtilsKt.showToastResId(com.zoho.backstage.R.string.no_internet);
                    return;
                }
                final String s2 = this.contactInfo;
                final boolean validEmail = UiUtils.isValidEmail(s2);
                Analytics.logEvent("OTP_VALIDATOR", "DONE", MapsKt.mapOf(new Pair("isEmail", String.valueOf(validEmail))));
                String s3;
                // Exactly one of s3 and s4 carries the contact: s3 when it is a valid email, s4
                // otherwise.
                if (validEmail) {
                    s3 = s2;
                }
                else {
                    s3 = null;
                }
                String s4;
                if (validEmail) {
                    s4 = null;
                }
                else {
                    s4 = s2;
                }
                final Object value = otpInput.get();
                Intrinsics.checkNotNull(value);
                // The code is trimmed before sending, matching the trimmed six-character check in
                // otpValidState.
                final String string = StringsKt.trim((String)value).toString();
                final Context context = this.context;
                final ProgressDialog progressDialog = new ProgressDialog(context);
                progressDialog.setMessage(RoleUtils.getMessage("lbl.validate.otp"));
                progressDialog.setIndeterminate(true);
                // The user cannot dismiss the dialog. It is shown when the request is subscribed
                // and dismissed in doFinally, on success, on error or on disposal.
                progressDialog.setCancelable(false);
                final ResultReceiver resultReceiver = this.resultReceiver;
                final io.reactivex.disposables.CompositeDisposable disposables = this.disposables;
                // Without a resultReceiver, the code confirms a ticket of the signed-in user. With
                // one, it calls the OTP validation API directly.
                if (resultReceiver == null) {
                    final String sessionId = AppPreferences.getSessionId();
                    // An empty session id fails before the ticket call: andThen subscribes to
                    // validateTicketOtp only after the first Completable completes, so no request
                    // is sent and the error goes to otpErrorCallback.
                    final Completable authRequest = sessionId.isEmpty()
                            ? Completable.error(new IllegalStateException("Not logged in"))
                            : Completable.complete();
                    final Completable completable = authRequest.andThen(AppConfig.portalApi().validateTicketOtp(this.portalId, this.eventId, string, sessionId));
                    // Network work runs on the io scheduler, and results arrive on the main
                    // thread, where the dialog and callbacks touch the UI.
                    final Completable registration = completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    final Completable request = registration.doOnSubscribe(d -> progressDialog.show()).doFinally(progressDialog::dismiss);
                    final OtpErrorCallback otpErrorCallback = new OtpErrorCallback(this, validEmail);
                    // On success, onLoginSuccess receives the session id that was used.
                    final Disposable observer = request.subscribe(() -> this.onLoginSuccess.invoke(sessionId), otpErrorCallback::invoke);
                    // Added to disposables so that disposing them cancels an unfinished request.
                    disposables.add(observer);
                    return;
                }
                final PortalApiService otpApi = AppConfig.portalApi();
                final Single<Response<ResponseBody>> validation = otpApi.validateOtp(this.portalId, this.eventId, s3, s4, string)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                // An error answer (a wrong code) goes on as an error, to the error callback.
                final Single<Response<ResponseBody>> request = validation.map(response -> {
                    if (!response.isSuccessful()) {
                        throw new HttpException(response);
                    }
                    return response;
                }).doOnSubscribe(d -> progressDialog.show()).doFinally(progressDialog::dismiss);
                // The success callback gets the contact split and the trimmed code exactly as they
                // were sent.
                final OtpValidationCallback otpValidationCallback = new OtpValidationCallback(this, validEmail, s3, s4, string);
                final OtpErrorCallback otpErrorCallback = new OtpErrorCallback(this, validEmail);
                final Disposable observer = request.subscribe(otpValidationCallback::invoke, otpErrorCallback::invoke);
                disposables.add(observer);
                return;
            }
        }
        final String message = RoleUtils.getMessage("msg.err.otp.not.empty");
        this.errorMessage.set(message);
    }

    public final void startTimer() {
        // Any running countdown is disposed first, so at most one countdown ticks at a time.
        Disposable timerDisposable = this.timerDisposable;
        if (timerDisposable != null) {
            if (timerDisposable.isDisposed()) {
                timerDisposable = null;
            }
            if (timerDisposable != null) {
                timerDisposable.dispose();
            }
        }
        final long currentTimeMillis = System.currentTimeMillis();
        final long otpExpiryMillis = this.otpExpiryMillis;
        // An already-expired code shows "00:00" once and starts no timer.
        if (otpExpiryMillis < currentTimeMillis) {
            ((ObservableField)this.expiryText.getValue()).set("00:00");
            return;
        }
        // Example: 125,400 ms left gives 125 whole seconds, so 126 ticks fire from 0 to 125 s.
        // Each tick recomputes the text from the clock, and the last one shows "00:00" with 400 ms
        // left.
        final long convert = TimeUnit.SECONDS.convert(otpExpiryMillis - currentTimeMillis, TimeUnit.MILLISECONDS);
        // Emits one tick per remaining second; each tick shows the time left.
        final io.reactivex.Observable<Long> ticks = io.reactivex.Observable.intervalRange(0L, convert + 1, 0L, 1L, TimeUnit.SECONDS, Schedulers.computation());
        final ObservableField expiry = (ObservableField) this.expiryText.getValue();
        // Ticks come from the computation scheduler and move to the main thread before updating
        // the bound text; errors are ignored.
        this.timerDisposable = ticks.observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> expiry.set(formatRemainingTime()), error -> { });
    }

    /**
     * Asks the server for a new code (siteUserSession with isResend); its expiry restarts the
     * countdown.
     */
    public final void resendOtp() {
        if (!AppUtilsKt.isNetworkConnected(null)) {
            AppUtilsKt.showToastResId(com.zoho.backstage.R.string.no_internet);
            return;
        }
        Analytics.logEvent("OTP_VALIDATOR", "RESEND", null);
        // The contact goes to the email argument or the other argument by the same isValidEmail
        // test that validateOtp uses.
        final boolean validEmail = UiUtils.isValidEmail(this.contactInfo);
        final Disposable request = AppConfig.portalApi()
                .createSiteUserSession(this.portalId, this.eventId, validEmail ? this.contactInfo : null, validEmail ? null : this.contactInfo, true, true, this.isEmailMode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!response.isSuccessful()) {
                        throw new HttpException(response);
                    }
                    // The new code gets a fresh five-minute expiry. Clearing the input also clears
                    // a shown error through the callback from onStart when the input held text,
                    // and startTimer replaces the old countdown.
                    this.otpExpiryMillis = System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(this.resendDelaySeconds, TimeUnit.SECONDS);
                    this.otpInput.set("");
                    startTimer();
                }, error -> handleValidationError(this, error, validEmail));
        this.disposables.add(request);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, and the erased cast is never checked, so
        // the original throwable escapes as it is; the return type only lets callers write throw.
        throw (T) thrown;
    }
}

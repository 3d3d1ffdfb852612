package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.ResultReceiver;
import android.text.SpannableStringBuilder;

import androidx.databinding.ObservableField;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import io.reactivex.internal.functions.ObjectHelper;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the OTP screen state: contact, labels, countdown, input and error text. Validation takes
 * one of two request paths, depending on resultReceiver.
 */
public final class OtpViewModel extends BaseTile {
    public final String contactInfo;
    public final ResultReceiver resultReceiver;
    public final boolean isEmailMode;
    public final RequestConfig requestConfig;
    public final DispatchLambda resourceProvider;
    public final DispatchingCallable navigator;
    public final String inboxTitle;
    public final String otpLabel;
    public final SpannableStringBuilder sendMessage;
    public final Lazy emailHint;
    public final Lazy timerText;
    public final ObservableField emailState;
    public final Lazy expiryText;
    public final ObservableField isTimerWarning;
    public final ObservableField errorMessage;
    public final ObservableField otpInput;
    public final LiveDataValue otpValidState;
    public final LiveDataValue otpEnabled;
    public final LiveDataValue errorVisibility;
    public final String backLabel;
    public final String validateLabel;
    public long otpExpiryMillis;
    public final ObservableEventFilter resendInterval;
    public final long resendDelaySeconds;
    public ConsumerLambdaObserver timerDisposable;
    public final DecimalFormat timeFormat;

    /**
     * jsonObject may be null, in which case contactInfo supplies the email shown. org.json
     * getString throws JSONException when a key is absent, and the catch rethrows it unchecked.
     */
    public OtpViewModel(final Context context, final boolean useCloseIcon, final String contactInfo, final JSONObject jsonObject, final ResultReceiver resultReceiver, final boolean isEmailMode, final RequestConfig requestConfig, final DispatchLambda resourceProvider, final DispatchingCallable navigator) {
        super(context);
        try {
            this.contactInfo = contactInfo;
            this.resultReceiver = resultReceiver;
            this.isEmailMode = isEmailMode;
            this.requestConfig = requestConfig;
            this.resourceProvider = resourceProvider;
            this.navigator = navigator;
            final int localeVersion = LocaleConfig.version;
            RoleUtils.getMessage("lbl.enter.otp");
            final String string = context.getString(com.zoho.backstage.R.string.check_your_inbox);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            this.inboxTitle = string;
            this.otpLabel = RoleUtils.getMessage("lbl.otp");
            final String message = RoleUtils.getMessage("msg.sent.magic.link.with.otp.to.email.id");
            String s;
            if (jsonObject != null) {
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
            // Falls back to the otp_send_label resource when the placeholder replacement yields
            // null.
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
            // A second substitution for the literal {{emailId}} marker, applied to whichever text
            // was chosen above.
            final String replaceString = s3.replace("{{emailId}}", s5);
            Intrinsics.checkNotNullExpressionValue(replaceString, "replaceString(...)");
            this.sendMessage = HtmlTextFormatter.fromHtmlWithBullets(replaceString);
            this.emailHint = LazyKt__LazyJVMKt.lazy(new ResendLabelSupplier(this, 0));
            this.timerText = LazyKt__LazyJVMKt.lazy(new ResendLabelSupplier(this, 1));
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
            // Default expiry in epoch milliseconds, used when no otpExpiryTime is given.
            // Long.parseLong throws NumberFormatException on non-numeric text.
            long optional = 1680252440590L;
            if (jsonObject != null && (field = jsonObject.getString("otpExpiryTime")) != null) {
                optional = Long.parseLong(field);
            }
            this.otpExpiryMillis = optional;
            this.expiryText = LazyKt__LazyJVMKt.lazy(new ResendLabelSupplier(this, 2));
            this.isTimerWarning = new ObservableField(Boolean.FALSE);
            this.errorMessage = new ObservableField();
            this.otpInput = new ObservableField("");
            this.otpValidState = new LiveDataValue(this.otpInput, new PropertyChangeSource[] { this.otpInput }, 4);
            this.otpEnabled = new LiveDataValue(this.otpInput, new PropertyChangeSource[] { this.otpInput }, 5);
            this.errorVisibility = new LiveDataValue(this.errorMessage, new PropertyChangeSource[] { this.errorMessage }, 6);
            final String message2 = RoleUtils.getMessage("lbl.back");
            String backLabel;
            if (message2 == null) {
                // Falls back to "Back" when no localized label exists.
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
            this.resendInterval = ObservableEventFilter.of(0L);
            // Five minutes in seconds, which is 300.
            this.resendDelaySeconds = TimeUnit.SECONDS.convert(5L, TimeUnit.MINUTES);
            // Pads each time part to two digits, so 5 prints as "05". Values of 100 or more keep
            // all their digits.
            this.timeFormat = new DecimalFormat("00");
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns true only when the error body maps to a localized message, which is then shown
     * inline. Every other error shows a generic toast and returns false. Analytics is logged in
     * both cases.
     */
    public static final boolean handleValidationError(final OtpViewModel otpViewModel, final Throwable t, final boolean b) {
        final String s = "isEmail";
        Analytics.logEvent("OTP_VALIDATOR", "ERROR", MapLookup.of(new Pair[] { new Pair(s, String.valueOf(b)) }));
        String localizedErrorMessage = null;
        final Throwable t2 = t;
        if (t2 instanceof ResponseHolder) {
            final String responseBody = UiUtils.readResponseBody((ResponseHolder)t2);
            String s2;
            if (responseBody != null) {
                // The error entry is looked up under the keys "otp" and "ticketId" in the response
                // body.
                localizedErrorMessage = AppUtilsKt.getErrorMessage(new String[] { "otp", "ticketId" }, responseBody);
            }
            if (localizedErrorMessage != null && (s2 = RoleUtils.getMessage(localizedErrorMessage)) != null) {
                String blockedTime = null;
                // The blockedTime placeholder is filled only when the body carries a blocked time.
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
        // Watches input changes for as long as disposables holds the subscription, then starts the
        // countdown.
        final ValueStream otpChanges = ComposeFlowUtils.toBroadcastFlow(ComposeFlowUtils.toChannelFlow(this.otpInput));
        final OtpActions otpActions = new OtpActions(this, 0);
        final TypedHolder onNext = new TypedHolder(19, otpActions);
        final ConsumerHolder noop = ConsumerHolder.NOOP;
        final TypedHolder onError = new TypedHolder(19, noop);
        final ConsumerLambdaSingleObserver consumerLambdaSingleObserver = new ConsumerLambdaSingleObserver(onNext, onError);
        otpChanges.subscribe(consumerLambdaSingleObserver);
        this.disposables.add(consumerLambdaSingleObserver);
        this.startTimer();
    }

    @Override
    public final void onStop() {
        // Disposes the countdown only while it is still live, before the base stop runs.
        ConsumerLambdaObserver timerDisposable = this.timerDisposable;
        if (timerDisposable != null) {
            if (timerDisposable.isDisposed()) {
                timerDisposable = null;
            }
            if (timerDisposable != null) {
                DisposableUtils.dispose(timerDisposable);
            }
        }
        super.onStop();
    }

    /**
     * Example: 185000 ms left gives 3 min and 5 s, so "03:05" with no warning. 125000 ms left
     * gives "02:05" and sets the warning flag, which turns on below three whole minutes.
     */
    public final String formatRemainingTime() {
        final long currentTimeMillis = System.currentTimeMillis();
        final long otpExpiryMillis = this.otpExpiryMillis;
        // Past expiry this returns "00:00" without touching isTimerWarning.
        if (otpExpiryMillis < currentTimeMillis) {
            return "00:00";
        }
        final long n = otpExpiryMillis - currentTimeMillis;
        final TimeUnit minutes = TimeUnit.MINUTES;
        final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
        final long convert = minutes.convert(n, milliseconds);
        this.isTimerWarning.set(convert < 3L);
        final long convert2 = TimeUnit.SECONDS.convert(n - milliseconds.convert(convert, minutes), milliseconds);
        final NumberFormat timeFormat = this.timeFormat;
        return StringHelper.concat(timeFormat.format(convert), ":", timeFormat.format(convert2));
    }

    /**
     * Null or blank input sets the "not empty" error and sends no request. Otherwise the trimmed
     * input is sent.
     */
    public final void validateOtp() {
        final ObservableField otpInput = this.otpInput;
        final String s = (String)otpInput.get();
        if (s != null) {
            if (!StringsKt.isBlank(s)) {
                if (!AppUtilsKt.isNetworkConnected(null)) {
                    AppUtilsKt.showToastResId(com.zoho.backstage.R.string.no_internet);
                }
                final String s2 = this.contactInfo;
                final boolean validEmail = UiUtils.isValidEmail(s2);
                Analytics.logEvent("OTP_VALIDATOR", "DONE", MapLookup.of(new Pair[] { new Pair("isEmail", String.valueOf(validEmail)) }));
                String s3;
                // Exactly one of s3 and s4 is non-null: contactInfo goes in s3 when it is a valid
                // email, otherwise in s4.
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
                final String string = StringsKt.trim((String)value).toString();
                final Context context = this.context;
                // The dialog cannot be cancelled by the user; the actions built below are handed
                // it.
                final ProgressDialog progressDialog = new ProgressDialog(context);
                progressDialog.setMessage(RoleUtils.getMessage("lbl.validate.otp"));
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(false);
                final ResultReceiver resultReceiver = this.resultReceiver;
                final DisposableContainer disposables = this.disposables;
                // Without a resultReceiver, the flow authenticates and then checks event
                // registration. With one, it calls the OTP validation API directly.
                if (resultReceiver == null) {
                    final SingleStream authRequest = AuthRequests.request(context, null);
                    final BoundFunction otpStep = new BoundFunction(this, 10, string);
                    final ErrorMapper otpMapper = new ErrorMapper(10, otpStep);
                    final CompletableStream completable = new CompletableStep(authRequest, 5, otpMapper);
                    final int bufferSize = BufferDefaults.flowableBufferSize;
                    // The work runs on the io scheduler, and results are observed on the main
                    // thread.
                    final ChainedCompletable registration = completable.then(EventRequests.isEventRegistered(this.context, this.accountId, this.eventId, false, false, 48)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    final DismissAction dismissAction = new DismissAction(progressDialog, 6);
                    final ErrorMapper onSubscribe = new ErrorMapper(13, dismissAction);
                    final StreamAction emptyConsumer = ActionDefaults.emptyConsumer;
                    final StreamAction emptyAction = ActionDefaults.emptyAction;
                    final CompletablePeek peek = new CompletablePeek(registration, onSubscribe, emptyConsumer, emptyAction, emptyAction);
                    final DialogCancelAction cancelAction = new DialogCancelAction(progressDialog, 5);
                    final CompletableStream request = ComposeFlowUtils.toSharedFlow(new CompletableStep(peek, 1, cancelAction));
                    final OtpSuccessCallback onSuccess = new OtpSuccessCallback(this, 0);
                    final OtpErrorCallback otpErrorCallback = new OtpErrorCallback(this, validEmail, 0);
                    final TypedHolder onError = new TypedHolder(19, otpErrorCallback);
                    final CallbackObserver observer = new CallbackObserver(onError, 0, onSuccess);
                    request.subscribe(observer);
                    // Tracked in disposables together with the screen's other subscriptions.
                    disposables.add(observer);
                    return;
                }
                final PortalApiService otpApi = AppConfig.portalApi();
                final String accountId = this.accountId;
                final ApiSingle validation = ComposeFlowUtils.observeOnMain(ComposeFlowUtils.debounceFlow(otpApi.validateOtp(this.eventId, accountId, s3, s4, string)));
                final DismissAction dismissAction = new DismissAction(progressDialog, 7);
                final ErrorMapper onSubscribe = new ErrorMapper(14, dismissAction);
                final SingleCallbackStep step = new SingleCallbackStep(validation, onSubscribe, 2);
                final DialogCancelAction cancelAction = new DialogCancelAction(progressDialog, 6);
                final SingleStream request = ComposeFlowUtils.asReplayFlow(new SingleFinallyStep(step, 2, cancelAction));
                final OtpValidationCallback otpValidationCallback = new OtpValidationCallback(this, validEmail, s3, s4, string);
                final TypedHolder onSuccess = new TypedHolder(19, otpValidationCallback);
                final OtpErrorCallback otpErrorCallback = new OtpErrorCallback(this, validEmail, 1);
                final TypedHolder onError = new TypedHolder(19, otpErrorCallback);
                final CallbackObserver observer = new CallbackObserver(onSuccess, 2, onError);
                request.subscribe(observer);
                // Tracked in disposables together with the screen's other subscriptions.
                disposables.add(observer);
                return;
            }
        }
        final String message = RoleUtils.getMessage("msg.err.otp.not.empty");
        this.errorMessage.set(message);
    }

    /**
     * Any live countdown is disposed first, so only one timer ever updates the text. After expiry
     * the text is set to "00:00" and no timer starts.
     */
    public final void startTimer() {
        ConsumerLambdaObserver timerDisposable = this.timerDisposable;
        if (timerDisposable != null) {
            if (timerDisposable.isDisposed()) {
                timerDisposable = null;
            }
            if (timerDisposable != null) {
                DisposableUtils.dispose(timerDisposable);
            }
        }
        final long currentTimeMillis = System.currentTimeMillis();
        final long otpExpiryMillis = this.otpExpiryMillis;
        if (otpExpiryMillis < currentTimeMillis) {
            ((ObservableField)this.expiryText.getValue()).set("00:00");
            return;
        }
        // Counts whole seconds left, truncated, so 90500 ms gives 90.
        final long convert = TimeUnit.SECONDS.convert(otpExpiryMillis - currentTimeMillis, TimeUnit.MILLISECONDS);
        final int bufferSize = ObservableStream.bufferSize;
        final Scheduler computation = Schedulers.computation();
        if (convert < 0L) {
            throw new IllegalArgumentException(StringHelper.prefixed(convert, "count >= 0 required but it was "));
        }
        // Emits one tick per remaining second.
        ObservableStream ticks;
        // Less than one second left, for example 400 ms, gives 0 and takes this branch.
        if (convert == 0L) {
            final EmptyObservable instance = EmptyObservable.INSTANCE;
            ObjectHelper.requireNonNull(computation, "scheduler is null");
            ticks = new DelayedObservable(Math.max(0L, 0L), computation);
        }
        else {
            if (convert < 0L) {
                throw new IllegalArgumentException("Overflow! start + count is bigger than Long.MAX_VALUE");
            }
            ObjectHelper.requireNonNull(computation, "scheduler is null");
            ticks = new TimerObservable(convert, Math.max(0L, 0L), Math.max(0L, 1L), computation);
        }
        final OtpLambda tickMapper = new OtpLambda(this, 4);
        final ErrorMapper errorMapper = new ErrorMapper(15, tickMapper);
        final ObservableStream timer = ComposeFlowUtils.toStateFlow(new FlatMapObservable(ticks, errorMapper, 1));
        final OtpActions otpActions = new OtpActions(this, 3);
        final TypedHolder onNext = new TypedHolder(19, otpActions);
        final ConsumerHolder error = ConsumerHolder.ERROR;
        final TypedHolder onError = new TypedHolder(19, error);
        final ConsumerLambdaObserver observer = new ConsumerLambdaObserver(onNext, onError);
        timer.subscribe(observer);
        // Kept so that a restart or onStop can dispose it.
        this.timerDisposable = observer;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

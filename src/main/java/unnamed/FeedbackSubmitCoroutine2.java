/*
 * Coroutine body that submits feedback from the feedback activity without suspending, then returns
 * Unit. It shows a progress dialog and reads four string extras from the activity's intent, with
 * defaults for any that are missing. It passes them as FeedbackRequestParams to the view model's
 * submitFeedback, together with the screen name, the spinner, the two switches and a
 * ResultCallback. The dialog is held in a Ref.ObjectRef, so the callback reads whichever dialog
 * was stored last rather than a fixed one.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import android.app.Dialog;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;

import com.zoho.apptics.feedback.ui.AppticsFeedbackViewModel;
import com.zoho.apptics.feedback.ui.IZAFeedbackActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class FeedbackSubmitCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IZAFeedbackActivity $activity;
    public final String $screenName;
    public final AppCompatSpinner $emojisSpinner;
    public final SwitchCompat $toggleNamePublic;
    public final SwitchCompat $toggleReplyByMail;

    public FeedbackSubmitCoroutine2(IZAFeedbackActivity iZAFeedbackActivity, String str, AppCompatSpinner appCompatSpinner, SwitchCompat switchCompat, SwitchCompat switchCompat2, Continuation continuation) {
        super(2, continuation);
        this.$activity = iZAFeedbackActivity;
        this.$screenName = str;
        this.$emojisSpinner = appCompatSpinner;
        this.$toggleNamePublic = switchCompat;
        this.$toggleReplyByMail = switchCompat2;
    }

    /**
     * Function2 entry point: creates a fresh instance bound to the given continuation and runs it,
     * so each launch starts from its own state.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FeedbackSubmitCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the captured activity, screen name and views into the new instance; the value
        // argument is ignored.
        return new FeedbackSubmitCoroutine2(this.$activity, this.$screenName, this.$emojisSpinner, this.$toggleNamePublic, this.$toggleReplyByMail, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure, before any dialog is
        // created.
        ResultKt.throwOnFailure(result);
        Ref.ObjectRef progressDialogRef = new Ref.ObjectRef();

        IZAFeedbackActivity iZAFeedbackActivity = this.$activity;
        // This dialog is stored in the ref but not shown; the dialog created next replaces it in
        // the ref and is the one displayed.
        Dialog createProgressDialog = IZAFeedbackActivity.createProgressDialog(iZAFeedbackActivity, com.zoho.backstage.R.string.apptics_image_processing_progress);
        progressDialogRef.element = createProgressDialog;

        AppticsFeedbackViewModel appticsFeedbackViewModel = iZAFeedbackActivity.viewModel;
        // An unset viewModel throws UninitializedPropertyAccessException, so the throw null after
        // it is never reached.
        if (appticsFeedbackViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        for (Object attachment : appticsFeedbackViewModel.attachments) {
            AttachmentItem attachmentItem = (AttachmentItem) attachment;
        }

        Dialog createProgressDialog2 = IZAFeedbackActivity.createProgressDialog(iZAFeedbackActivity, com.zoho.backstage.R.string.apptics_feedback_progress);
        progressDialogRef.element = createProgressDialog2;
        createProgressDialog2.show();

        AppticsFeedbackViewModel appticsFeedbackViewModel2 = iZAFeedbackActivity.viewModel;
        if (appticsFeedbackViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // Each extra falls back to a fixed default when absent, so FeedbackRequestParams never
        // receives null from these four reads.
        String stringExtra = iZAFeedbackActivity.getIntent().getStringExtra("orientation");
        if (stringExtra == null) {
            stringExtra = "0";
        }

        String stringExtra2 = iZAFeedbackActivity.getIntent().getStringExtra("previousScreenName");
        if (stringExtra2 == null) {
            stringExtra2 = "";
        }

        String stringExtra3 = iZAFeedbackActivity.getIntent().getStringExtra("type");
        if (stringExtra3 == null) {
            stringExtra3 = "0";
        }

        String stringExtra4 = iZAFeedbackActivity.getIntent().getStringExtra("source");
        if (stringExtra4 == null) {
            stringExtra4 = "1";
        }


        // The callback receives the ref itself rather than the dialog, plus the activity and
        // selector 28; null fills the sixth argument.
        appticsFeedbackViewModel2.submitFeedback(new FeedbackRequestParams(stringExtra, stringExtra2, stringExtra3, stringExtra4), this.$screenName, this.$emojisSpinner, this.$toggleNamePublic, this.$toggleReplyByMail, null, new ResultCallback(iZAFeedbackActivity, 28, progressDialogRef));
        AppContextHolder3 appContextHolder3 = AppContextHolder3.INSTANCE;
        return Unit.INSTANCE;
    }
}

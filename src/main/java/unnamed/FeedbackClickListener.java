/*
 * One click-listener class serves three buttons of the feedback activity, chosen by kind. Kind 0
 * closes the activity, and first clears the saved feedback state when the view model reports a
 * submission. Kinds 1 and 2 open the diagnostics activity with isLogs set to true or false. Every
 * branch reads the activity's viewModel and throws an uninitialized-property error if it has not
 * been set yet, so clicks must only arrive after the activity has assigned it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zoho.apptics.feedback.ui.AppticsFeedbackViewModel;
import com.zoho.apptics.feedback.ui.IZAFeedbackActivity;
import com.zoho.apptics.feedback.ui.IZAFeedbackDiagnosticsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int kind;
    public final IZAFeedbackActivity activity;

    public FeedbackClickListener(IZAFeedbackActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    public final void onClick(View view) {
        IZAFeedbackActivity iZAFeedbackActivity = this.activity;
        switch (this.kind) {
            case 0:
                AppticsFeedbackViewModel appticsFeedbackViewModel = iZAFeedbackActivity.viewModel;
                if (appticsFeedbackViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else if (appticsFeedbackViewModel.isSubmitted()) {
                    AppticsFeedbackViewModel appticsFeedbackViewModel2 = iZAFeedbackActivity.viewModel;
                    if (appticsFeedbackViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    AppticsFeedbackViewModel.clearSavedState();
                    iZAFeedbackActivity.finish();
                    return;
                } else {
                    iZAFeedbackActivity.finish();
                    return;
                }
            case 1:
                AppticsFeedbackViewModel appticsFeedbackViewModel3 = iZAFeedbackActivity.viewModel;
                if (appticsFeedbackViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Draft saving is switched off before leaving for diagnostics, on both diagnostics paths.
                appticsFeedbackViewModel3.setStateSaveEnabled(false);
                Intent intent = new Intent(iZAFeedbackActivity, IZAFeedbackDiagnosticsActivity.class);
                // isLogs is the only difference between kinds 1 and 2. It is true here and false
                // in the default branch, which also handles any kind other than 0 and 1.
                intent.putExtra("isLogs", true);
                iZAFeedbackActivity.startActivity(intent);
                return;
            default:
                AppticsFeedbackViewModel appticsFeedbackViewModel4 = iZAFeedbackActivity.viewModel;
                if (appticsFeedbackViewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                appticsFeedbackViewModel4.setStateSaveEnabled(false);
                Intent intent2 = new Intent(iZAFeedbackActivity, IZAFeedbackDiagnosticsActivity.class);
                intent2.putExtra("isLogs", false);
                iZAFeedbackActivity.startActivity(intent2);
                return;
        }
    }
}

package unnamed;

import android.accounts.AccountManager;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zoho.apptics.feedback.ui.AppticsFeedbackViewModel;
import com.zoho.apptics.feedback.ui.IZAFeedbackActivity;
import com.zoho.backstage.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for the feedback screen's spinner. It keeps the view model's selection in step with the
 * spinner, except for the last entry when email fetching is on.
 */
public final class FeedbackItemSelectionListener implements AdapterView.OnItemSelectedListener {

    public final IZAFeedbackActivity feedbackActivity;

    /**
     * Stays false until the first onItemSelected call. The spinner's initial selection therefore
     * never shows the anonymous alert.
     */
    public boolean selectionMade;

    public FeedbackItemSelectionListener(IZAFeedbackActivity feedbackActivity) {
        this.feedbackActivity = feedbackActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        IZAFeedbackActivity feedbackActivity = this.feedbackActivity;
        // Show alert popup to inform user about the anonymous feedback.
        if (position == 0 && selectionMade && AppticsModuleState.getPreferences().getBoolean("anonymousAlertPopup", true)) {
            AppticsFeedbackViewModel appticsFeedbackViewModel = feedbackActivity.viewModel;
            if (appticsFeedbackViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // The alert is shown only if the list really contains the anonymous label, and only
            // while the "anonymousAlertPopup" preference is true (default true).
            if (appticsFeedbackViewModel.accounts.contains(feedbackActivity.getString(R.string.apptics_feedback_label_title_anonymous))) {
                feedbackActivity.showAnonymousAlert();
            }
        }

        // Set before the chooser branch can return, so later selections of position 0 can show the
        // alert.
        selectionMade = true;

        AppticsFeedbackViewModel appticsFeedbackViewModel = feedbackActivity.viewModel;
        if (appticsFeedbackViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Picking the last entry while email fetching is enabled opens the account chooser
        // instead. The result returns to the activity with request code 502, and selectAccount is
        // skipped.
        if (position == appticsFeedbackViewModel.accounts.size() - 1) {
            boolean isAvailable = FeedbackModule.emailIdFetchingEnabled;
            if (isAvailable) {
                // Ask the user to pick a Google account.
                Intent chooseAccountIntent = AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"}, null, null, null, null);
                feedbackActivity.startActivityForResult(chooseAccountIntent, 502);
                return;
            }
        }
        AppticsFeedbackViewModel appticsFeedbackViewModel2 = feedbackActivity.viewModel;
        if (appticsFeedbackViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        appticsFeedbackViewModel2.selectAccount(position);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}

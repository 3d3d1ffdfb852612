package unnamed

import com.zoho.apptics.feedback.ui.IZAFeedbackActivity
import com.zoho.backstage.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fills the account spinner after loading the signed-in user's email on the IO context.
 */
class FeedbackSpinnerCoroutine(
    val activity: IZAFeedbackActivity
) {
    suspend fun invoke() {
        val s = withContext(Dispatchers.IO) { AppPreferenceStore.getEmail() }
        if (this.activity.viewModel.accounts.isEmpty()) {
            if (FeedbackModule.allowAnonymous) {
                this.activity.viewModel.accounts.add(this.activity.getString(R.string.apptics_feedback_label_title_anonymous))
            }
            if (!(s == null || s.isBlank())) {
                this.activity.viewModel.accounts.add(s)
            }
            if (!FeedbackModule.allowAnonymous) {
                if (!FeedbackModule.showAccountChooser) {
                    // With neither the anonymous option nor the account chooser, and no loaded
                    // name, the list stays empty and the activity closes.
                    if (this.activity.viewModel.accounts.isEmpty()) {
                        this.activity.finish()
                    }
                }
            }
            if (FeedbackModule.showAccountChooser) {
                this.activity.viewModel.accounts.add(
                    this.activity.getString(R.string.apptics_choose_account_name)
                )
            }
        }
        this.activity.mailLayout.adapter = AccountsAdapter(
            this.activity
        )
        this.activity.mailLayout.onItemSelectedListener = FeedbackItemSelectionListener(
            this.activity
        )
        // A default is picked only while none is selected. With the anonymous option on, index 1
        // is picked for 3 entries, or for 2 without the choose-account entry; otherwise index 0.
        // For example, [anonymous, name] gives 1 and [anonymous, choose] gives 0.
        if (this.activity.viewModel.selectedAccountIndex() == -1) {
            this.activity.viewModel.selectAccount(0)
            if (!FeedbackModule.allowAnonymous) {
                this.activity.viewModel.selectAccount(0)
            } else {
                if (this.activity.viewModel.accounts.size != 3 && (this.activity.viewModel.accounts.size != 2 || this.activity.viewModel.accounts.contains(
                        this.activity.getString(R.string.apptics_choose_account_name)
                    ))
                ) {
                    this.activity.viewModel.selectAccount(0)
                } else {
                    this.activity.viewModel.selectAccount(1)
                }
            }
        }
        this.activity.mailLayout.setSelection(this.activity.viewModel.selectedAccountIndex())
    }
}

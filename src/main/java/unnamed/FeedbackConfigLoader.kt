/*
 * Keeps the view model's feedback config set to each non-null value emitted, suspending for as
 * long as the collection runs.
 */
package unnamed

import com.zoho.apptics.feedback.AppticsFeedbackModuleImpl
import com.zoho.apptics.feedback.ui.AppticsFeedbackViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

suspend fun loadFeedbackConfig(viewModel: AppticsFeedbackViewModel) {
    AppticsFeedbackModuleImpl.B().b.filterNotNull().collectLatest {
        viewModel.mFeedbackConfig = it
    }
}

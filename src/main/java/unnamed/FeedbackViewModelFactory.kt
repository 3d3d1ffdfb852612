package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zoho.apptics.feedback.ui.AppticsFeedbackViewModel

/** Makes the feedback screen's view model. */
class FeedbackViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AppticsFeedbackViewModel() as T
}

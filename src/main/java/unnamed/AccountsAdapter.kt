package unnamed

import android.R
import android.widget.ArrayAdapter
import com.zoho.apptics.feedback.ui.IZAFeedbackActivity

/** The feedback screen's sender spinner, over the view model's account entries. */
class AccountsAdapter(activity: IZAFeedbackActivity) :
    ArrayAdapter<String>(activity, R.layout.simple_spinner_item, activity.viewModel.accounts) {
    init {
        setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
    }
}

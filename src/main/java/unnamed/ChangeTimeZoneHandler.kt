package unnamed

import android.view.View
import com.zoho.backstage.activity.ChangeTimeZoneActivity

/**
 * The time zone screen's header buttons: the close button (the screen itself handles it) and the
 * clear button of the search field.
 */
class ChangeTimeZoneHandler(private val activity: ChangeTimeZoneActivity, private val clickListener: View.OnClickListener) {
    fun onCloseClicked(view: View) {
        clickListener.onClick(view)
    }

    fun onClearSearch(view: View) {
        activity.getBinding5().searchInput.setText("")
    }
}

package unnamed

import android.view.View
import com.zoho.backstage.view.chip.ChipAutoCompleteTextView

/**
 * Focus listeners by kind. Kind 0 (ChipAutoCompleteTextView): the dropdown opens when the field
 * gains focus and closes when it loses it.
 */
class FocusChangeListener(private val kind: Int, private val target: Any) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val view = target as ChipAutoCompleteTextView
                if (!hasFocus) {
                    view.dismissDropDown()
                } else if (view.windowToken != null && !view.isPopupShowing) {
                    view.showDropDown()
                }
            }
        }
    }
}

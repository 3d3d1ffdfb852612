package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.zoho.backstage.view.chip.ChipAutoCompleteTextView

/**
 * Keeps ChipAutoCompleteTextView's dropdown open while it has focus: after any change, cleared
 * text included (a picked completion becomes a chip and leaves the field empty), the list shows.
 */
class ChipTextWatcher(private val view: ChipAutoCompleteTextView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (view.hasFocus() && view.windowToken != null && !view.isPopupShowing) {
            view.showDropDown()
        }
    }
}

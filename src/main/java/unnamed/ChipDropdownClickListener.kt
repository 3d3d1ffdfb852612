package unnamed

import android.content.Context
import android.os.ResultReceiver
import android.view.View
import com.zoho.backstage.view.chip.ChipAutoCompleteTextView
import java.lang.reflect.Method

/**
 * Handles chip dropdown click events and shows the dropdown popup.
 *
 * With [mode] 0 this listener displays the autocomplete dropdown if it is not
 * already showing, requests focus and attempts to show the soft keyboard.
 * Any other mode only shows the dropdown.
 *
 * @param chipView The [ChipAutoCompleteTextView] instance to show dropdown on
 * @param mode Selects which of the click behaviours is used
 */
class ChipDropdownClickListener(
    private val chipView: ChipAutoCompleteTextView,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Avoids reopening a popup that is already showing.
                if (!chipView.isPopupShowing) {
                    chipView.showDropDown()
                }

                // Force the soft keyboard to appear
                chipView.requestFocus()
                // The cast assumes the service returned is an InputMethodManager.
                val inputMethodManager =
                    chipView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as
                            android.view.inputmethod.InputMethodManager
                try {
                    // Use reflection to access hidden API for showing the keyboard
                    val method: Method = android.view.inputmethod.InputMethodManager::class.java.getMethod(
                        "showSoftInputUnchecked",
                        Int::class.javaPrimitiveType,
                        ResultReceiver::class.java
                    )
                    method.isAccessible = true
                    // Called with flags 0 and no result receiver; any lookup or invoke failure is
                    // swallowed, so the dropdown still shows.
                    method.invoke(inputMethodManager, 0, null)
                } catch (e: Exception) {
                    // Keyboard could not be shown this way; ignore
                }
            }
            else -> {
                // Other modes skip the focus request and keyboard.
                chipView.showDropDown()
            }
        }
    }
}

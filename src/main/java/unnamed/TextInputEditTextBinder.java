/*
 * Moves the host's text watcher and end-icon delegate from its previous EditText to whichever
 * EditText the given TextInputLayout now holds, then refreshes the host.
 */
package unnamed;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputEditTextBinder {
    public final TextInputDelegate host;

    public TextInputEditTextBinder(TextInputDelegate host) {
        this.host = host;
    }

    public final void setEditText(TextInputLayout textInputLayout) {
        TextInputDelegate textInputDelegate = this.host;
        TextWatcherListener textWatcherListener = textInputDelegate.watcher;
        EditText newEditText = textInputLayout.getEditText();
        // Returns early when the layout still holds the same EditText, so the watcher is not
        // registered twice on one field.
        if (textInputDelegate.editText == newEditText) {
            return;
        }
        EditText editText = textInputDelegate.editText;
        if (editText != null) {
            editText.removeTextChangedListener(textWatcherListener);
            // Clears the focus listener only when it is the end-icon delegate's own, so a listener
            // set by other code on the old field stays in place.
            if (textInputDelegate.editText.getOnFocusChangeListener() == textInputDelegate.getEndIconDelegate().getFocusListener()) {
                textInputDelegate.editText.setOnFocusChangeListener(null);
            }
        }
        textInputDelegate.editText = textInputLayout.getEditText();
        EditText editText2 = textInputDelegate.editText;
        if (editText2 != null) {
            editText2.addTextChangedListener(textWatcherListener);
        }
        // Runs even when the new EditText is null, so the end-icon delegate is also pointed at
        // null before the host updates.
        textInputDelegate.getEndIconDelegate().setEditText(textInputDelegate.editText);
        textInputDelegate.updateDelegate(textInputDelegate.getEndIconDelegate());
    }
}

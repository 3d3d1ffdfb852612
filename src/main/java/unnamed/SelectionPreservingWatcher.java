/*
 * Watches an EditText and, on each text change, passes either the changed range or a lazily made
 * TS to the object from wS.a(), depending on the mode that object reports. A static helper runs
 * that object's f over the whole text and puts the selection back. The enabled flag and the
 * edit-mode check gate the watcher; the before and after callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class SelectionPreservingWatcher implements TextWatcher {
    public final EditText editText;
    public boolean enabled;
    public TS formatter;

    public SelectionPreservingWatcher(final EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    public static void formatPreservingSelection(final EditText editText, final int n) {
        // Any value other than 1 makes the call a no-op, as does a null or detached EditText.
        if (n != 1) {
            return;
        }
        if (editText != null) {
            if (!editText.isAttachedToWindow()) {
                return;
            }
            final Editable editableText = editText.getEditableText();
            // The selection is read before f runs and reapplied after it, so the cursor survives
            // whatever f does to the text.
            final int selectionStart = Selection.getSelectionStart((CharSequence)editableText);
            final int selectionEnd = Selection.getSelectionEnd((CharSequence)editableText);
            final wS instance = wS.a();
            int length;
            // A null editable is given a length of 0.
            if (editableText == null) {
                length = 0;
            }
            else {
                instance.getClass();
                length = ((Spannable)editableText).length();
            }
            instance.f(0, length, 0, (Spannable)editableText);
            // Both ends valid restores the range; one valid end collapses the cursor there, e.g.
            // start 3 and end -1 place it at 3; neither leaves it alone.
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection((Spannable)editableText, selectionStart, selectionEnd);
            }
            else if (selectionStart >= 0) {
                Selection.setSelection((Spannable)editableText, selectionStart);
            }
            else if (selectionEnd >= 0) {
                Selection.setSelection((Spannable)editableText, selectionEnd);
            }
        }
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        final EditText editText = this.editText;
        if (!editText.isInEditMode()) {
            if (this.enabled) {
                // Checks that the replaced count is no larger than the inserted one, so only
                // changes that do not shorten the text go further.
                if (wS.c() && n2 <= n3 && charSequence instanceof Spannable) {
                    final int mode = wS.a().b();
                    // Mode 1 runs f over the inserted range, e.g. start 4 with 2 new chars covers
                    // 4 to 6; modes 0 and 3 fall to g; any other mode returns.
                    if (mode != 0) {
                        if (mode != 1) {
                            if (mode != 3) {
                                return;
                            }
                        }
                        else {
                            wS.a().f(n, n + n3, 0, (Spannable)charSequence);
                            return;
                        }
                    }
                    final wS instance = wS.a();
                    // Made once on first use, then reused for later changes.
                    if (this.formatter == null) {
                        this.formatter = new TS(editText);
                    }
                    instance.g(this.formatter);
                }
            }
        }
    }
}

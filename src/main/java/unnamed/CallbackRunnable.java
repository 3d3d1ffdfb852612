/*
 * Runs one batch of callbacks. The constructor takes a snapshot of the given list, and run walks
 * that copy in order. In a listener batch, each listener is told of success or failure. In an
 * edit-text batch that succeeded, the editable text of each attached EditText goes through
 * EmojiLoader.get().process and its selection is then put back. An edit-text batch with any other
 * result leaves the edit texts alone.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * myType 0 treats the list as InitListener items; any other value treats it as EditTextCallback
 * items. callBackType 1 means loading succeeded.
 */
public final class CallbackRunnable implements Runnable {
    public final int myType;
    public final ArrayList initCallbacksLocal;
    public final int callBackType;

    /**
     * The last argument becomes myType; both branches of the switch do the same work.
     */
    public CallbackRunnable(List<?> list, int i, Throwable th, int i2) {
        myType = i2;
        switch (i2) {
            case 1:
                ArgumentChecks.requireNonNull(list, "initCallbacks cannot be null");
                // The list is copied, so callbacks added to or removed from the caller's list
                // later don't change this batch.
                this.initCallbacksLocal = new ArrayList<>(list);
                this.callBackType = i;
                return;
            default:
                ArgumentChecks.requireNonNull(list, "initCallbacks cannot be null");
                this.initCallbacksLocal = new ArrayList<>(list);
                this.callBackType = i;
                return;
        }
    }

    @Override
    public void run() {
        switch (myType) {
            case 0: {
                ArrayList initCallbacks = this.initCallbacksLocal;
                int size = initCallbacks.size();
                int i = 0;
                if (callBackType == 1) {
                    for (; i < size; i++) {
                        ((InitListener) initCallbacks.get(i)).onInitialized();
                    }
                } else {
                    // With any callBackType but 1 every listener gets onInitFailed; 1 calls
                    // onInitialized.
                    for (; i < size; i++) {
                        ((InitListener) initCallbacks.get(i)).onInitFailed();
                    }
                }
                return;
            }
            default: {
                ArrayList initCallbacks = this.initCallbacksLocal;
                int size = initCallbacks.size();
                int i = 0;
                // Without success each item is only dereferenced, which throws
                // NullPointerException on a null entry.
                if (callBackType != 1) {
                    for (; i < size; i++) {
                        ((EditTextCallback) initCallbacks.get(i)).getClass();
                    }
                } else {
                    for (; i < size; i++) {
                        EditText editText = (EditText) ((EditTextCallback) initCallbacks.get(i)).editTextRef.get();
                        // A view that is gone or not attached to a window is skipped.
                        if (editText != null && editText.isAttachedToWindow()) {
                            Editable editableText = editText.getEditableText();
                            // Offsets are read before processing. A missing selection reads as -1
                            // and fails the >= 0 checks below.
                            int selectionStart = Selection.getSelectionStart(editableText);
                            int selectionEnd = Selection.getSelectionEnd(editableText);
                            EmojiLoader.get().process(editableText);
                            // Restore the selection that processing the text may have reset
                            if (selectionStart >= 0 && selectionEnd >= 0) {
                                // For example, start 3 and end 7 restore the range 3 to 7, while
                                // start 3 with end -1 puts the cursor at 3.
                                Selection.setSelection(editableText, selectionStart, selectionEnd);
                            } else if (selectionStart >= 0) {
                                Selection.setSelection(editableText, selectionStart);
                            } else if (selectionEnd >= 0) {
                                Selection.setSelection(editableText, selectionEnd);
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}

package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.zoho.backstage.activity.QuestionsActivity;

/**
 * Text watchers of the room screens, by kind. Kind 3 is the Q&A input: its send button is offered
 * (full opacity) only while there is text to send.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public TextChangeWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (kind) {
            case 3: {
                QuestionsActivity activity = (QuestionsActivity) target;
                boolean hasText = s != null && s.toString().trim().length() > 0;
                activity.getBinding13().icon.setAlpha(hasText ? 1f : 0.5f);
                return;
            }
            default:
                throw new IllegalArgumentException("no watcher of kind " + kind);
        }
    }
}

/*
 * Input filter that routes text entered into a TextView through PushManager, depending on
 * PushManager's load state. In edit mode, or in any state other than 0, 1 or 3, the text passes
 * through unchanged. In state 1 the inserted slice is returned through PushManager.process. In
 * states 0 and 3 a SecureWatcher callback is registered and the text passes through unchanged.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class SecureTextFilter implements InputFilter {
    public SecureWatcher secureWatcher;
    public final TextView textView;

    public SecureTextFilter(TextView textView) {
        this.textView = textView;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        TextView textView = this.textView;
        // In the layout editor the filter returns the input untouched and does not contact
        // PushManager.
        if (textView.isInEditMode()) {
            return charSequence;
        }
        int loadState = PushManager.getInstance().getLoadState();
        if (loadState != 0) {
            if (loadState != 1) {
                if (loadState != 3) {
                    return charSequence;
                }
            } else {
                // This skips a whole-text set into an empty buffer, recognised by the source being
                // the view's own text object.
                if (i4 == 0 && i3 == 0 && spanned.length() == 0 && charSequence == textView.getText()) {
                    return charSequence;
                }
                if (charSequence == null) {
                    return charSequence;
                }
                // The source is trimmed to the inserted range [i, i2). For example, "abc" with i =
                // 1 and i2 = 3 becomes "bc", and process then receives all of it.
                if (i != 0 || i2 != charSequence.length()) {
                    charSequence = charSequence.subSequence(i, i2);
                }
                return PushManager.getInstance().process(0, charSequence.length(), 0, charSequence);
            }
        }
        PushManager pushManager = PushManager.getInstance();
        if (this.secureWatcher == null) {
            // The watcher is created once and kept, so each later call registers the same instance
            // instead of a new one.
            this.secureWatcher = new SecureWatcher(textView, this);
        }
        pushManager.registerCallback(this.secureWatcher);
        return charSequence;
    }
}

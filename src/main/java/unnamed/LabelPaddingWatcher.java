/*
 * Text watcher for an OutlinedInputLayout's label. Empty text removes the label's start and end
 * padding. Non-empty text applies the configured start and end values. Top and bottom padding are
 * always kept.
 */
package unnamed;

import com.google.android.material.internal.TextWatcherAdapter;

public final class LabelPaddingWatcher extends TextWatcherAdapter {
    public final int endPadding;
    public final OutlinedInputLayout owner;
    public final int startPadding;

    public LabelPaddingWatcher(OutlinedInputLayout outlinedInputLayout, int i, int i2) {
        this.owner = outlinedInputLayout;
        this.startPadding = i;
        this.endPadding = i2;
    }

    @Override // TextWatcherAdapter, android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        OutlinedInputLayout outlinedInputLayout = this.owner;
        // Null or empty text, for example after the field is cleared, sets start and end padding
        // to 0.
        if (charSequence == null || charSequence.length() == 0) {
            outlinedInputLayout.getLabel().setPaddingRelative(0, outlinedInputLayout.getLabel().getPaddingTop(), 0, outlinedInputLayout.getLabel().getPaddingBottom());
            return;
        }
        // Applied when either side differs from its target value.
        if (outlinedInputLayout.getLabel().getPaddingStart() != this.startPadding || outlinedInputLayout.getLabel().getPaddingEnd() != this.endPadding) {
            // Skipping equal values avoids setting the same padding again on every keystroke.
            outlinedInputLayout.getLabel().setPaddingRelative(this.startPadding, outlinedInputLayout.getLabel().getPaddingTop(), this.endPadding, outlinedInputLayout.getLabel().getPaddingBottom());
        }
    }
}

/*
 * Lazily fetches one part of a ChipEditText, picked by the case number fixed at construction. Case
 * 0 builds content through ChipEditText's static factory. Every other case looks up a child view
 * by id under the same edit text.
 */
package unnamed;

import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.zoho.backstage.R;
import com.zoho.backstage.view.chip.ChipEditText;
import com.zoho.backstage.view.chip.ChipEditTextInput;

public final class ChipEditTextViewLookup implements AbstractMethodError2 {
    public final int mCase;
    public final ChipEditText mEditText;

    public ChipEditTextViewLookup(ChipEditText chipEditText, int i) {
        this.mCase = i;
        this.mEditText = chipEditText;
    }

    @Override
    public final Object invoke() {
        int i = this.mCase;
        ChipEditText chipEditText = this.mEditText;
        // Cases 1 to 5 return the label, hint, chip container, input and input outline. Any other
        // value, including a negative one, falls through to the error text view.
        switch (i) {
            case 0:
                return ChipEditText.createContent(chipEditText);
            case 1:
                {
                    int defaultFlags = ChipEditText.DEFAULT_FLAGS;
                    // findViewById returns null when no child has the id, and the cast passes that
                    // null through to the caller.
                    return (TextView) chipEditText.findViewById(R.id.label);
                }
            case 2:
                {
                    int defaultFlags = ChipEditText.DEFAULT_FLAGS;
                    return (TextView) chipEditText.findViewById(R.id.hint);
                }
            case 3:
                {
                    int defaultFlags = ChipEditText.DEFAULT_FLAGS;
                    return (FlexboxLayout) chipEditText.findViewById(R.id.chip_container);
                }
            case 4:
                {
                    int defaultFlags = ChipEditText.DEFAULT_FLAGS;
                    return (ChipEditTextInput) chipEditText.findViewById(R.id.edit_text);
                }
            case 5:
                {
                    int defaultFlags = ChipEditText.DEFAULT_FLAGS;
                    // No cast is applied here, so the caller receives a plain View for the
                    // outline.
                    return chipEditText.findViewById(R.id.edit_text_outline);
                }
            default:
                {
                    int defaultFlags = ChipEditText.DEFAULT_FLAGS;
                    return (TextView) chipEditText.findViewById(R.id.error);
                }
        }
    }
}

/*
 * Kotlin callback that, when handed a Typeface, sets fontPending on the target FontVariantEditText
 * and then applies the typeface to that view.
 */
package unnamed;

import android.graphics.Typeface;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TypefaceApplier implements Function1 {
    public final FontVariantEditText target;
    public final int kind;

    public TypefaceApplier(FontVariantEditText view, int i) {
        this.kind = i;
        this.target = view;
    }

    @Override
    public final Object invoke(Object typeface) {
        // Both kinds take the same steps; the kind only selects the branch.
        switch (kind) {
            case 0:
                Typeface advanceRequest = (Typeface) typeface;
                FontVariantEditText view2 = target;
                // The flag is set before setTypeface, so it is already true during anything that
                // call triggers on the view.
                view2.fontPending = true;
                view2.setTypeface(advanceRequest);
                return Unit.INSTANCE;
            default:
                Typeface advanceRequest2 = (Typeface) typeface;
                FontVariantEditText view3 = target;
                view3.fontPending = true;
                view3.setTypeface(advanceRequest2);
                return Unit.INSTANCE;
        }
    }
}

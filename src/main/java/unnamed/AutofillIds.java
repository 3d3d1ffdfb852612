/*
 * Static helper returning a view's autofill id through View.getAutofillId.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillId;

public abstract class AutofillIds {
    public static AutofillId autofillIdOf(View v) {
        return v.getAutofillId();
    }
}

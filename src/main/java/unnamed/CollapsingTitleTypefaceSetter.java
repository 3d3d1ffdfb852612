/*
 * Function1 callback that applies a Typeface it receives to a ZCollapsingToolbarLayout, with kind
 * choosing whether the expanded or the collapsed title gets it; it always returns Unit.
 */
package unnamed;

import android.graphics.Typeface;

import com.zoho.backstage.view.ZCollapsingToolbarLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CollapsingTitleTypefaceSetter implements Function1 {

    public final ZCollapsingToolbarLayout layout;
    public final int kind;

    public CollapsingTitleTypefaceSetter(ZCollapsingToolbarLayout layout, int select) {
        this.kind = select;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object value) {
        // kind 0 sets the expanded title typeface and every other value, such as 1, sets the
        // collapsed one; the argument must be a Typeface or the cast fails.
        int action = this.kind;
        switch(action) {
            case 0: {
                this.layout.setExpandedTitleTypeface(((Typeface)value));
                break;
            }
            default: {
                this.layout.setCollapsedTitleTypeface(((Typeface)value));
                break;
            }
        }

        return Unit.INSTANCE;
    }
}

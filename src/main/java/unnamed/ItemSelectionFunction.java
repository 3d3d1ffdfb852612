/*
 * Four-argument Compose lambda that picks which entry to render. When flagState is true it uses
 * the passed selection directly. Otherwise it searches entriesState's list for an equal entry and
 * draws nothing if none is found. A found entry is wrapped with the scope in a ScopedLambda and
 * handed, with holder, to S02.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import java.util.ListIterator;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemSelectionFunction extends Lambda implements k90 {
    public final cb1 holder;
    public final MutableState flagState;
    public final zn1 entriesState;

    public ItemSelectionFunction(eb1 holder, MutableState flagState, zn1 entriesState) {
        super(4);
        this.holder = holder;
        this.flagState = flagState;
        this.entriesState = entriesState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        iH0 entry;
        iH0 match;
        S8 scope = (S8) obj;
        iH0 destinationSelection = (iH0) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        boolean booleanValue = ((Boolean) this.flagState.getValue()).booleanValue();
        if (booleanValue) {
            entry = destinationSelection;
        } else {
            List list = (List) this.entriesState.getValue();
            // Look for the last entry in the list that equals the selected one
            ListIterator listIterator = list.listIterator(list.size());
            while (true) {
                if (!listIterator.hasPrevious()) {
                    match = null;
                    break;
                }
                iH0 previous = (iH0) listIterator.previous();
                // Matching uses equals, not identity, so the rendered entry may be a different
                // object from the passed selection.
                if (Intrinsics.areEqual(destinationSelection, previous)) {
                    match = previous;
                    break;
                }
            }
            entry = match;
        }
        if (entry != null) {
            kC content = x82.e(-1263531443, new ScopedLambda(entry, 19, scope), composer);
            S02.a(entry, this.holder, content, composer, 384);
        }
        return Unit.INSTANCE;
    }
}

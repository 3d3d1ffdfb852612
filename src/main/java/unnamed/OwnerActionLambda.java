/*
 * A one-argument function whose behaviour depends on mode. Mode 0 ignores its input and returns a
 * new ActionResult built from 5 and the owner. Any other mode calls apply on the owner and returns
 * Unit.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OwnerActionLambda extends Lambda implements Function1 {
    public final int mode;
    public final Owner owner;

    public OwnerActionLambda(Owner owner, int i) {
        super(1);
        this.mode = i;
        this.owner = owner;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Input input = (Input) obj;
                return new ActionResult(5, this.owner);
            default:
                long j3 = ((Offset) obj).packedValue;
                this.owner.apply();
                return Unit.INSTANCE;
        }
    }
}

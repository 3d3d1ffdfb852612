/*
 * Wraps any Throwable passed to invoke in a jD tied to the owner wq and throws it, so invoke never
 * returns normally.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorRethrowAction implements Function1 {
    public final int caseIndex;
    public final wq owner;

    public ErrorRethrowAction(wq owner, int i) {
        this.caseIndex = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        wq owner = this.owner;
        Throwable th = (Throwable) obj;
        // All four cases, default included, act the same: a null error fails the not-null check,
        // and otherwise jD is thrown, so caseIndex changes nothing.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(th, "error");
                throw new jD(th, owner);
            case 1:
                Intrinsics.checkNotNullParameter(th, "error");
                throw new jD(th, owner);
            case 2:
                Intrinsics.checkNotNullParameter(th, "error");
                throw new jD(th, owner);
            default:
                Intrinsics.checkNotNullParameter(th, "error");
                throw new jD(th, owner);
        }
    }
}

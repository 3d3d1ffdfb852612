package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An error callback that takes the error and does nothing more (kind 0: the account screen's
 * sign-out, which stays open when the request fails).
 */
public final class CallbackStub implements Function1 {
    public final int kind;

    public CallbackStub(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object error) {
        return Unit.INSTANCE;
    }
}

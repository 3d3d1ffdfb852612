package unnamed;

import com.zoho.backstage.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The error end of a request confirmed in a dialog (kind 8: the profile screen's photo delete):
 * the user is told that it did not go through.
 */
public final class ErrorCallback implements Function1 {
    public final int kind;

    public ErrorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object error) {
        AppUtilsKt.showToastResId(R.string.something_went_wrong);
        return Unit.INSTANCE;
    }
}

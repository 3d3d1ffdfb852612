/*
 * Adapts a DispatchFunction to an RxJava Function whose result is cast to Disposable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

public final class FunctionWrapper implements Function {
    public final int classId;
    public final DispatchFunction function;

    public FunctionWrapper(DispatchFunction dispatchFunction, int i) {
        this.classId = i;
        this.function = dispatchFunction;
    }

    /**
     * A null argument is rejected with an exception before the function runs, and a result that is
     * not a Disposable makes the cast throw ClassCastException.
     */
    @Override
    public final Object apply(Object p0) {
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Disposable) this.function.invoke(p0);
            default:
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Disposable) this.function.invoke(p0);
        }
    }
}

package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContextualComponent extends ViewModelBase2 {
    public final Context context;
    /**
     * clearDisposables empties this scope. setUp is an empty hook for subclasses.
     */
    public final CoroutineScope3 disposables;

    public ContextualComponent(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.disposables = new CoroutineScope3();
    }

    public void setUp() {
    }

    public void clearDisposables() {
        this.disposables.clear();
    }
}

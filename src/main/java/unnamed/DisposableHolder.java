/*
 * Lifecycle hook that, on cancel, creates an EffectDisposable through the factory and, on stop,
 * disposes and drops it; start does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DisposableHolder implements LifecycleCallbacks {
    public final Function1 factory;
    public EffectDisposable disposable;

    public DisposableHolder(Function1 factory) {
        this.factory = factory;
    }

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
        EffectDisposable d = disposable;
        if (d != null) {
            d.dispose();
        }
        // Clearing the field makes a second stop a no-op.
        disposable = null;
    }

    @Override
    public final void cancel() {
        disposable = (EffectDisposable) factory.invoke(LayoutScope.DEFAULT);
    }
}

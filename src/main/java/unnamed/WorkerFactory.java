/*
 * Provider that, on each get, pulls one value from each of five providers in the order executor,
 * repository, rl, config, clock, casts them and builds a new oL from them.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class WorkerFactory implements eZ {
    public final tY0 executorProvider;
    public final tY0 repositoryProvider;
    public final xc1 rlProvider;
    public final tY0 configProvider;
    public final tY0 clockProvider;

    public WorkerFactory(tY0 executorProvider, tY0 repositoryProvider, xc1 rlProvider, tY0 configProvider, tY0 clockProvider) {
        this.executorProvider = executorProvider;
        this.repositoryProvider = repositoryProvider;
        this.rlProvider = rlProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        Executor executor = (Executor) this.executorProvider.get();
        nC0 repository = (nC0) this.repositoryProvider.get();
        rl0 rl = (rl0) this.rlProvider.get();
        yW config = (yW) this.configProvider.get();
        ms1 clock = (ms1) this.clockProvider.get();
        // A cast fails with ClassCastException if a provider returns another type; whether
        // dependencies are shared between oL instances depends on the providers.
        return new oL(executor, repository, rl, config, clock);
    }
}

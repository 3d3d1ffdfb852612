package unnamed;

public final class ServiceProvider implements ServiceComponent {
    public final ServiceDependencies dependencies;
    public final ServiceProvider self = this;
    public final sY0 sharedScope;
    public final aj0 firstProvider;
    public final aj0 secondProvider;
    public final aj0 thirdProvider;
    public final aj0 fourthProvider;

    /**
     * sharedScope must be assigned before firstProvider, which reads it. Each provider is wrapped
     * once by aj0.a and kept for the life of this component.
     */
    public ServiceProvider(ServiceDependencies dependencies) {
        this.dependencies = dependencies;
        this.sharedScope = SO.a(SharedScope.INSTANCE);
        ProviderPair scopedPair = new ProviderPair(dependencies.apiCaller, this.sharedScope);
        this.firstProvider = aj0.a(new ScopedApiFactory(scopedPair));
        ProviderPair sessionPair = new ProviderPair(dependencies.sessionInitDataManager, dependencies.apiCaller);
        this.secondProvider = aj0.a(new SessionApiFactory(sessionPair));
        ApiCallerHolder apiCallerHolder = new ApiCallerHolder(dependencies.apiCaller);
        this.thirdProvider = aj0.a(new ApiCallerFactory(apiCallerHolder));
        ProviderPair callPair = new ProviderPair(dependencies.sessionInitDataManager, dependencies.apiCaller);
        this.fourthProvider = aj0.a(new SessionCallFactory(callPair));
    }
}

package unnamed;

public final class ReducedMotion {
    public static final FlagHolder reducedMotion;

    static {
        FlagHolder holder = new FlagHolder(9, false);
        // Runs once at class load. The payload is null unless PushManager.isEnabled().
        holder.payload = PushManager.isEnabled() ? holder.getOrCreateFuture() : null;
        reducedMotion = holder;
    }
}

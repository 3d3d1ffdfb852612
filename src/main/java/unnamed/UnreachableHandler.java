/*
 * Singleton CrashHandler built like ThrowingHandler5: class loading registers the same
 * SharedHelpers binding, and onError throws what ErrorFactory.create returns for obj.
 */
package unnamed;

public final class UnreachableHandler implements CrashHandler {
    public static final UnreachableHandler INSTANCE = new UnreachableHandler();

    static {
        // Runs once at class initialization, after INSTANCE exists.
        SharedHelpers.register(SharedHelpers.bindClass(NestedType.class, SharedHelpers.nestLevel(SharedHelpers.bindClass(NestedType.class, SharedHelpers.nestLevel(SharedHelpers.bindClass(NestedType.class, new TypeSeed(1)), 2)), 3)));
    }

    @Override
    public final void onError(Object obj, Object obj2) {
        // Only obj reaches ErrorFactory.create; obj2 is ignored.
        throw ErrorFactory.create(obj);
    }
}

/*
 * Singleton CrashHandler whose onError throws whatever ErrorFactory.create builds from the first
 * argument. Class loading also registers a NestedType binding through SharedHelpers.
 */
package unnamed;

public final class ThrowingHandler5 implements CrashHandler {
    public static final ThrowingHandler5 INSTANCE = new ThrowingHandler5();

    static {
        SharedHelpers.register(SharedHelpers.bindClass(NestedType.class, SharedHelpers.nestLevel(SharedHelpers.bindClass(NestedType.class, SharedHelpers.nestLevel(SharedHelpers.bindClass(NestedType.class, new TypeSeed(1)), 2)), 3)));
    }

    @Override
    public final void onError(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}

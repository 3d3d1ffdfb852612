package unnamed;

public final class ErrorRethrowingCallback implements BiCallback {
    public static final ErrorRethrowingCallback INSTANCE = new ErrorRethrowingCallback();

    // Registers the component type when this class is loaded.
    static {
        TypeRegistry.register(TypeRegistry.entry(RegisteredComponent.class, new ComponentFactory(1)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Always throws: the first argument is wrapped and thrown, and the second is ignored.
        throw ErrorUtils.wrap(obj);
    }
}

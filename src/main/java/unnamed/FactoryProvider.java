/*
 * Content observer factory whose kind picks both the source stored at construction and the
 * observer that create builds around that source.
 */
package unnamed;

public final class FactoryProvider implements ContentObserverFactory {
    /**
     * volatile makes a factory stored by one thread visible to others without locking.
     */
    public static volatile FactoryCache cachedFactory;
    public final int kind;
    public final Object source;

    public FactoryProvider(int kind) {
        this.kind = kind;
        // Kind 2 gets a ClickCallbackRunnable source; every other int kind gets a MultiRoleHelper.
        switch (kind) {
            case 2:
                source = new ClickCallbackRunnable(21);
                return;
            default:
                source = new MultiRoleHelper(15);
        }
    }

    public FactoryProvider(PrimaryObserverSource source) {
        this.kind = 0;
        this.source = source;
    }

    @Override
    public final ContentObserver create(ObserverScope scope) {
        switch (kind) {
            case 0:
                return new CursorObserver(3, (PrimaryObserverSource) source);
            case 1:
                return new CursorObserver(1, (MultiRoleHelper) source);
            default:
                return new ClickContentObserver((ClickCallbackRunnable) source);
        }
    }
}

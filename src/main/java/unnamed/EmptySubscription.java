package unnamed;

public enum EmptySubscription implements DZ0 {
    INSTANCE;

    @Override
    public void e(long n) {
        Eq1.c(n);
    }

    @Override
    public void cancel() {
    }

    @Override
    public boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public Object poll() {
        return null;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public void clear() {
    }

    @Override
    public String toString() {
        return "EmptySubscription";
    }
}

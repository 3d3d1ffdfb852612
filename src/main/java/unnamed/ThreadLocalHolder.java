package unnamed;

/**
 * Holds no fields. Its only effect is the static block, which runs once when the class loads.
 */
public final class ThreadLocalHolder {
    static {
        new ThreadLocal();
    }
}

package unnamed;

/**
 * Minimal queue contract. offer reports acceptance, and poll takes the next element.
 */
public interface ObjectQueue {
    void clear();

    boolean isEmpty();

    boolean offer(Object obj);

    Object poll();
}

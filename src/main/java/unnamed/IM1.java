package unnamed;

/**
 * Single-method interface that takes a J9 argument named text and returns an lA1.
 */
public interface IM1 {
    lA1 a(J9 text);
}

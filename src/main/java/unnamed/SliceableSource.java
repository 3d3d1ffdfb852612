/*
 * Iterable source that can also produce another source from an index.
 */
package unnamed;

public interface SliceableSource extends IterableSource {
    public IterableSource slice(int index);
}

/*
 * Contract for objects that report a long identifier through getStableId.
 */
package unnamed;

public interface StableIdProvider {
    long getStableId();
}

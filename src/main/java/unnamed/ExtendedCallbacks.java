/*
 * Subtype of Callbacks that adds no members of its own.
 */
package unnamed;

public interface ExtendedCallbacks extends Callbacks {}

/*
 * Abstract base class that extends t82 and adds no members of its own.
 */
package unnamed;

public abstract class AbstractAdapterBase extends t82 {}

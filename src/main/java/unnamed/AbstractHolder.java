/*
 * Declares an abstract subclass of t82 that adds no members.
 */
package unnamed;

public abstract class AbstractHolder extends t82 {
}

/*
 * Base type whose subclasses supply an int level.
 */
package unnamed;

public abstract class LevelProvider {
    public abstract int getLevel();
}

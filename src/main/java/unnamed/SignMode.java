/*
 * Lists three modes whose ordinals are 0, 1 and 2 in declaration order, so reordering them changes
 * their ordinals.
 */
package unnamed;

public enum SignMode {
    DEFAULT,
    SIGNED,
    FIXED
}

/*
 * Holds one shared instance of this gc subclass in EMPTY.
 */
package unnamed;

public final class EmptyImmutableList2
        extends gc {
    public static final EmptyImmutableList2 EMPTY = new EmptyImmutableList2();
}

/*
 * Pairs a NamedKey with a PairValue; toString shows only the key's name.
 */
package unnamed;

public final class NamedPair {
    public NamedKey first;
    public PairValue second;

    @Override
    public final String toString() {
        return this.first.name;
    }
}

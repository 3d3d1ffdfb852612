/*
 * Holds one char value; its position is passed to the base.
 */
package unnamed;

public final class CharSymbol extends AbstractSymbol {
    public final char value;

    public CharSymbol(char value, int position) {
        super(position);
        this.value = value;
    }
}

/*
 * Holds one string and returns it unchanged from toString.
 */
package unnamed;

public final class TextValue  {

    public final String value;

    public TextValue(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}

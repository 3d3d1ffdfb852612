/*
 * Holds one javax.inject Provider in a final field.
 */
package unnamed;

import javax.inject.Provider;

public final class ValueHolder2 {

    public final Provider value;

    public ValueHolder2(Provider value) {
        this.value = value;
    }
}

/*
 * Supplies no value: each call to get2 throws a CodedException2 carrying the stored message and
 * code 10.
 */
package unnamed;

public final class ThrowingProvider implements ValueSupplier2 {
    public final int kind;

    public final String message;

    public ThrowingProvider(String message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final Object get2() {
        // All four branches are identical, so kind has no effect on the exception thrown.
        switch (this.kind) {
            case 0:
                throw new CodedException2(this.message, 10);
            case 1:
                throw new CodedException2(this.message, 10);
            case 2:
                throw new CodedException2(this.message, 10);
            default:
                throw new CodedException2(this.message, 10);
        }
    }
}

/*
 * Implements the three-argument i90 call by kind: kind 0, used by the shared INSTANCE, returns
 * null; any other kind returns the three arguments as a StringTriple in order.
 */
package unnamed;

public final class TripleCreator implements i90 {
    public static final TripleCreator INSTANCE = new TripleCreator(0);
    public final int kind;

    public TripleCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0:
                return null;
            default: {
                // A non-String argument throws ClassCastException here; null passes the cast.
                String thirdValue = (String) third;
                String secondValue = (String) second;
                String firstValue = (String) first;
                return new StringTriple(firstValue, secondValue, thirdValue);
            }
        }
    }
}

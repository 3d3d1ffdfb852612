/*
 * Outcome for success with Unit data: any two SuccessUnit instances are equal, null and other
 * types are not, the hash is Unit's, and toString prints Success(data=...) with Unit's string.
 */
package unnamed;

import kotlin.Unit;

public final class SuccessUnit implements Outcome {

    @Override
    public boolean equals(Object question) {
        if (this != question) {
            if (question instanceof SuccessUnit) {
                ((SuccessUnit) question).getClass();
                Unit unit = Unit.INSTANCE;
                if (unit.equals(unit)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return Unit.INSTANCE.hashCode();
    }

    @Override
    public String toString() {
        return "Success(data=" + Unit.INSTANCE + ")";
    }
}

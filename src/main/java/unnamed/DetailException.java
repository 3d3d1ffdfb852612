/*
 * Checked exception built from a message, a message and cause, or a kind code.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public class DetailException extends Exception {
    public DetailException(String str, Throwable th) {
        super(str, th);
    }

    public DetailException(String str) {
        super(Preconditions.checkNotEmpty(str, "Detail message must not be empty"));
    }

    /**
     * Only kind 6 gives "Not logged in"; any other kind gives the activity message.
     */
    public DetailException(int kind) {
        super(kind == 6 ? "Not logged in" : "Activity should be a subclass of BaseEventActivity");
    }

    /**
     * kind is ignored here.
     */
    public DetailException(String str, int kind) {
        super(str);
    }
}

/*
 * Holds a notification's update and cancel request codes and two pending intents, and picks one of
 * those intents by an update's type.
 */
package unnamed;

import android.app.PendingIntent;

import java.util.HashMap;

public final class NotificationActions {
    public final PendingIntent primaryIntent;
    public final PendingIntent secondaryIntent;
    public final int updateRequestCode;
    public final int cancelRequestCode;
    /**
     * Starts false on every new instance.
     */
    public boolean notified;

    public NotificationActions(int updateRequestCode, int cancelRequestCode,
                        long choiceTimeoutMs, long countdownMs,
                        PendingIntent action0Pi, PendingIntent action1Pi,
                        PendingIntent action0FallbackPi, PendingIntent action1FallbackPi,
                        HashMap fallbackIntents) {
        this.notified = false;
        this.updateRequestCode = updateRequestCode;
        this.cancelRequestCode = cancelRequestCode;
        // The intents cross over: action0Pi becomes the secondary intent and action1Pi the primary
        // one, so update type 0 resolves to action1Pi and type 1 to action0Pi.
        this.secondaryIntent = action0Pi;
        this.primaryIntent = action1Pi;
    }

    /**
     * Returns null for any type other than 0 or 1, and also when the intent chosen for the type is
     * null.
     */
    public final PendingIntent pendingIntentFor(UpdateOptions action) {
        int type = action.updateType;
        if (type == 0) {
            return this.primaryIntent != null ? this.primaryIntent : null;
        }
        if (type == 1) {
            return this.secondaryIntent != null ? this.secondaryIntent : null;
        }
        return null;
    }
}

/*
 * Carries the saved manager, sync result, text and resume label for ConfigManager.sync while that
 * call is suspended.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigManagerContinuation extends ContinuationImpl {
    public final ConfigManager manager;
    public ConfigManager savedManager;
    public SyncResult syncResult;
    public Unit unitValue;
    public String text;
    public Object result;
    public int label;

    public ConfigManagerContinuation(ConfigManager manager, ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, and sync is re-entered with false and this object as
        // its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.manager.sync(false, this);
    }
}

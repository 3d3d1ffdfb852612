package unnamed;

import android.os.Bundle;

public abstract class CancellableTask2 {
    public final int requestId;
    public final Bundle extras;
    public final db0 owner;
    public boolean cancelled;
    public Boolean cachedResult;
    public final db0 ownerRef;

    public CancellableTask2(db0 owner, int requestId, Bundle extras) {
        this.owner = owner;
        this.ownerRef = owner;
        this.cachedResult = true;
        this.cancelled = false;
        this.requestId = requestId;
        this.extras = extras;
    }

    public abstract void execute(YD result);

    public final void cleanup() {
        synchronized (this) {
            this.cachedResult = null;
        }
        synchronized (this.ownerRef.p) {
            this.ownerRef.p.remove(this);
        }
    }

    public abstract boolean isReady();
}

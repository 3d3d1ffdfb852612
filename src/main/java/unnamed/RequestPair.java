/*
 * Coordinates a primary request and a fallback request: begin starts only the first, and the
 * second begins when the first reports failure. Both state fields are guarded by a caller-supplied
 * lock, and each outcome is reported upward as coming from the pair. Status and clear
 * notifications are gated so that only the request in charge may publish: the first until it
 * fails, then the second once it has finished.
 */
package unnamed;

import com.bumptech.glide.request.RequestCoordinator;

public final class RequestPair implements RequestCoordinator, Request {
    /**
     * The constructor leaves first and second null, so both must be assigned before begin, clear,
     * pause or the resource queries run.
     */
    public volatile Request first;
    // states: 1 running, 2 paused, 3 cleared, 4 succeeded, 5 failed
    public int firstState = 3;
    /**
     * Caller-supplied monitor for every state read and write.
     */
    public final Object lock;
    /**
     * May be null; the pair then acts as its own root and grants every permission.
     */
    public final RequestCoordinator parent;
    public volatile Request second;
    public int secondState = 3;

    public RequestPair(Object obj, RequestCoordinator coordinator) {
        this.lock = obj;
        this.parent = coordinator;
    }

    @Override
    public final void onRequestFailed(Request request) {
        synchronized (this.lock) {
            // Any request other than second is treated as the first, so only the fallback's
            // failure reaches the parent.
            if (request.equals(this.second)) {
                this.secondState = 5;
                RequestCoordinator coordinator = this.parent;
                if (coordinator != null) {
                    coordinator.onRequestFailed(this);
                }
            } else {
                this.firstState = 5;
                // The fallback starts once; a repeated failure from first while second is running
                // does not restart it.
                if (this.secondState != 1) {
                    this.secondState = 1;
                    this.second.begin();
                }
            }
        }
    }

    @Override
    public final void begin() {
        synchronized (this.lock) {
            // Does nothing while already running.
            if (this.firstState != 1) {
                this.firstState = 1;
                this.first.begin();
            }
        }
    }

    @Override
    public final void clear() {
        synchronized (this.lock) {
            this.firstState = 3;
            this.first.clear();
            // second stays in state 3 until first fails, so it is cleared only if it was ever
            // started.
            if (this.secondState != 3) {
                this.secondState = 3;
                this.second.clear();
            }
        }
    }

    @Override
    public final boolean canSetImage(Request request) {
        synchronized (this.lock) {
            RequestCoordinator coordinator = this.parent;
            // The request argument is ignored; the parent decides, asked about the pair as a
            // whole.
            return coordinator == null || coordinator.canSetImage(this);
        }
    }

    @Override
    public final boolean isCleared() {
        boolean z;
        synchronized (this.lock) {
            z = this.firstState == 3 && this.secondState == 3;
        }
        return z;
    }

    @Override
    public final boolean isAnyResourceSet() {
        boolean z;
        synchronized (this.lock) {
            z = this.first.isAnyResourceSet() || this.second.isAnyResourceSet();
        }
        return z;
    }

    @Override
    public final boolean isEquivalentTo(Request request) {
        if (!(request instanceof RequestPair)) {
            return false;
        }
        RequestPair other = (RequestPair) request;
        // Compares the two pairs member by member, without taking the lock.
        return this.first.isEquivalentTo(other.first) && this.second.isEquivalentTo(other.second);
    }

    @Override
    public final boolean canNotifyStatusChanged(Request request) {
        synchronized (this.lock) {
            RequestCoordinator coordinator = this.parent;
            boolean z = false;
            if (coordinator == null || coordinator.canNotifyStatusChanged(this)) {
                boolean matches;
                // While first has not failed, only first may notify. After that only second may,
                // and only once it is 4 or 5; second running in state 1 gets false.
                if (this.firstState != 5) {
                    matches = request.equals(this.first);
                } else if (request.equals(this.second)) {
                    int state = this.secondState;
                    matches = state == 4 || state == 5;
                } else {
                    matches = false;
                }
                if (matches) {
                    z = true;
                }
            }
            return z;
        }
    }

    @Override
    public final boolean canNotifyCleared(Request request) {
        synchronized (this.lock) {
            RequestCoordinator coordinator = this.parent;
            // Only the primary may report being cleared.
            return (coordinator == null || coordinator.canNotifyCleared(this)) && request.equals(this.first);
        }
    }

    @Override
    public final boolean isComplete() {
        boolean z;
        synchronized (this.lock) {
            // Success of either request completes the pair, so a successful fallback counts.
            z = this.firstState == 4 || this.secondState == 4;
        }
        return z;
    }

    @Override
    public final boolean isRunning() {
        boolean z;
        synchronized (this.lock) {
            z = this.firstState == 1 || this.secondState == 1;
        }
        return z;
    }

    @Override
    public final RequestCoordinator getRoot() {
        RequestCoordinator coordinator = this;
        synchronized (this.lock) {
            RequestCoordinator parentCoordinator = this.parent;
            if (parentCoordinator != null) {
                // Walks up through the parents to the topmost coordinator.
                coordinator = parentCoordinator.getRoot();
            }
        }
        return coordinator;
    }

    @Override
    public final void onRequestSuccess(Request request) {
        synchronized (this.lock) {
            // The parent is told of success even when the request matches neither member.
            if (request.equals(this.first)) {
                this.firstState = 4;
            } else if (request.equals(this.second)) {
                this.secondState = 4;
            }
            RequestCoordinator coordinator = this.parent;
            if (coordinator != null) {
                coordinator.onRequestSuccess(this);
            }
        }
    }

    @Override
    public final void pause() {
        synchronized (this.lock) {
            // Only running requests are paused; cleared or finished ones keep their state.
            if (this.firstState == 1) {
                this.firstState = 2;
                this.first.pause();
            }
            if (this.secondState == 1) {
                this.secondState = 2;
                this.second.pause();
            }
        }
    }
}

/*
 * Runnable that passes a stored RenderSynchronizer to one of its static methods: action 0 calls a,
 * and every other action value calls c, so one class covers both calls.
 */
package unnamed;

import org.webrtc.RenderSynchronizer;

public final class RenderSynchronizerTask implements Runnable {
    public final int action;
    public final RenderSynchronizer synchronizer;

    public RenderSynchronizerTask(final RenderSynchronizer synchronizer, final int action) {
        this.action = action;
        this.synchronizer = synchronizer;
    }

    @Override
    public final void run() {
        final int action = this.action;
        final RenderSynchronizer synchronizer = this.synchronizer;
        switch (action) {
            case 0: {
                RenderSynchronizer.a(synchronizer);
                return;
            }
            default: {
                RenderSynchronizer.c(synchronizer);
                return;
            }
        }
    }
}

/*
 * Applies a frame's progress to the owner when owner.N is set. Otherwise it queues a copy of
 * itself on owner.S to be run later.
 */
package unnamed;

public final class DeferredProgressUpdate implements TaskRunnable2 {
    public final ix0 owner;
    public final int frame;
    public final int progress;

    public DeferredProgressUpdate(ix0 owner, int frame, int progress) {
        this.owner = owner;
        this.frame = frame;
        this.progress = progress;
    }

    @Override
    public final void run() {
        ix0 owner = this.owner;
        if (owner.N == null) {
            owner.S.add(new DeferredProgressUpdate(owner, this.frame, this.progress));
        } else {
            // The progress is passed as a float plus 0.99, e.g. progress 3 becomes 3.99.
            owner.O.k(this.frame, (float) this.progress + 0.99F);
        }
    }
}

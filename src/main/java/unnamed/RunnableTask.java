/*
 * Wraps a Runnable as a DelayedTask, runs it on run() and appends it to the base string.
 */
package unnamed;

public final class RunnableTask extends DelayedTask {
	public final Runnable runnable;

	public RunnableTask(Runnable runnable, long time) {
		super(time);
		this.runnable = runnable;
	}

	@Override
	public final void run() {
		this.runnable.run();
	}

	@Override
	public final String toString() {
		return super.toString() + this.runnable;
	}
}

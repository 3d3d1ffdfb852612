/*
 * A Callable whose result depends on type. With type 0, call wraps the non-null item in an
 * EmitEvent built with 4; any other type wraps the object in a JustCallable.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable {

	public final Object callable;
	public final int type;

	public CallableTask(int type, Object callable) {
		this.type = type;
		this.callable = callable;
	}

	@Override

	public final Object call() {
		{
			switch (this.type) {
				case 0: {
					Object item = this.callable;
					// Throws before the event is built when the item is null; the default branch
					// has no such check.
					ObjectHelper.requireNonNull(item, "item is null");
					return new EmitEvent(4, item);
				}
				default:
					return new JustCallable(this.callable);
			}
		}
	}

}

/*
 * Builds a shared holder around an ApiClient and offers one entry point for submitting actions.
 * getInstance is synchronized and keeps the holder only through a WeakReference, so once no caller
 * still holds it, the next call builds a new client. performAction stamps the action type on the
 * action and sends it to that client wrapped in a one-element ActionRequest.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.lang.ref.WeakReference;

public final class CacheHolder {

	public static WeakReference<CacheHolder> instanceRef;

	public ApiClient client;

	public static synchronized CacheHolder getInstance() {
		CacheHolder ref = ((instanceRef == null) ? null : instanceRef.get());
		if (ref != null) {
			return ref;
		}
		AppRuntime runtime = AppRuntime.getInstance();
		runtime.ensureActive();
		Context context = runtime.context;
		CacheHolder cacheHolder = new CacheHolder();
		ApiKey apiKey = AppDataSearchApi.LIGHTWEIGHT_API;
		cacheHolder.client = new ApiClient(
				context,
				apiKey,
				null,
				new CallbackHandler(new MappedUserIdsConverter(17), Looper.getMainLooper()
				)
		);
		instanceRef = new WeakReference<>(cacheHolder);
		return cacheHolder;
	}

	public final ResultTask performAction(int actionType, Action action) {
		Action[] actions = new Action[1];
		if ((action != null)) {
			if (!(action instanceof Action)) {
				ActionException x;
				x = new ActionException("Custom Action objects are not allowed. Please use the 'Actions' or 'ActionBuilder' class for creating Action objects.");

				ResultTask task = new ResultTask();
				task.setException(x);

				return task;
			}
			actions[0] = action;
			// This changes the caller's own action: its type is overwritten before the request is
			// built.
			action.actionInfo.type = actionType;
		}

		// When action is null, the request still carries a one-element array that holds null.
		return this.client.execute(1, new ActionRequest(actions));
	}

}

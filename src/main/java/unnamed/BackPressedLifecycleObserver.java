package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ties a back-press callback to a lifecycle, and the constructor subscribes it so lifecycle events
 * start arriving at once. On start it adds the callback to the dispatcher and keeps the resulting
 * registration. On stop it cancels that registration, and on destroy it runs cancel. cancel
 * removes it from the lifecycle and from the callback's cancellables, and cancels any registration
 * it still holds.
 */
public final class BackPressedLifecycleObserver implements StateChangeObserver, CancelHandle {
   public DispatcherRegistration removeWhenDisabled;
   public final BackPressDispatcher onBackPressedDispatcher;
   public final ObservableLifecycle lifecycle;
   public final BackPressCallback onBackPressedCallback;

   public BackPressedLifecycleObserver(BackPressDispatcher onBackPressedDispatcher, ObservableLifecycle lifecycle, BackPressCallback onBackPressedCallback) {
      Intrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
      this.onBackPressedDispatcher = onBackPressedDispatcher;
      this.lifecycle = lifecycle;
      this.onBackPressedCallback = onBackPressedCallback;
      lifecycle.addObserver(this);
   }

   @Override
   public final void cancel() {
      this.lifecycle.removeObserver(this);
      this.onBackPressedCallback.cancellables.remove(this);
      DispatcherRegistration registration = this.removeWhenDisabled;
      if (registration != null) {
         registration.cancel();
      }

      this.removeWhenDisabled = null;
   }

   @Override
   public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
      if (event == LifecycleEvent.ON_START) {
         BackPressDispatcher dispatcher = this.onBackPressedDispatcher;
         BackPressCallback callback = this.onBackPressedCallback;
         Intrinsics.checkNotNullParameter(callback, "onBackPressedCallback");
         dispatcher.callbacks.addLast(callback);
         DispatcherRegistration registration = new DispatcherRegistration(dispatcher, callback);
         callback.cancellables.add(registration);
         // The callback is now last in the dispatcher's deque, so the enabled set is recomputed at
         // once.
         dispatcher.updateEnabledCallbacks();
         // From here on, a change to the callback's enabled state calls back into the dispatcher's
         // updateEnabledCallbacks.
         callback.enabledChangedCallback = new FunctionReferenceAdapter(0, dispatcher, BackPressDispatcher.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, 6);
         this.removeWhenDisabled = registration;
         return;
      }

      if (event == LifecycleEvent.ON_STOP) {
         // A stop leaves the cancelled registration in the field; the next start replaces it with
         // a new one.
         DispatcherRegistration registration = this.removeWhenDisabled;
         if (registration != null) {
            registration.cancel();
            return;
         }
      } else if (event == LifecycleEvent.ON_DESTROY) {
         this.cancel();
      }

   }
}

/*
 * Links a listener to a Bs0 source in one of two modes chosen by kind. Kinds 0 and 1 take a single
 * JSON result, resume a coroutine continuation with it, then detach from the source held in
 * target. Kind 2, built by the second constructor, wraps a WeakFieldListener that forwards changes
 * to a binding only while that binding is still reachable. In that mode target holds a weak
 * reference to the current owner, so attaching a new owner moves the registration.
 */
package unnamed;

import com.zoho.apptics.appupdates.AppUpdateModuleImpl;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

import org.json.JSONObject;
import kotlinx.coroutines.CancellableContinuation;

public final class ObserverBinding implements Consumer2, ChangeListener {
   public final Object source;
   /**
    * Holds the Bs0 source for kinds 0 and 1, and a WeakReference to the current owner for kind 2.
    */
   public Object target;
   public final int kind;

   public ObserverBinding(CancellableContinuation continuation, Bs0 data, int kind) {
      this.kind = kind;
      this.source = continuation;
      this.target = data;
   }

   public ObserverBinding(BindingUtils binding, int fieldId, ReferenceQueue<BindingUtils> queue) {
      this.kind = 2;
      this.target = null;
      this.source = new WeakFieldListener(binding, fieldId, this, queue);
   }

   @Override
   public final void onResult(Object value) {
      int kind = this.kind;
      Object source = this.source;
      switch (kind) {
         case 0: {
            JSONObject response = (JSONObject)value;
            CancellableContinuation continuation = (CancellableContinuation)source;
            // A null response, or one whose hasupdate flag is missing or false, resumes with null.
            if (response != null && response.optBoolean("hasupdate")) {
               AppUpdateModuleImpl module = RuntimeHolder.moduleImpl;
               continuation.resumeWith(RuntimeHolder.toUpdateInfo(response));
            } else {
               continuation.resumeWith(null);
            }

            ((Bs0)this.target).i(this);
            return;
         }
         case 1: {
            JSONObject response = (JSONObject)value;
            CancellableContinuation continuation = (CancellableContinuation)source;
            if (response != null) {
               continuation.resumeWith(response);
            } else {
               continuation.resumeWith(null);
            }

            ((Bs0)this.target).i(this);
            return;
         }
         default: {
            WeakFieldListener listener = (WeakFieldListener)source;
            BindingUtils binding = (BindingUtils)listener.get();
            // Once the binding has been collected the listener unregisters itself and the change
            // is dropped.
            if (binding == null) {
               listener.unregister();
            }

            if (binding != null) {
               binding.handleFieldChange(listener.fieldId, listener.target, 0);
            }
            return;
         }
      }
   }

   @Override
   public void onAttach(Pq0 owner) {
      Reference reference = (WeakReference)this.target;
      Pq0 previous;
      if (reference == null) {
         previous = null;
      } else {
         previous = (Pq0)reference.get();
      }

      Bs0 data = (Bs0)((WeakFieldListener)this.source).target;
      // The old owner's registration is removed with i before e registers under the new owner; a
      // null owner leaves target unchanged, so the old owner stays remembered.
      if (data != null) {
         if (previous != null) {
            data.i(this);
         }

         if (owner != null) {
            data.e(owner, this);
         }
      }

      if (owner != null) {
         this.target = new WeakReference<>(owner);
      }

   }

   @Override
   public void onRemove(Object value) {
      Bs0 data = (Bs0)value;
      Reference reference = (WeakReference)this.target;
      Pq0 owner;
      if (reference == null) {
         owner = null;
      } else {
         owner = (Pq0)reference.get();
      }

      if (owner != null) {
         data.e(owner, this);
      }

   }

   @Override
   public void onUpdate(Object value) {
      ((Bs0)value).i(this);
   }
}

/*
 * A data binding with no variables. A single dirty flag marks a pending rebind: invalidateAll sets
 * it and requests a rebind, and executeBindings only clears it.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public final class BindingImpl extends ViewDataBinding {
	public static final int NO_ID = 0;
	/**
	 * Non-zero means a rebind is pending; it is read and written only under the instance lock.
	 */
	public long dirtyFlags;


	public BindingImpl(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}

	@Override // unnamed.BindingUtils
	public final void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override // unnamed.BindingUtils
	public final boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags == 0L ? false : true;
		}
	}

	@Override // unnamed.BindingUtils
	public final void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 1L;
		}

		this.requestRebind();
	}

	@Override // unnamed.BindingUtils
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override // unnamed.BindingUtils
	public final boolean setVariable(int variableId, Object variable) {
		// Accepts every variable id and stores nothing.
		return true;
	}
}

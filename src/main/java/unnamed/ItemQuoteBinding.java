/*
 * Data binding for a quote item that rebinds text and image views from a dirty-bit mask. Bit 1 is
 * set by setVariable and bit 2 by invalidateAll. executeBindings takes and clears the mask under
 * the lock and then runs each block whose bits are set. For example, after setVariable(3, null)
 * the mask is 1: 1 & 3 is nonzero, so the texts and image are cleared, but 1 & 2 is zero, so the
 * colours are not reapplied.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zoho.backstage.R;
import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.CircleView;

public final class ItemQuoteBinding extends ItemQuoteBindingBase {
  /**
   * Static map from the start and end quote view ids to indexes 5 and 6.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.start_quote, 5);
    viewIdMap.put(R.id.end_quote, 6);
  }

  public long dirtyFlags;

  public ItemQuoteBinding(DataBindingComponent bindingComponent, View view, ZTextView quoteText, ZTextView quoteAuthor, CircleView authorImage, ZTextView authorDetail) {
    super(bindingComponent, view, quoteText, quoteAuthor, authorImage, authorDetail);
  }

  @Override
  public final void executeBindings() {
    long dirty;
    // Reading and clearing under the lock keeps a concurrent setVariable from losing its bit.
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    if ((dirty & 3L) != 0L) {
      ViewUtilsKt2.bindText(this.quoteText, null);
      ViewUtilsKt2.bindText(this.quoteAuthor, null);
      ThemeUtilsKt.bindImage((CircleView) this.authorImage, null, null);
      ViewUtilsKt2.bindText((ZTextView) this.authorDetail, null);
    }
    // Only invalidateAll sets bit 2, so theme colours are reapplied only on a full rebind.
    if ((dirty & 2L) != 0L) {
      ThemeUtilsKt.applyColor(this.quoteText, "secondaryTextColor", 0.0F, null);
      ThemeUtilsKt.applyColor(this.quoteAuthor, "secondaryTextColor", 0.0F, null);
      ThemeUtilsKt.applyColor((ZTextView) this.authorDetail, "secondaryTextColor", 0.0F, null);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning instead of OR-ing drops bit 1, but bit 2 also triggers the mask-3 block, so no
      // rebinding is lost.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int bindingVarId, Object data) {
    // Any other id returns false without touching the dirty bits.
    if (3 != bindingVarId) return false;
    // Variable 3 only accepts null here
    if (data != null) {
      throw new ClassCastException();
    }
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
    return true;
  }
}

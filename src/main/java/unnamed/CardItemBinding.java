/*
 * Data binding that fills a card's four text views from a CameraOptionsState. setData stores the
 * state, sets dirty bit 1 and requests a rebind. invalidateAll sets the mask to 2. executeBindings
 * takes and clears the mask under the lock and, when bit 1 or 2 is set, copies texts and
 * visibilities from the state into the views. pendingFlags is the dirty mask shared by these
 * methods and is guarded by synchronized(this).
 */
package unnamed;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public final class CardItemBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;

    public CameraOptionsState data;
    public final ZTextView tvCaption;
    public final ZTextView tvPrimaryText;
    public final ZTextView tvSecondaryText;
    public final ZTextView tvTertiaryText;
    public long pendingFlags;

    public CardItemBinding(View rootView) {
        super(null, rootView, 0);
        // mapBindings returns 5 views by index: 0 the root CardView, 1 caption, 2 primary, 3
        // tertiary, 4 secondary. The casts below depend on that order.
        Object[] objArrMapBindings = mapBindings(null, rootView, 5, null, null);
        this.tvCaption = (ZTextView) objArrMapBindings[1];
        this.tvPrimaryText = (ZTextView) objArrMapBindings[2];
        this.tvSecondaryText = (ZTextView) objArrMapBindings[4];
        this.tvTertiaryText = (ZTextView) objArrMapBindings[3];
        // All bits are set so that nothing is treated as clean before the first bind. The
        // invalidateAll call at the end of the constructor then overwrites the mask with 2.
        this.pendingFlags = -1L;
        this.tvCaption.setTag(null);
        this.tvPrimaryText.setTag(null);
        this.tvSecondaryText.setTag(null);
        ((CardView) objArrMapBindings[0]).setTag(null);
        this.tvTertiaryText.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // The mask is read and cleared in one locked step. A setData that runs during binding sets
        // a fresh bit and triggers another pass, so its change is not lost.
        synchronized (this) {
            j = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        CameraOptionsState cameraOptionsState = this.data;
        // Bit 1 (data set) and bit 2 (invalidateAll) both trigger a full rebind. For example,
        // after invalidateAll the mask is 2, and 2 & 3 = 2, so the views update.
        long j2 = j & 3;
        String string = null;
        String string2 = null;
        String string3 = null;
        String string4 = null;
        boolean booleanFromInt = false;
        boolean booleanFromInt2 = false;
        // With null data the defaults stay: null texts and false visibilities. Every view is then
        // cleared and the caption, secondary and tertiary views get visibilityOf(false).
        if (j2 != 0 && cameraOptionsState != null) {
            booleanFromInt = cameraOptionsState.captionVisible;
            string = cameraOptionsState.primaryText;
            booleanFromInt2 = cameraOptionsState.secondaryVisible;
            string2 = cameraOptionsState.tertiaryText;
            string4 = cameraOptionsState.secondaryText;
            string3 = cameraOptionsState.captionText;
        }
        if (j2 != 0) {
            ViewUtilsKt2.setTextIfChanged(this.tvCaption, string3);
            this.tvCaption.setVisibility(ViewUtilsKt2.visibilityOf(booleanFromInt));
            ViewUtilsKt2.setTextIfChanged(this.tvPrimaryText, string);
            ViewUtilsKt2.setTextIfChanged(this.tvSecondaryText, string4);
            this.tvSecondaryText.setVisibility(ViewUtilsKt2.visibilityOf(booleanFromInt2));
            ViewUtilsKt2.setTextIfChanged(this.tvTertiaryText, string2);
            // The tertiary view always gets visibilityOf(false), whatever tertiaryText holds.
            this.tvTertiaryText.setVisibility(ViewUtilsKt2.visibilityOf(false));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The mask is overwritten rather than ORed, so a pending bit 1 is replaced. Bit 2
            // alone still passes the & 3 test in executeBindings.
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 3 is handled. Any other id returns false, so the caller knows it was
        // not consumed.
        if (3 != i) {
            return false;
        }
        setData((CameraOptionsState) obj);
        return true;
    }

    public final void setData(CameraOptionsState cameraOptionsState) {
        this.data = cameraOptionsState;
        synchronized (this) {
            // The data bit is marked dirty before the rebind request, so executeBindings sees the
            // new state.
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}

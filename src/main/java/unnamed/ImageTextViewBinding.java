package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import com.zoho.backstage.R;

/**
 * Binding of layout onair_empty_state, the empty state of the room lists: it shows while the
 * state's signals is true, with the state's picture and its message (pending), and follows later
 * changes of both.
 */
public final class ImageTextViewBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.empty_state_image, 1);
        sViewsWithIds.put(R.id.empty_state_text, 2);
    }

    public final LinearLayout rootLayout;
    public final ImageView imageView;
    public final TextView textView;
    public PainterState state;
    public long mDirtyFlags = -1L;

    private final Observable.OnPropertyChangedCallback changed = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            synchronized (ImageTextViewBinding.this) {
                mDirtyFlags |= 1L;
            }
            requestRebind();
        }
    };

    public ImageTextViewBinding(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ImageTextViewBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        imageView = (ImageView) bindings[1];
        textView = (TextView) bindings[2];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setState(PainterState state) {
        if (this.state != null) {
            this.state.signals.removeOnPropertyChangedCallback(changed);
            if (this.state.pending != null) {
                this.state.pending.removeOnPropertyChangedCallback(changed);
            }
        }
        this.state = state;
        if (state != null) {
            state.signals.addOnPropertyChangedCallback(changed);
            if (state.pending != null) {
                state.pending.addOnPropertyChangedCallback(changed);
            }
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof PainterState) {
            setState((PainterState) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        PainterState state = this.state;
        boolean shown = state != null && state.signals.get();
        rootLayout.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (state != null) {
            imageView.setImageDrawable(state.drawable);
            Object message = state.pending == null ? null : state.pending.get();
            textView.setText(message == null ? null : message.toString());
        }
    }
}

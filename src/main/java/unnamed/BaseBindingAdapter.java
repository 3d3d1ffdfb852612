/*
 * RecyclerView adapter base that uses each position's layout resource id as its view type,
 * inflates a data binding for that layout and binds a per-position model into the layout's
 * viewModel variable. Subclasses supply only the layout id and the model for each position. The
 * lazily made disposable container is disposed when the adapter leaves its RecyclerView.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingAdapter<T> extends RecyclerView.Adapter {

    /**
     * Built on the first getValue and cast to CompositeDisposable on detach, so the supplier must
     * return one.
     */
    public final Lazy disposables = LazyKt.lazy(new SwitchProvider(23));

    @Override
    public final int getItemViewType(int i2) {
        // Returning the layout id means onCreateViewHolder gets it back as i2 and can inflate that
        // layout directly; for example, two layouts give two view types.
        return getLayoutIdForPosition(i2);
    }

    public abstract int getLayoutIdForPosition(int i2);

    public abstract T getViewModel(int i2);

    public void onAttach() {
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        onAttach();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (linearLayoutManager != null) {
            // Only a LinearLayoutManager is adjusted; any other layout manager is left as it is.
            linearLayoutManager.setRecycleChildrenOnDetach(true);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i2) {
        // Holders come from createBindingViewHolder, so this cast holds unless a subclass
        // overrides creation to return another holder type.
        bindViewHolder((BindingViewHolder) holder, i2);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i2) {
        return createBindingViewHolder(parent, i2);
    }

    public BindingViewHolder createBindingViewHolder(ViewGroup parent, int i2) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater viewInflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding inflateAndBind = DataBindingUtil.inflate(viewInflater, i2, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflateAndBind, "inflate(...)");
        return new BindingViewHolder(inflateAndBind);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        ((CompositeDisposable) this.disposables.getValue()).dispose();
    }

    public void bindViewHolder(BindingViewHolder holder, int i2) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ViewDataBinding binding = holder.binding;
        T viewModel = getViewModel(i2);
        // A null model skips both setting the variable and executePendingBindings, so the row
        // keeps its previous values.
        if (viewModel != null) {
            if (viewModel instanceof ContextualComponent
                    ? !LiveDataExtensions.setViewModel(binding, (ContextualComponent) viewModel)
                    : !binding.setVariable(3 /*BR.viewModel*/, viewModel)) {
                throw new IllegalStateException("Binding " + binding + " viewModel variable name should be 'viewModel'");
            }
            // Applies the new values at once, so a recycled row does not show the old item's data
            // for a frame.
            binding.executePendingBindings();
        }
    }
}

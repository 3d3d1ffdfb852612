/*
 * Base RecyclerView adapter that binds one view model per row through data binding. Subclasses
 * supply a layout id and a view model for each position, and the layout id doubles as the view
 * type. onCreateViewHolder inflates that layout, and onBindViewHolder sets the model on the
 * binding's viewModel variable. Each adapter also offers subclasses one lazily created
 * CompositeDisposable. Attaching to or detaching from a RecyclerView calls the onAttach and
 * onDetach hooks, and detaching clears that scope.
 */
package com.zoho.backstageandroid.commons.util;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

import com.zoho.backstageandroid.commons.BR;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public abstract class CommonsRecyclerBaseAdapter extends RecyclerView.Adapter {

	/**
	 * Created on the first getCompositeDisposable call and then kept for this adapter's life, so
	 * every caller of that method on one adapter shares the same CompositeDisposable.
	 */
	private final Lazy compositeDisposable$delegate = LazyKt.lazy(CommonsRecyclerBaseAdapter$compositeDisposable$2.INSTANCE);

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		// The cast holds because onCreateViewHolder only ever creates CommonsRecyclerViewHolder
		// instances.
		onBindViewHolder((CommonsRecyclerViewHolder) viewHolder, position);
	}

	public void onBindViewHolder(CommonsRecyclerViewHolder holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		Object viewModel = getViewModel(position);
		// A null view model binds nothing, and the holder's views are left as they were.
		if (viewModel == null) {
			return;
		}
		// setVariable returns false when the inflated layout declares no variable for
		// BR.viewModel, and that case is turned into an exception that names the binding.
		if (!holder.getBinding().setVariable(BR.viewModel, viewModel)) {
			throw new IllegalStateException("Binding " + holder.getBinding() + " viewModel variable name should be 'viewModel'");
		}
		// Runs the pending bindings now rather than on the next frame, so the row shows the new
		// data before RecyclerView measures it.
		holder.getBinding().executePendingBindings();
	}

	@Override
	public CommonsRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		// viewType is used as the layout resource id. This works because getItemViewType returns
		// getLayoutIdForPosition, so rows with the same layout also share recycled holders.
		ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
		Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
		return new CommonsRecyclerViewHolder(inflate);
	}

	public abstract Object getViewModel(int position);

	public abstract int getLayoutIdForPosition(int position);


	public final CompositeDisposable getCompositeDisposable() {
		return (CompositeDisposable) compositeDisposable$delegate.getValue();
	}

	@Override
	public int getItemViewType(int position) {
		return getLayoutIdForPosition(position);
	}


	public void onAttach() {
	}

	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
		onAttach();
		RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
		LinearLayoutManager linearLayoutManager = null;
		if (layoutManager instanceof LinearLayoutManager) {
			linearLayoutManager = (LinearLayoutManager) layoutManager;
		}
		if (linearLayoutManager == null) {
			return;
		}
		// Makes the layout manager hand its children to the recycled view pool when the
		// RecyclerView is detached from the window. Layout managers that are not
		// LinearLayoutManager or a subclass of it are left unchanged.
		linearLayoutManager.setRecycleChildrenOnDetach(true);
	}

	public void onDetach() {
		// Creates the scope first if nothing asked for it yet.
		// Cleared, not disposed: a ZRecyclerView sets the same adapter again when it is attached
		// again, and onAttach subscribes anew.
		getCompositeDisposable().clear();
	}

	public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
		Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
		onDetach();
	}
}

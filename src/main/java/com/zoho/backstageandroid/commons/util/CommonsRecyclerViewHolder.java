/*
 * Keeps the data binding of one row so the adapter can set its variables; the binding's root view
 * becomes the holder's item view.
 */
package com.zoho.backstageandroid.commons.util;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public class CommonsRecyclerViewHolder extends RecyclerView.ViewHolder {

	/**
	 * Set once in the constructor and never replaced, so a holder always belongs to the layout it
	 * was inflated with.
	 */
	private final ViewDataBinding binding;

	public CommonsRecyclerViewHolder(ViewDataBinding dataBinding) {
		super(dataBinding.getRoot());
		Intrinsics.checkNotNullParameter(dataBinding, "binding");
		binding = dataBinding;
	}

	public final ViewDataBinding getBinding() {
		return binding;
	}
}

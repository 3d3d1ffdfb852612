package com.zoho.backstageandroid.commons.util;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the binding so binding a row needs no lookup; the item view is the binding root.
 */
public class CommonsRecyclerViewHolder extends RecyclerView.ViewHolder {

	private final DataBindingUtil binding;

	public CommonsRecyclerViewHolder(DataBindingUtil dataBinding) {
		Intrinsics.checkNotNullParameter(dataBinding, "binding");
		super(dataBinding.getRoot());
		binding = dataBinding;
	}

	public final DataBindingUtil getBinding() {
		return binding;
	}
}

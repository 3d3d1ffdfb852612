/*
 * Base DiffUtil callback that stores the old and new lists and reports their sizes. It leaves the
 * item and content comparisons to subclasses, which read the lists through the getters.
 */
package com.zoho.backstageandroid.commons.util;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public abstract class DiffUtilBase<T> extends DiffUtil.Callback {
	
	private final List<T> oldList;
	private final List<T> newList;
	
	public DiffUtilBase(List<? extends T> mOldList, List<? extends T> mNewList) {
		super();
		Intrinsics.checkNotNullParameter(mOldList, "oldList");
		Intrinsics.checkNotNullParameter(mNewList, "newList");
		// The lists are kept by reference, not copied, so changing either list after construction
		// changes what the diff sees; the cast only widens the wildcard type.
		this.oldList = (List<T>) mOldList;
		this.newList = (List<T>) mNewList;
	}
	
	public final List<T> getOldList() {
		return this.oldList;
	}
	
	@Override
	public int getOldListSize() {
		return this.oldList.size();
	}
	
	public final List<T> getNewList() {
		return this.newList;
	}
	
	@Override
	public int getNewListSize() {
		return this.newList.size();
	}
	
}

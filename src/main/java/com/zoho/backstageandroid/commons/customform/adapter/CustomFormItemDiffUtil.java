package com.zoho.backstageandroid.commons.customform.adapter;

import com.zoho.backstageandroid.commons.util.DiffUtilBase;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Diff Util to load the ui items in the [RecyclerView.Adapter]
 *
 * @property oldList The older items in the adapter.
 * @property newList The new items that needs to be loaded
 *
 * @constructor Creates the CustomFormItemDiffUtil with old and new list
 */
public final class CustomFormItemDiffUtil extends DiffUtilBase<CustomFormItem> {
    public CustomFormItemDiffUtil(List<? extends CustomFormItem> oldList, List<? extends CustomFormItem> newList) {
        super(oldList, newList);
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
    }

    /**
     * Called by the [DiffUtil] to decide whether two items have the same data or not.
     * <p>
     * [DiffUtil] uses this information to detect if the contents of an item has
     * changed.
     * <p>
     * [DiffUtil] uses this method to check equality instead of {@link Object#equals(Object)}
     * so that you can change its behavior depending on your UI.
     * <p>
     * This method is called only if [.areItemsTheSame] returns {@code true}
     * for these items.
     *
     * @param oldItemPosition The index of one item in the old item list.
     * @param newItemPosition The index of one item in the new item list.
     *
     * @return True if the contents of the items at the given positions are the same, false otherwise.
     *
     * @see [DiffUtil]
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Compares with equals, and two null items count as equal. Rows are rebound only when the
        // item data differs.
        return Intrinsics.areEqual(getOldList().get(oldItemPosition), getNewList().get(newItemPosition));
    }

    /**
     * Called by the [DiffUtil] to decide whether two object represent the same custom form item or not.
     *
     * @param oldItemPosition The index of one item in the old item list.
     * @param newItemPosition The index of one item in the new item list.
     *
     * @return True if they represent the same item, false otherwise.
     *
     * @see [DiffUtil]
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        CustomFormItem mCustomFormItem = getOldList().get(oldItemPosition);
        CustomFormItem customFormItem = getNewList().get(newItemPosition);
        // Identity is the item's class alone. Any two items of the same subclass count as the same
        // item, so DiffUtil reports a changed or moved row rather than a removal plus an
        // insertion. Content differences are left to areContentsTheSame.
        return mCustomFormItem.getClass().equals(customFormItem.getClass());
    }
}

/*
 * Compares two channel lists for a list diff callback. Two channels are the same item when their
 * ids match, and have the same contents when their last-modified times match. A channel whose
 * other fields change without a new last-modified time therefore counts as unchanged.
 */
package com.zoho.backstage.model.discussions;

import com.zoho.backstage.room.entities.discussions.ChannelEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ListDiffCallback;

public final class ChannelDiffUtil extends ListDiffCallback {
    public ChannelDiffUtil(List<ChannelEntity> oldList, List<ChannelEntity> newList) {
        super(oldList, newList);
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // areEqual counts two null ids as equal, so two channels without ids are treated as the
        // same item.
        return Intrinsics.areEqual(((ChannelEntity)getOldList().get(oldItemPosition)).getId(), ((ChannelEntity)getNewList().get(newItemPosition)).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(((ChannelEntity)super.getOldList().get(oldItemPosition)).getLastModifiedTime(), ((ChannelEntity)super.getNewList().get(newItemPosition)).getLastModifiedTime());
    }

}

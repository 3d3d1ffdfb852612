/*
 * Compares items of an old and a new list for a list diff, with variant choosing the rules.
 * Variant 0 matches portal event entries by event id and compares contents with equals; variant 1
 * matches items of the same runtime class and compares with equals. Any other variant handles
 * event list rows of three kinds: error rows, visited events and a fixed row. areItemsTheSame
 * decides which rows are the same item; areContentsTheSame decides whether such a row looks
 * unchanged.
 */
package unnamed;

import com.zoho.backstage.room.entities.portalEventMeta.PortalEventMetaEntity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ListDiffCallback2 extends ListDiffCallback {
  public final int variant;

  public ListDiffCallback2(List oldList, List newList, int variant) {
    super(oldList, newList);
    this.variant = variant;
  }

  @Override // unnamed.ListDiffCallback
  public final boolean areItemsTheSame(int oldPosition, int newPosition) {
    switch (this.variant) {
      case 0:
        return Intrinsics.areEqual(((PortalEventMetaEntity) getOldList().get(oldPosition)).getEventId(), ((PortalEventMetaEntity) getNewList().get(newPosition)).getEventId());
      case 1:
        LevelProvider levelProvider = (LevelProvider) getOldList().get(oldPosition);
        LevelProvider levelProvider2 = (LevelProvider) getNewList().get(newPosition);
        // Same class is enough for identity, so two different items of one class count as one row
        // with changed contents.
        return levelProvider.getClass().equals(levelProvider2.getClass());
      default:
        EventListItem oldItem = (EventListItem) getOldList().get(oldPosition);
        EventListItem newItem = (EventListItem) getNewList().get(newPosition);
        // Error rows match when their codes are equal, e.g. codes 1 and 1 give true, 1 and 2
        // false; the contents check uses the same rule.
        if ((oldItem instanceof ErrorCodeHolder) && (newItem instanceof ErrorCodeHolder)) {
          if (((ErrorCodeHolder) oldItem).code != ((ErrorCodeHolder) newItem).code) {
            return false;
          }
          return true;
        } else if ((oldItem instanceof VisitedEventItem) && (newItem instanceof VisitedEventItem)) {
          // Visited events are the same item when their primary keys are equal.
          return Intrinsics.areEqual(((VisitedEventItem) oldItem).event.getPrimaryKey(), ((VisitedEventItem) newItem).event.getPrimaryKey());
        } else if (oldItem == FixedItem.INSTANCE && newItem == FixedItem.INSTANCE) {
          return true;
        } else {
          // Mismatched kinds, such as an error row against a visited event, are never the same
          // item.
          return false;
        }
    }
  }

  @Override // unnamed.ListDiffCallback
  public final boolean areContentsTheSame(int oldPosition, int newPosition) {
    switch (this.variant) {
      case 0:
        // Whole-object equals, with two nulls counting as equal.
        return Intrinsics.areEqual(getOldList().get(oldPosition), getNewList().get(newPosition));
      case 1:
        return Intrinsics.areEqual((LevelProvider) getOldList().get(oldPosition), (LevelProvider) getNewList().get(newPosition));
      default:
        EventListItem oldItem = (EventListItem) getOldList().get(oldPosition);
        EventListItem newItem = (EventListItem) getNewList().get(newPosition);
        if ((oldItem instanceof ErrorCodeHolder) && (newItem instanceof ErrorCodeHolder)) {
          if (((ErrorCodeHolder) oldItem).code != ((ErrorCodeHolder) newItem).code) {
            return false;
          }
          return true;
        } else if ((oldItem instanceof VisitedEventItem) && (newItem instanceof VisitedEventItem)) {
          // Only the last-updated value is compared, so other field changes under the same value
          // count as unchanged.
          if (((VisitedEventItem) oldItem).event.getLastUpdatedAt() != ((VisitedEventItem) newItem).event.getLastUpdatedAt()) {
            return false;
          }
          return true;
        } else if (oldItem == FixedItem.INSTANCE && newItem == FixedItem.INSTANCE) {
          return true;
        } else {
          return false;
        }
    }
  }
}

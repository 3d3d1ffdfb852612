/*
 * Two-argument function whose behaviour is chosen by kind. Kind 0 takes a list of portal event
 * entities and an EventFilter, keeps the entities whose status matches the filter, and returns
 * both lists with per-status counts in a SearchState. Every other kind null-checks both arguments
 * and returns the first one as a String.
 */
package unnamed;

import com.zoho.backstage.room.entities.portalEventMeta.PortalEventMetaEntity;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;

public final class PortalEventStatusFilter implements Function2 {

    /**
     * Selects the branch in invoke. Only 0 has its own case; any other value, negative included,
     * takes the default branch.
     */
    public final int kind;

    public PortalEventStatusFilter(int kind) {
        this.kind = kind;
    }

    // For kind 0, filters the list by the selected status and returns it along with the status counts.
    @Override
    public final Object invoke(Object value1, Object value2) {
        switch (kind) {
            case 0:
                // Checks if both parameters are not null.
                Intrinsics.checkNotNullParameter(value1, "value1");
                Intrinsics.checkNotNullParameter(value2, "value2");
                EventFilter otherTicketsFilter = (EventFilter) value2;
                // Elements are cast to PortalEventMetaEntity when read, so a list holding anything
                // else throws ClassCastException, in the count loop at the latest.
                List portalEventMetaEntities1 = (List) value1;

                // Ordinal 1 keeps status 0, ordinal 2 keeps status 1 and ordinal 3 keeps status 2.
                // An ordinal above 3 throws NoWhenBranchMatchedException.
                List filteredList;
                // Filters the list based on the selected status option.
                switch (otherTicketsFilter.ordinal()) {
                    // Ordinal 0 reuses the input list itself rather than a copy, so the filtered
                    // and unfiltered lists in the result are the same object.
                    case 0:
                        // Adds all the elements in the list.
                        filteredList = portalEventMetaEntities1;
                        break;
                    case 1:
                        List filteredList1 = new ArrayList();
                        for (Object portalEventMetaEntity : portalEventMetaEntities1) {
                            if (((PortalEventMetaEntity) portalEventMetaEntity).getStatus() == 0) {
                                filteredList1.add(portalEventMetaEntity);
                            }
                        }
                        filteredList = filteredList1;
                        break;
                    case 2:
                        List filteredList2 = new ArrayList();
                        for (Object portalEventMetaEntity : portalEventMetaEntities1) {
                            if (((PortalEventMetaEntity) portalEventMetaEntity).getStatus() == 1) {
                                filteredList2.add(portalEventMetaEntity);
                            }
                        }
                        filteredList = filteredList2;
                        break;
                    case 3:
                        List filteredList3 = new ArrayList();
                        for (Object portalEventMetaEntity : portalEventMetaEntities1) {
                            if (((PortalEventMetaEntity) portalEventMetaEntity).getStatus() == 2) {
                                filteredList3.add(portalEventMetaEntity);
                            }
                        }
                        filteredList = filteredList3;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                int totalCode = 0, totalActive = 0, totalClosed = 0, totalDeleted = 0;
                // Counts the events of the unfiltered list per local status.
                for (Object portalEventMetaEntity : portalEventMetaEntities1) {
                    // Statuses 0, 1 and 2 are counted as active, closed and deleted, and any other
                    // status is skipped. For statuses [0, 0, 1, 5] the counts are 2, 1 and 0.
                    int num = ((PortalEventMetaEntity) portalEventMetaEntity).getStatus();

                    if(num == 0) {
                        totalActive++;
                    } else if(num== 1) {
                        totalClosed++;
                    } else if(num== 2) {
                        totalDeleted++;
                    } else {
                        continue;
                    }
                }
                // The total sums only the three counted statuses, so in that example it is 3, not
                // the list size of 4. SearchState then receives the counts, the full input list
                // and the filtered list, in that order.
                totalCode = (totalActive + totalClosed + totalDeleted);

                // Encapsulates the status counts.
                SearchHeader counts = new SearchHeader(totalCode, totalActive, totalClosed, totalDeleted);

                // Returns the final result wrapped in a SearchState.
                return new SearchState(counts, portalEventMetaEntities1, filteredList);
            default:
                // Checks if both parameters are not null.
                Intrinsics.checkNotNullParameter(value1, "value1");
                // value2 is checked for null and otherwise unused. value1 must be a String, or the
                // cast below throws ClassCastException.
                Intrinsics.checkNotNullParameter(value2, "value2");

                // Returns string.
                return (String)value1;
        }
    }
}

/*
 * Combines a pair of event details and a session list with a second session list, drops any
 * session whose id was already seen, and passes the event details and the remaining sessions to
 * PortalDataRepository.merge with the stored owner.
 */
package unnamed;

import com.zoho.backstage.model.eventDetails.networkResponse.EventDetailsResponse;
import com.zoho.backstage.room.entities.attendeeSession.AttendeeSessionEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

public final class AttendeeMerger implements Function3 {
    public final PortalDataRepository owner;

    public AttendeeMerger(PortalDataRepository buildInfo) {
        this.owner = buildInfo;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        Intrinsics.checkNotNullParameter(o1, "value1");
        Intrinsics.checkNotNullParameter(o2, "value2");
        Intrinsics.checkNotNullParameter(o3, "value3");
        List list = (List) o3;
        String dataSessionId = (String) o2;
        Pair eventAndSessionData = (Pair) o1;
        EventDetailsResponse eventDetails = (EventDetailsResponse) eventAndSessionData.getFirst();
        // The pair's sessions come first, so when an id appears in both lists the pair's session
        // is kept and the one from the third argument is dropped.
        List attendeeSessions = CollectionsKt.plus((List) eventAndSessionData.getSecond(), list);
        HashSet check = new HashSet();
        ArrayList list2 = new ArrayList();
        int i = 0;
        int size = attendeeSessions.size();
        while (i < size) {
            Object element = attendeeSessions.get(i);
            i++;
            AttendeeSessionEntity it = (AttendeeSessionEntity) element;
            // HashSet.add returns false for an id it already holds, so with ids [1, 2] followed by
            // [2, 3] the result is [1, 2, 3], keeping the first id-2 session.
            if (check.add(it.getId())) {
                list2.add(element);
            }
        }
        return PortalDataRepository.merge(this.owner, eventDetails, list2);
    }
}

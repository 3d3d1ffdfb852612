package unnamed;

import com.zoho.backstage.R;
import com.zoho.backstage.room.entities.portalEventMeta.PortalEventMetaEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Stages of the search result. 26 flattens the SearchResultItem list into the events found (type 0
 * entries). The labeler (made with the search view) counts the events of each filter into the chip
 * labels and sets the empty-state message when a query found nothing.
 */
public final class StageCallback implements Function1 {
    public final int kind;
    public final VoiceSearchView viewModel;

    public StageCallback(int kind) {
        this.kind = kind;
        this.viewModel = null;
    }

    public StageCallback(VoiceSearchView viewModel) {
        this.kind = 0;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 26) {
            List<PortalEventMetaEntity> events = new ArrayList<>();
            for (Object item : (List) arg) {
                SearchResultItem result = (SearchResultItem) item;
                if (result.type == 0) {
                    events.addAll(Arrays.asList((PortalEventMetaEntity[]) result.data));
                }
            }
            return events;
        }
        List<PortalEventMetaEntity> events = (List<PortalEventMetaEntity>) arg;
        // Status codes of PortalEventMetaEntity: 0 live, 1 upcoming, 2 completed.
        int live = 0;
        int upcoming = 0;
        int completed = 0;
        for (PortalEventMetaEntity event : events) {
            if (event.getStatus() == 0) {
                live++;
            } else if (event.getStatus() == 1) {
                upcoming++;
            } else {
                completed++;
            }
        }
        viewModel.allCountText.set(viewModel.countLabel(EventFilter.ALL, events.size(), events.isEmpty()));
        viewModel.liveCountText.set(viewModel.countLabel(EventFilter.LIVE, live, live == 0));
        viewModel.upcomingCountText.set(viewModel.countLabel(EventFilter.UPCOMING, upcoming, upcoming == 0));
        viewModel.completedCountText.set(viewModel.countLabel(EventFilter.COMPLETED, completed, completed == 0));
        Object query = viewModel.queryText.get();
        boolean searched = query != null && query.toString().trim().length() > 0;
        viewModel.searchText.set(searched && events.isEmpty() ? viewModel.context.getString(R.string.no_events_found) : "");
        return events;
    }
}

package unnamed;

import java.util.List;

/**
 * Base of the DAOs whose rows belong to one event. The event-details sync removes the rows the
 * server no longer lists with deleteByEventExcept, or all of an event's rows with deleteByEvent.
 */
public abstract class VenueDao extends BaseDao {

    public abstract void deleteByEvent(String eventId);

    public abstract void deleteByEventExcept(String eventId, List ids);
}

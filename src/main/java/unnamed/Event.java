/*
 * Immutable pair of a required payload and a priority, compared and hashed by both values.
 */
package unnamed;

public final class Event {
    public final Object payload;
    public final EventPriority priority;

    public Event(Object payload, EventPriority priority) {
        // Only the payload is checked for null; the priority is stored as given.
        if (payload != null) {
            this.payload = payload;
            this.priority = priority;
            return;
        }
        throw new NullPointerException("Null payload");
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Event) {
            Event event = (Event) obj;
            if (this.payload.equals(event.payload) && this.priority.equals(event.priority)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The payload hash is XORed into the constant 1000003*1000003 and multiplied by 1000003,
        // then the priority hash is XORed in; the int arithmetic wraps on overflow.
        int hashCode = ((1000003 * 1000003) ^ this.payload.hashCode()) * 1000003;
        return this.priority.hashCode() ^ hashCode;
    }

    public final String toString() {
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + "}";
    }
}

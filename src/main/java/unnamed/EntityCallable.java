package unnamed;

import com.zoho.backstage.room.entities.visitedEvent.VisitedEventEntity;

import java.util.concurrent.Callable;

/**
 * kind selects what call returns; 13 reads a visited event's name from the database, so it must
 * run off the main thread.
 */
public final class EntityCallable implements Callable {
    public final int kind;
    public final Object target;

    public EntityCallable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 13:
                return ((VisitedEventEntity) target).getEventName();
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}

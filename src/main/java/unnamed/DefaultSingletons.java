/*
 * Holds one SchedulerPool, created when the class loads and shared through a static final field.
 */
package unnamed;

public abstract class DefaultSingletons {
    public static final SchedulerPool sharedInstance = new SchedulerPool();
}

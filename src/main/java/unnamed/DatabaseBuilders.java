/*
 * Two static helpers: one rejects a blank database name before creating a builder, and the other
 * runs a build step against a new callback and returns the result linked to it.
 */
package unnamed;

import android.content.Context;

public abstract class DatabaseBuilders {
    public static final DatabaseBuilder databaseBuilder(Context context, Class type, String name) {
        if (TextChecks.isBlank(name)) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        return new DatabaseBuilder(context, type, name);
    }

    public static BuildResult build(BuildStep step) {
        TorchCallback callback = new TorchCallback();
        callback.deferred = new DeferredValue();
        BuildResult result = new BuildResult(callback);
        callback.result = result;
        callback.tag = step.getClass();
        try {
            // The tag stays the step's class unless attach returns non-null; an exception fails
            // the result instead of escaping.
            Object o = step.attach(callback);
            if (o != null) {
                callback.tag = o;
            }
        } catch (Exception e) {
            result.delegate.fail(e);
        }
        return result;
    }
}

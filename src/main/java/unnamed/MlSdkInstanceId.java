/*
 * Supplies a random id that stays fixed per app data store, saved in shared preferences. COMPONENT
 * registers this class with dependencies on MlContext and Context and an IndexedFactory(3)
 * factory.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

public final class MlSdkInstanceId {
    public static final ComponentSpec COMPONENT;
    public final Context context;

    static {
        ComponentSpecBuilder builder = ComponentSpec.builder(MlSdkInstanceId.class);
        builder.add(new DependencySpec(1, 0, MlContext.class));
        builder.add(new DependencySpec(1, 0, Context.class));
        builder.factory = new IndexedFactory(3);
        COMPONENT = builder.build();
    }

    public MlSdkInstanceId(Context context) {
        this.context = context;
    }

    // returns the stored instance id, creating and storing one on first use
    public final synchronized String getInstanceId() {
        String string = this.context.getSharedPreferences("com.google.mlkit.internal", 0).getString("ml_sdk_instance_id", null);
        if (string != null) {
            return string;
        }
        String uuid = UUID.randomUUID().toString();
        // apply writes to disk in the background, but the in-memory preferences update at once, so
        // the next read sees this id.
        this.context.getSharedPreferences("com.google.mlkit.internal", 0).edit().putString("ml_sdk_instance_id", uuid).apply();
        return uuid;
    }
}

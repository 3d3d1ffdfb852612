/*
 * Caches one state stream per Context that follows the global animator duration scale setting, and
 * reads the composition parent a View keeps in a tag. The cache is a static map guarded by its own
 * lock.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.zoho.backstage.R;

import java.util.LinkedHashMap;

public abstract class RecomposerHolder {
    public static final LinkedHashMap recomposers = new LinkedHashMap<>();

    // Returns the cached stream of the animator duration scale for the context, creating it on first use.
    public static final StateStream getRecomposer(Context context) {
        LinkedHashMap map = recomposers;
        StateStream stream;
        // Lookup and insert share one lock, so concurrent calls for the same context get the same
        // stream.
        synchronized (map) {
            Object cached = map.get(context);
            if (cached == null) {
                ContentResolver contentResolver = context.getContentResolver();
                Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                EventChannel channel = ChannelFactory.create(-1, 6, null);
                Handler handler = Handler.createAsync(Looper.getMainLooper());
                AnimationScaleObserver observer = new AnimationScaleObserver(channel, handler);
                AnimationScaleProducer producer = new AnimationScaleProducer(contentResolver, uriFor, observer, channel, context, null);
                // The stream starts from the current setting, or 1.0 when it's unset, and is
                // shared in the main coroutine scope.
                cached = StreamSharing.toStateStream(new ProducerFlow(producer), CoroutineScopes.mainScope(), SharingPolicy.of(3),
                        Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F));
                // Entries are never removed, so each Context passed here stays referenced by the
                // map.
                map.put(context, cached);
            }
            stream = (StateStream) cached;
        }
        return stream;
    }

    public static final CompositionParent getCompositionContext(View view) {
        // A missing tag, or a tag of another type, gives null.
        Object compositionContext = view.getTag(R.id.androidx_compose_ui_view_composition_context);
        if (compositionContext instanceof CompositionParent) {
            return (CompositionParent) compositionContext;
        } else {
            return null;
        }
    }
}

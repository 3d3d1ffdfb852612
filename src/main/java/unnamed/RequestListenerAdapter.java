package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.functions.Function1;

/**
 * An image load's listener made of two functions: onReady gets the loaded resource, onFailed the
 * load's exception (null when Glide gives none). Neither consumes the event, so the target is
 * still updated.
 */
public final class RequestListenerAdapter implements RequestListener<Object> {
    public final Function1 onReady;
    public final Function1 onFailed;

    public RequestListenerAdapter(Function1 onReady, Function1 onFailed) {
        this.onReady = onReady;
        this.onFailed = onFailed;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
        this.onFailed.invoke(e);
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
        this.onReady.invoke(resource);
        return false;
    }
}

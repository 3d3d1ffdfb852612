/*
 * Glide DataFetcher that loads a resource by id in one of three forms, chosen by request.kind: 0
 * gives an AssetFileDescriptor, 1 gives a themed Drawable, and any other value gives a raw
 * InputStream. getDataClass, loadData and cleanup switch on the same kind, so the reported class,
 * the opened object and the way it is closed stay matched. A missing resource goes to
 * onLoadFailed.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceFetcher implements DataFetcher {
    public Object loaded; // InputStream, AssetFileDescriptor, or Drawable
    public final Resources.Theme theme; // Only used for Drawable
    public final Resources resources;
    public final ResourceRequest request;
    public final int resId;

    public ResourceFetcher(Resources.Theme theme, Resources resources, ResourceRequest request, int resId) {
        this.theme = theme;
        this.resources = resources;
        this.request = request;
        this.resId = resId;
    }

    @Override
    public Class<?> getDataClass() {
        // Must mirror the switch in loadData, or Glide receives data of a different class than
        // declared here.
        switch (this.request.kind) {
            case 0:
                return AssetFileDescriptor.class;
            case 1:
                return Drawable.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public int getDataSource() {
        return 1;
    }

    @Override
    public void cleanup() {
        // Null if loadData never ran or failed, so there is nothing to close.
        if (this.loaded != null) {
            try {
                switch (this.request.kind) {
                    case 0:
                        ((AssetFileDescriptor) this.loaded).close();
                        break;
                    case 1:
                        // A drawable holds nothing that needs closing
                        break;
                    default:
                        ((InputStream) this.loaded).close();
                        break;
                }
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public void loadData(Priority priority, DataCallback callback) {
        try {
            ResourceRequest request = this.request;
            Resources.Theme theme = this.theme;
            Resources resources = this.resources;
            int i = this.resId;
            Object data;
            switch (request.kind) {
                case 0:
                    data = resources.openRawResourceFd(i);
                    break;
                case 1:
                    Context context = request.context;
                    data = DrawableLoader2.loadDrawable(context, context, i, theme);
                    break;
                default:
                    data = resources.openRawResource(i);
                    break;
            }
            // Stored before the callback runs so that cleanup can close it afterwards.
            this.loaded = data;
            callback.onDataReady(data);
        } catch (Resources.NotFoundException e) {
            callback.onLoadFailed(e);
        }
    }
}

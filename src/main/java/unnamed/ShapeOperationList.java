/*
 * Holds a list of entries that is read two ways: applyToPath treats them as CompositeListener trim
 * settings, while getHandlerFor treats them as TypedEntry type-to-handler mappings. An instance
 * must hold only the kind its callers expect, or the casts fail. Every value of kind produces the
 * same empty list.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;

public final class ShapeOperationList {
    public final ArrayList entries;

    public ShapeOperationList(int kind) {
        switch (kind) {
            case 1:
                this.entries = new ArrayList();
                break;
            case 2:
                this.entries = new ArrayList();
                break;
            default:
                this.entries = new ArrayList();
        }

    }

    public void applyToPath(Path path) {
        ArrayList entries = this.entries;

        // Walks the entries from last to first. Each non-null listener that is not enabled trims
        // the path, with first and second divided by 100 and third by 360; for example, 25, 75 and
        // 90 become 0.25, 0.75 and 0.25.
        for (int index = entries.size() - 1; index >= 0; --index) {
            CompositeListener listener = (CompositeListener) entries.get(index);
            ObjectPool pool = GraphicsUtils.measureHolder;
            if (listener != null && !listener.enabled) {
                GraphicsUtils.trimPath(path, listener.first.floatValue() / 100.0F, listener.second.floatValue() / 100.0F, listener.third.floatValue() / 360.0F);
            }
        }

    }

    public TypeHandler getHandlerFor(Class type) {
        // Synchronized on this instance; returns the first entry whose type equals or is a
        // supertype of the requested class, so the order of entries decides ties, and returns null
        // when none matches.
        synchronized (this) {
            int size = this.entries.size();

            for (int index = 0; index < size; ++index) {
                TypedEntry entry = (TypedEntry) this.entries.get(index);
                if (entry.type.isAssignableFrom(type)) {
                    return entry.handler;
                }
            }

            return null;
        }
    }
}

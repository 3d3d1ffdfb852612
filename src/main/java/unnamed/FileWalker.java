/*
 * Supplies iterators over a stored source and parameter, and kind chooses the iterator type. The
 * File constructor sets kind 0 and a bottom-up walk direction, the IterableSource constructor sets
 * kind 2 and keeps a transform, and the general constructor takes the kind explicitly.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;
import kotlin.jvm.internal.Lambda;

public final class FileWalker implements IterableSource {
    public final Object source;

    public final Object parameter;

    public final int kind;

    public FileWalker(Object snekInstance, Transform data, int i) {
        this.kind = i;
        this.source = snekInstance;
        this.parameter = data;
    }

    public FileWalker(File file) {
        this.kind = 0;
        WalkDirection direction = WalkDirection.BOTTOM_UP;
        this.source = file;
        this.parameter = direction;
    }

    public FileWalker(IterableSource pyConnection, Transform function1) {
        this.kind = 2;
        this.source = pyConnection;
        this.parameter = (Lambda) function1;
    }

    @Override
    public final Iterator iterator() {
        // Kinds 0 and 2 both use WalkIterator through different constructors. Kind 1 gets a
        // MappedIterator, and any other kind gets a FilteredIterator.
        switch (this.kind) {
            case 0:
                return new WalkIterator(this);
            case 1:
                return new MappedIterator(this);
            case 2:
                return new WalkIterator(this, (byte) 0);
            default:
                return new FilteredIterator(this);
        }
    }
}

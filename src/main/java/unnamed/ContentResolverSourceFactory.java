/*
 * Factory that holds a ContentResolver and an observeChanges flag and passes itself to each new
 * ContentObserverImpl. All three branches of create build the same kind of observer from this
 * factory, so the value of kind doesn't change the result.
 */
package unnamed;

import android.content.ContentResolver;

public final class ContentResolverSourceFactory implements ContentObserverFactory {
    public final int kind;

    public final ContentResolver resolver;
    public final boolean observeChanges;

    public ContentResolverSourceFactory(ContentResolver contentResolver, boolean observeChanges, int kind) {
        this.kind = kind;
        this.resolver = contentResolver;
        this.observeChanges = observeChanges;
    }

    @Override
    public final ContentObserver create(ObserverScope scope) {
        switch (this.kind) {
            case 0:
                return new ContentObserverImpl(this);
            case 1:
                return new ContentObserverImpl(this);
            default:
                return new ContentObserverImpl(this);
        }
    }
}

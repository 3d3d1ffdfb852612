package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

/**
 * The behavior depends on kind. Kind 0 wraps a decoder and Resources, kind 1 handles
 * android.resource URIs, and any other kind decodes streams with ImageDownsampler.
 */
public final class ResourceModelLoader implements DataDecoder {
    public final int kind;
    public final Object delegate;
    public final Object extra;

    public ResourceModelLoader(Object obj, int kind, Object extra) {
        this.kind = kind;
        this.delegate = obj;
        this.extra = extra;
    }

    public ResourceModelLoader(Resources resources, DataDecoder decoder) {
        this.kind = 0;
        this.extra = resources;
        this.delegate = decoder;
    }

    @Override
    public final boolean handles(Object delegate, OptionsKey optionsKey) throws IOException {
        switch (kind) {
            case 0:
                return ((DataDecoder) this.delegate).handles(delegate, optionsKey);
            case 1:
                return "android.resource".equals(((Uri) delegate).getScheme()); // returns true if android.resource
            default:
                InputStream inputStream = (InputStream) delegate;
                // Stream kinds accept every input.
                return true;
        }
    }

    @Override
    public final DecodedResource decode(Object obj, int i, int i2, OptionsKey optionsKey) throws IOException {
        switch (kind) {
            case 0:
                DecodedResource split = ((DataDecoder) this.delegate).decode(obj, i, i2, optionsKey);
                Resources resources = (Resources) this.extra;
                // A null result from the wrapped decoder passes through as null.
                if (split == null) {
                    return null;
                }
                return new LazyDrawableResource(resources, split);
            case 1:
                Uri uri = (Uri) obj;
                DecodedResource c = ((UriDrawableDecoder) this.delegate).decodeUri(uri, optionsKey);
                LazyDrawableResource lazyResource;
                // A null decode passes through. Otherwise the drawable is converted at the
                // requested width and height.
                if (c == null) {
                    lazyResource = null;
                } else {
                    Drawable drawable = (Drawable) ((DrawableHolder) c).get();
                    lazyResource = DrawableConverter.convert((BitmapCache) this.extra, drawable, i, i2);
                }
                return lazyResource;
            default:
                InputStream inputStream = (InputStream) obj;
                Source source;
                boolean divider = false;
                // A Source passed in is used as is and never released here. Only a wrapper created
                // here is released.
                if (inputStream instanceof Source) {
                    source = (Source) inputStream;
                } else {
                    source = new Source(inputStream, (BytePool) this.extra);
                    divider = true;
                }
                ArrayDeque arrayDeque = SourceInputStream.pool;
                SourceInputStream sourceInputStream;
                // The SourceInputStream pool is shared, so polling and offering are synchronized.
                synchronized (arrayDeque) {
                    sourceInputStream = (SourceInputStream) arrayDeque.poll();
                }
                SourceInputStream sourceInputStream2 = sourceInputStream;
                if (sourceInputStream == null) {
                    sourceInputStream2 = new SourceInputStream();
                }
                sourceInputStream2.source = source;
                MarkLimitedStream markStream = new MarkLimitedStream(sourceInputStream2);
                ClipRoundedCornersOption clipRoundedCornersOption = new ClipRoundedCornersOption(source, 16, sourceInputStream2);
                try {
                    ImageDownsampler downsampler = (ImageDownsampler) this.delegate;
                    return downsampler.decode(new CacheConfig(markStream, downsampler.parsers, downsampler.arrayPool), i, i2, optionsKey, clipRoundedCornersOption);
                } finally {
                    // Fields are cleared before the stream goes back to the pool, so the next user
                    // sees no previous source or error.
                    sourceInputStream2.lastError = null;
                    sourceInputStream2.source = null;
                    synchronized (arrayDeque) {
                        // The stream returns to the pool even when decoding throws.
                        arrayDeque.offer(sourceInputStream2);
                    }
                    if (divider) {
                        source.release();
                    }
                }
        }
    }
}

/*
 * Immutable holder for raw media bytes with their MIME type, a list of entries, a label and pixel
 * dimensions, plus one mutable slot for a cached result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MediaPayload {

    public final byte[] data;
    public final String mimeType;
    public final List entries;
    public final String label;
    public final int width;
    public final int height;
    /**
     * Not set by either constructor, so it is null until assigned.
     */
    public Object cachedResult;
    public MediaPayload(byte[] data, String mimeType, ArrayList entries, String label) {
        // Passes -1 for both height and width to mean that no size is known.
        this(data, mimeType, (List)entries, label, -1, -1);
    }

    /**
     * Height comes before width in this parameter list, even though the fields are assigned width
     * first.
     */
    public MediaPayload(byte[] data, String mimeType, List entries, String label, int height, int width) {
        this.data = data;
        this.mimeType = mimeType;
        this.entries = entries;
        this.label = label;
        this.width = width;
        this.height = height;
    }
}

package unnamed;

import com.journeyapps.barcodescanner.SourceData;

/**
 * Holds one SourceData reference, fixed at construction and never reassigned.
 */
public final class SourceHolder2 {

    public final SourceData source;

    public SourceHolder2(SourceData source) {
        this.source = source;
    }
}

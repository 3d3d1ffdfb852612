/*
 * Holds one barcode-scanner SourceData in a final field, set once when constructed.
 */
package unnamed;

import com.journeyapps.barcodescanner.SourceData;

public final class SourceDataHolder {

    public final SourceData source;

    public SourceDataHolder(SourceData source) {
        this.source = source;
    }
}

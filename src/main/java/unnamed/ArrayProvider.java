/*
 * Supplies a Feature array given at construction as the descriptors of a DescriptorProvider.
 */
package unnamed;

public final class ArrayProvider implements DescriptorProvider {
    public final int index;
    public final Feature[] items;

    public ArrayProvider(Feature[] items, int index) {
        this.index = index;
        this.items = items;
    }

    @Override
    public final Feature[] getDescriptors() {
        // Both branches return the constructor's items array whatever index holds, and they return
        // the array itself, so callers share it with this object.
        switch (this.index) {
            case 0:
                {
                    Feature[] empty = FeatureArrays.EMPTY;
                    return items;
                }
            default:
                {
                    Feature[] empty = FeatureArrays.EMPTY;
                    return items;
                }
        }
    }
}

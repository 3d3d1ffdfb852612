/*
 * Exposes an array of Descriptor objects through one getter.
 */
package unnamed;

public interface DescriptorProvider {
    Descriptor[] getDescriptors();
}

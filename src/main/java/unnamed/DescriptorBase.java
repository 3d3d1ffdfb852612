/*
 * Abstract TypeAdapter whose subclasses must supply another TypeAdapter as their descriptor.
 */
package unnamed;

public abstract class DescriptorBase extends TypeAdapter {
    public abstract TypeAdapter descriptor();
}

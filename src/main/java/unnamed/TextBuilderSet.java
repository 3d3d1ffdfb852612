/*
 * Bundles three reusable StringBuilders for key, value and text.
 */
package unnamed;

public final class TextBuilderSet extends BuilderBase {
    public final StringBuilder keyBuilder = new StringBuilder();
    public final StringBuilder valueBuilder = new StringBuilder();
    public final StringBuilder textBuilder = new StringBuilder();

    public TextBuilderSet() {
        super(1);
    }

    /**
     * Clears all three builders in place and returns this, so the cleared instance can be reused
     * in a call chain.
     */
    @Override
    public final BuilderBase reset() {
        BuilderBase.clear(this.keyBuilder);
        BuilderBase.clear(this.valueBuilder);
        BuilderBase.clear(this.textBuilder);
        return this;
    }
}

/*
 * Session listener that owns one ShortBuilder, created with each instance.
 */
package unnamed;

public final class BuilderHolder extends Pj0 implements SessionListener {
    public final ShortBuilder builder;

    public BuilderHolder() {
        this.builder = new ShortBuilder();
    }
}

/*
 * Singleton handler whose accept always throws what ErrorFactory.create builds from the code, not
 * using message; class initialization first runs a ChainBuilder chain of three ChainNode links.
 */
package unnamed;

public final class UnsupportedCallbackA implements ExceptionHandler2 {

    public static final UnsupportedCallbackA INSTANCE =
            new UnsupportedCallbackA();

    static {
        ChainBuilder.finish(ChainBuilder.link(ChainNode.class, ChainBuilder.tag(ChainBuilder.link(ChainNode.class, ChainBuilder.tag(ChainBuilder.link(ChainNode.class, new ChainRoot(1)), 2)), 3)));
    }

    @Override
    public void accept(Object code, Object message) {
        throw ErrorFactory.create(code);
    }
}

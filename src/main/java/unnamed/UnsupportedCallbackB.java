/*
 * Singleton handler whose accept always throws what ErrorFactory.create builds from the code;
 * class initialization first runs a two-link ChainBuilder chain of ChainNode.
 */
package unnamed;

public final class UnsupportedCallbackB implements ExceptionHandler2 {

    public static final UnsupportedCallbackB INSTANCE =
            new UnsupportedCallbackB();

    static {
        ChainBuilder.finish(ChainBuilder.link(ChainNode.class, ChainBuilder.tag(ChainBuilder.link(ChainNode.class, new ChainRoot(1)), 2)));
    }

    @Override
    public void accept(Object code, Object message) {
        throw ErrorFactory.create(code);
    }
}

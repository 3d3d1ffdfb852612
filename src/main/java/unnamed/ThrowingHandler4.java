/*
 * Singleton ExceptionHandler2 whose handle ignores its second argument and throws the error
 * ErrorFactory.create builds from the first. Loading the class also registers a nested ClassRef
 * chain with StringUtils4.
 */
package unnamed;

public final class ThrowingHandler4 implements ExceptionHandler2 {
    public static final ThrowingHandler4 INSTANCE;

    static {
        Class<ClassRef> c = ClassRef.class;
        ThrowingHandler4 handler = new ThrowingHandler4();
        INSTANCE = handler;

        Class<ClassRef> c1 = ClassRef.class;
        StringUtils4.register( StringUtils4.chain( ClassRef.class, StringUtils4.step(
                StringUtils4.chain( c1, StringUtils4.step( StringUtils4.chain( c, new ClassChainStep( 1 ) ), 2 ) ),
                3 ) ) );
    }

    @Override
    public final void handle( Object obj, Object obj2 )
    {
        throw ErrorFactory.create( obj );
    }
}

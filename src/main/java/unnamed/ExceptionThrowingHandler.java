/*
 * A shared error consumer whose throwError throws the exception ErrorFactory makes from the first
 * argument and ignores the second.
 */
package unnamed;

public final class ExceptionThrowingHandler implements ErrorConsumer {

    public static final ExceptionThrowingHandler INSTANCE = new ExceptionThrowingHandler();

    static {
        Class<MarkerAnnotation> c = MarkerAnnotation.class;
        // Runs once when the class loads, registering MarkerAnnotation entries nested seven deep.
        StringUtils4.register(StringUtils4.entry(MarkerAnnotation.class, StringUtils4.withIndex(StringUtils4.entry(c, StringUtils4.withIndex(StringUtils4.entry(c, StringUtils4.withIndex(StringUtils4.entry(c, StringUtils4.withIndex(StringUtils4.entry(c, StringUtils4.withIndex(StringUtils4.entry(c, StringUtils4.withIndex(StringUtils4.entry(c, new OrdinalValue(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override // unnamed.ErrorConsumer
    public final void throwError(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}

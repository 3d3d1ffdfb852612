/*
 * Abstract q90 subclass whose first constructor supplies ys.NO_RECEIVER and moves flags ahead of
 * owner before delegating. The second passes everything through.
 */
package unnamed;

public abstract class r90 extends q90 {
    public r90(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, flags, owner, ys.NO_RECEIVER, name, signature);
    }

    public r90(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}

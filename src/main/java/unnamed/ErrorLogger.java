/*
 * Error handler keyed on an NG whose G method prints the stack trace only when kind is 0 and
 * ignores the error otherwise.
 */
package unnamed;

public final class ErrorLogger extends c0 implements RG {
    public final int kind;

    public ErrorLogger(NG key, int kind) {
        super(key);
        this.kind = kind;
    }

    public ErrorLogger(N01 source) {
        super(C62.Q);
        // Ignores its argument and always uses key C62.Q with kind 2.
        this.kind = 2;
    }

    private final void onCancelled(Throwable th) {
    }

    private final void onCompleted(Throwable th) {
    }

    @Override
    public final void G(Throwable th) {
        switch (kind) {
            case 0:
                int i = fW.g;
                th.printStackTrace();
                break;
            default:
                break;
        }
    }
}

/*
 * Final exception subclass whose three constructors pass their int, String and Throwable arguments
 * unchanged to UnreachableBranchException.
 */
package unnamed;

public final class CodedException2 extends UnreachableBranchException
{
    public CodedException2(final int n, final String s, final Throwable t) {
        super(n, s, t);
    }

    public CodedException2(final int n, final Throwable t) {
        super(n, t);
    }

    public CodedException2(final String s, final int n) {
        super(s, n);
    }
}

/*
 * Provides two shared continuations that differ only by kind. COMPLETED (kind 0) throws
 * IllegalStateException on context access and on resumption. EMPTY (kind 1) returns iT.N as its
 * context and ignores any result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation COMPLETED = new EmptyContinuation(0);
    public static final EmptyContinuation EMPTY = new EmptyContinuation(1);
    public final int kind;

    public EmptyContinuation(int kind) {
        this.kind = kind;
    }

    private final void discard(Object state) {}

    @Override
    public final OG getContext() {
        // Any kind other than 0 takes the default branch, here and in resumeWith and toString.
        switch (kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return iT.N;
        }
    }

    @Override
    public final void resumeWith(Object result) {
        switch (kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return;
        }
    }

    @Override
    public String toString() {
        // COMPLETED prints the completion message; other kinds use Object's default text.
        switch (kind) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}

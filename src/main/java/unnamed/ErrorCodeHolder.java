/*
 * Holds an immutable integer code as one kind of ResultState.
 */
package unnamed;

public final class ErrorCodeHolder extends ResultState {
    public final int code;

    public ErrorCodeHolder(int code) {
        this.code = code;
    }
}

/*
 * Adds nothing to ResponseHolder and only forwards the ApiResponse to its constructor.
 */
package unnamed;

public final class WrappedSource extends ResponseHolder {
    public WrappedSource(ApiResponse apiResponse) {
        super(apiResponse);
    }
}

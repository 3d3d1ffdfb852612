/*
 * Pairs a raw response with either a parsed body or an error body. The static error factory builds
 * the failure case and rejects a successful raw response, and toString shows only the raw
 * response.
 */
package unnamed;

public final class ApiResponse<T> {

    public static <T> ApiResponse<T> error(ResponseBody bodyReader, Response rawResponse) {
        Preconditions4.checkNotNull(bodyReader, "body == null");
        if (rawResponse.isSuccessful) {
            throw new IllegalArgumentException("rawResponse should not be successful response");
        }
        // An error response carries a null body, so only errorBody holds content.
        return new ApiResponse<>(rawResponse, null, bodyReader);
    }

    public final Response rawResponse;
    public final T body;
    public final ResponseBody errorBody;

    public ApiResponse(Response rawResponse, T body, ResponseBody errorBody) {
        this.rawResponse = rawResponse;
        this.body = body;
        this.errorBody = errorBody;
    }

    @Override
    public final String toString() {
        return rawResponse.toString();
    }
}

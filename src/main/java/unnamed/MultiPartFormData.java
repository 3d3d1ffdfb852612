package unnamed;

/**
 * The multipart body of a request to the analytics SDK's server (AppticsRequestBuilder.multipart). No
 * caller in the build sets one yet, so NetworkClient sends only text bodies.
 */
public final class MultiPartFormData {
}

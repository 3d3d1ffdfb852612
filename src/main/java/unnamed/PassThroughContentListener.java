/*
 * Receives content by returning each payload unchanged, as the same object.
 */
package unnamed;

public final class PassThroughContentListener implements OnReceiveContentListener {
    @Override
    public final ContentPayload onReceiveContent(ContentPayload contentPayload) {
        return contentPayload;
    }
}

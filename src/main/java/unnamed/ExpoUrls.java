package unnamed;

/**
 * Addresses of the event's expo resources (the booth materials' files).
 */
public final class ExpoUrls {
    private ExpoUrls() {
    }

    /**
     * The file of an expo resource, under the portal that holds the event.
     */
    public static String downloadUrl(String resourceId, String portalId) {
        return ServerConfig.getInstance().getBaseUrl() + "public/portals/" + portalId + "/expoResources/" + resourceId;
    }
}

package unnamed;

import com.zoho.backstage.model.EventData;

import okhttp3.HttpUrl;

/**
 * Addresses of album resources on the event server.
 */
public final class GalleryUrls {
    public static final GalleryUrls INSTANCE = new GalleryUrls();

    private GalleryUrls() {
    }

    /**
     * public/portals/{portalId}/albumResources/{id}?albumId=..., with type=thumbnail for the small
     * image.
     */
    public final String getResourceUrl(String id, String albumId, boolean thumbnail) {
        HttpUrl.Builder builder = HttpUrl.get(AppConfig.baseUrl()).newBuilder();
        builder.addPathSegment("public");
        builder.addPathSegment("portals");
        builder.addPathSegment(EventData.getInstance().getPortalId());
        builder.addPathSegment("albumResources");
        builder.addPathSegment(id);
        builder.addQueryParameter("albumId", albumId);
        if (thumbnail) {
            builder.addQueryParameter("type", "thumbnail");
        }
        return builder.build().toString();
    }
}

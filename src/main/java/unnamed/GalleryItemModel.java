package unnamed;

import com.zoho.backstage.gallery.fullScreen.GalleryFullscreen;
import com.zoho.backstage.room.entities.gallery.GalleryEntity;

/**
 * The item shown on the full-screen gallery, with its album and the album's thumbnail address.
 */
public final class GalleryItemModel extends BaseGalleryItemModel {
    public final GalleryFullscreen activity;
    public final String albumId;
    public final String thumbnailUrl;

    public GalleryItemModel(GalleryFullscreen activity, GalleryEntity item, String albumId, String thumbnailUrl) {
        super(item);
        this.activity = activity;
        this.albumId = albumId;
        this.thumbnailUrl = thumbnailUrl;
    }
}

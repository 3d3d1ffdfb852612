package unnamed;

import com.zoho.backstage.room.entities.gallery.GalleryEntity;

/**
 * Model of one gallery item as shown on a screen: the stored item.
 */
public class BaseGalleryItemModel {
    public final GalleryEntity item;

    public BaseGalleryItemModel(GalleryEntity item) {
        this.item = item;
    }
}

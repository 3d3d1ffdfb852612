package unnamed;

import com.zoho.backstage.activity.BoothInfoActivity;
import com.zoho.backstage.model.onAir.expo.BoothMaterials;
import com.zoho.backstage.room.entities.eventDetails.event.EventEntity;

/**
 * One material row of the booth screen (item_video): the material, the booth screen that previews
 * it when the row is clicked (DispatchClickListener 17), and the two addresses the preview takes:
 * a video's link (materialType 0, else null) and the page that shows any other material (an
 * uploaded document's expo resource address, or the material's own link).
 */
public final class BoothMaterialsHolder extends BaseTile {
    public final BoothMaterials materials;
    public final BoothView boothView;
    public final String videoUrl;
    public final String previewUrl;

    public BoothMaterialsHolder(BoothInfoActivity context, BoothMaterials materials, BoothInfoActivity boothView) {
        super(context);
        this.materials = materials;
        this.boothView = boothView;
        String resource = materials.getResource();
        this.videoUrl = materials.getMaterialType() == 0 ? resource : null;
        EventEntity event = DatabaseProvider.getDatabase().eventDao().getById(eventId);
        this.previewUrl = resource != null && !resource.contains("://") && event != null
                ? EventUrls.buildExpoResourceUrl(resource, event) : resource;
    }
}

package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zoho.backstage.R;

/**
 * View binding of layout activity_gallery_upload_preview: toolbar, preview pager, thumbnail strip
 * and the done button.
 */
public final class ActivityGalleryUploadPreviewBinding {
    public final View root;
    public final Toolbar toolbar;
    public final ViewPager vpPreview;
    public final RecyclerView rvThumbnail;

    private ActivityGalleryUploadPreviewBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.vpPreview = root.findViewById(R.id.vp_preview);
        this.rvThumbnail = root.findViewById(R.id.rv_thumbnail);
    }

    public static ActivityGalleryUploadPreviewBinding inflate(LayoutInflater inflater) {
        return new ActivityGalleryUploadPreviewBinding(inflater.inflate(R.layout.activity_gallery_upload_preview, null, false));
    }

    public View getRoot() {
        return root;
    }
}

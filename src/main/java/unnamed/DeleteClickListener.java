package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import com.zoho.backstage.gallery.fullScreen.GalleryFullscreen;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/**
 * The confirm button of the delete dialog: deletes the shown item on the server, then from the
 * stored album. The pager follows the stored album, so the item leaves it.
 */
public final class DeleteClickListener implements DialogInterface.OnClickListener {
    public final GalleryItemModel model;
    public final GalleryFullscreen activity;

    public DeleteClickListener(GalleryItemModel model, GalleryFullscreen activity) {
        this.model = model;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String id = model.item.getId();
        String albumId = model.item.getAlbum();
        activity.disposables.add(Completable.fromAction(() -> {
                    EventAlbum.delete(id, albumId);
                    DatabaseProvider.getDatabase().galleryDao().delete(id);
                })
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, error -> {
                    error.printStackTrace();
                    activity.runOnUiThread(() -> Toast.makeText(activity,
                            com.zoho.backstage.R.string.something_went_wrong, Toast.LENGTH_SHORT).show());
                }));
        dialog.dismiss();
    }
}

package unnamed;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.gallery.fullScreen.GalleryFullscreen;
import com.zoho.backstage.model.EventData;
import com.zoho.backstage.model.web.eventAlbum.Data;
import com.zoho.backstage.room.entities.gallery.GalleryEntity;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The album the event's site shows, as its "eventAlbumData" message names it. The full-screen
 * gallery pages through this album: opening it stores the album's photos from the server in the
 * Gallery table and shows the first one.
 */
public final class EventAlbum {
    /** The album of the site's last message; null before any. */
    public static volatile Data current;

    private EventAlbum() {
    }

    public static String albumId() {
        Data album = current;
        return album != null ? album.getId() : null;
    }

    public static void open(Data album) {
        current = album;
        EventActivity activity = ActivityHolder.eventActivity;
        if (activity == null || album.getId() == null) {
            return;
        }
        activity.disposables.add(Single.fromCallable(() -> load(album.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ids -> {
                    if (!ids.isEmpty()) {
                        activity.startActivity(new Intent(activity, GalleryFullscreen.class).putExtra("gallery_id", ids.get(0)));
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * GET public/portals/{portalId}/albumResources?albumId=: the album's rows are replaced by the
     * server's list; answers the stored ids.
     */
    static List<String> load(String albumId) throws IOException {
        HttpUrl url = HttpUrl.get(AppConfig.baseUrl()).newBuilder().addPathSegment("public").addPathSegment("portals")
                .addPathSegment(EventData.getInstance().getPortalId()).addPathSegment("albumResources")
                .addQueryParameter("albumId", albumId).build();
        try (Response response = client().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("album resources: HTTP " + response.code());
            }
            JsonElement list = JsonParser.parseString(response.body().string()).getAsJsonObject().get("albumResources");
            // The app's converter unwraps each {"albumResource": {...}} (GalleryDeserializer).
            GalleryEntity[] items = AppConfig.registry.getValue().create().fromJson(list, GalleryEntity[].class);
            GalleryDao dao = DatabaseProvider.getDatabase().galleryDao();
            dao.deleteAlbum(albumId);
            dao.insertAll(Arrays.asList(items));
            return dao.getItemIds(albumId);
        }
    }

    /**
     * DELETE public/portals/{portalId}/albumResources/{id}?albumId=, as the signed-in user.
     */
    public static void delete(String id, String albumId) throws IOException {
        HttpUrl url = HttpUrl.get(GalleryUrls.INSTANCE.getResourceUrl(id, albumId, false));
        Request request = new Request.Builder().url(url).delete()
                .header("X-ZE-SITE-SESSIONID", String.valueOf(AppPreferenceStore.getSessionId())).build();
        try (Response response = client().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("delete album resource: HTTP " + response.code());
            }
        }
    }

    private static OkHttpClient client() {
        return ApplicationServices.getAppComponent().clientProvider.get();
    }
}

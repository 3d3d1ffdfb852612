package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import io.reactivex.functions.Function;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

/**
 * Saves a downloaded image into the cache folder "gallery_share" and maps it to its content URI of
 * the app's file provider, for other apps to read.
 */
public final class FileUriMapper implements Function<ResponseBody, Uri> {
    public final Context context;

    public FileUriMapper(Context context) {
        this.context = context;
    }

    @Override
    public Uri apply(ResponseBody body) {
        File dir = new File(context.getCacheDir(), "gallery_share");
        dir.mkdirs();
        MediaType type = body.contentType();
        String extension = type != null && "png".equals(type.subtype()) ? ".png" : ".jpg";
        File file = DownloadCallable.save(body, new File(dir, "shared_image" + extension));
        return FileProvider.getUriForFile(context, "com.zoho.backstage.provider", file);
    }
}

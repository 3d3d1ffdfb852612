package stubs;

import android.app.DownloadManager;
import android.util.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * Stand-in for the device's download service: Robolectric's DownloadManager only records what is
 * enqueued; this one also fetches each request's address (with its headers) on a thread of its own
 * and writes the file at the request's destination, then marks it successful or failed. Tests that
 * download name it in their shadows.
 */
@Implements(DownloadManager.class)
public class DownloadStandIn extends ShadowDownloadManager {
    @Implementation
    @Override
    protected long enqueue(DownloadManager.Request request) {
        long id = super.enqueue(request);
        ShadowRequest shadow = Shadow.extract(request);
        new Thread(() -> fetch(shadow), "download-" + id).start();
        return id;
    }

    private static void fetch(ShadowRequest request) {
        try {
            // The device's HTTP stack percent-encodes the line breaks that Base64 leaves in a query;
            // the JVM's refuses them.
            HttpURLConnection connection = (HttpURLConnection) new URL(request.getUri().toString().replace("\n", "%0A")).openConnection();
            for (Pair<String, String> header : request.getRequestHeaders()) {
                connection.setRequestProperty(header.first, header.second);
            }
            if (connection.getResponseCode() != 200) {
                request.setStatus(DownloadManager.STATUS_FAILED);
                return;
            }
            File file = new File(request.getDestination().getPath());
            file.getParentFile().mkdirs();
            long size = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; size += n) {
                    out.write(buffer, 0, n);
                }
            }
            request.setTotalSize(size);
            request.setBytesSoFar(size);
            request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        } catch (java.io.IOException e) {
            request.setStatus(DownloadManager.STATUS_FAILED);
        }
    }
}

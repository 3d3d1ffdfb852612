/*
 * Builds a string key from a Uri. Only android.resource URIs get the current night-mode bits
 * appended, so the same resource URI gets different keys in the day and night configurations.
 */
package unnamed;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceUriKeyer implements KeyFormatter {
    @Override // unnamed.KeyFormatter
    public final String format(Object data, BitmapOptionsConfig bitmapOptionsConfig) {
        Uri uri = (Uri) data;
        if (!Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
            return uri.toString();
        }
        String uri2 = uri.toString();
        // 48 is the uiMode night mask, so the suffix is -32 when night mode is on and -16 when it
        // is off.
        return uri2 + "-" + (bitmapOptionsConfig.context.getResources().getConfiguration().uiMode & 48);
    }
}

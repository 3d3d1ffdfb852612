/*
 * Resolves font requests whose URI uses the systemfont scheme. The URI's authority names a
 * platform family, which is loaded as a typeface and turned into a Font. When the request has
 * variation settings, they are applied to a copy. It returns null for other schemes, for names
 * that resolve to the default typeface, and when building the copy fails.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

public final class SystemFontCompatApi31 extends FallbackTypefaceFactory {
    @Override // unnamed.FallbackTypefaceFactory
    public final Font getSystemFont(SystemFontRequest systemFontRequest) {
        String authority;
        String str;
        Uri uri = systemFontRequest.uri;
        if (Objects.equals(uri.getScheme(), "systemfont")) {
            authority = uri.getAuthority();
        } else {
            authority = null;
        }
        if (authority != null) {
            Typeface create = Typeface.create(authority, 0);
            Typeface create2 = Typeface.create(Typeface.DEFAULT, 0);
            // A family the platform does not know comes back as the default typeface. Equality
            // with the default therefore counts as not found.
            if (create != null && !create.equals(create2)) {
                create2 = create;
            } else {
                create2 = null;
            }
            if (create2 != null) {
                Font font = FontExtractor.getFont(create2);
                if (font == null) {
                    return null;
                }
                str = systemFontRequest.variationSettings;
                if (TextUtils.isEmpty(str)) {
                    return font;
                }
                try {
                    return new Font.Builder(font).setFontVariationSettings(str).build();
                } catch (IOException unused) {
                    Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
                    // Returning null leaves the caller to fall back to a provider font, as the log
                    // message says.
                    return null;
                }
            }
            return null;
        }
        return null;
    }
}

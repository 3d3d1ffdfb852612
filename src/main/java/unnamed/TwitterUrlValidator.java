/*
 * Social-profile rule for Twitter links. It recognises profile URLs, lower-cases their scheme and
 * host, and supplies the texts and resource ids for this profile type.
 */
package unnamed;

import android.net.Uri;

import com.zoho.backstage.R;

import java.util.Collection;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TwitterUrlValidator extends SocialProfiles {
    /**
     * Single shared instance; the class holds no state of its own.
     */
    public static final TwitterUrlValidator INSTANCE = new TwitterUrlValidator();

    @Override
    public final String normalizeUrl(String url) {
        String str;
        String authority;
        // The base normalisation runs first, and a null or blank result is returned unchanged.
        String normalizeUrl = super.normalizeUrl(url);
        if (normalizeUrl != null && !StringsKt.isBlank(normalizeUrl)) {
            Uri parse = Uri.parse(normalizeUrl);
            Uri.Builder buildUpon = parse.buildUpon();
            String scheme = parse.getScheme();
            String str2 = null;
            if (scheme != null) {
                str = scheme.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(str, "toLowerCase(...)");
            } else {
                str = null;
            }
            Uri.Builder scheme2 = buildUpon.scheme(str);
            String authority2 = parse.getAuthority();
            if (authority2 != null && (authority = authority2.toLowerCase(Locale.ROOT)) != null) {
                str2 = authority;
                Intrinsics.checkNotNullExpressionValue(str2, "toLowerCase(...)");
            }
            return scheme2.authority(str2).build().toString();
        }
        return normalizeUrl;
    }

    @Override
    public final boolean matchesUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (UiUtils.isValidUrl(url)) {
            Uri parse = Uri.parse(url);
            String host = parse.getHost();
            if (host != null ? StringsKt.equals(host, "twitter.com", true) : false) {
                Collection<String> pathSegments = parse.getPathSegments();
                if (pathSegments != null && !pathSegments.isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final String getInvalidMessage() {
        // Texts come from RoleUtils.getMessage by key, so they follow its lookup rather than fixed
        // strings.
        return RoleUtils.getMessage("msg.twitter.handle.not.valid");
    }

    @Override
    public final String getPlaceholder() {
        return RoleUtils.getMessage("msg.twitter.sample.placeholder");
    }

    @Override
    public final int getIconRes() {
        return R.drawable.ic_twitter;
    }

    @Override
    public final int getChipId() {
        return R.id.twitter_chip;
    }

    @Override
    public final String getLabel() {
        return RoleUtils.getMessage("lbl.twitter.page");
    }
}

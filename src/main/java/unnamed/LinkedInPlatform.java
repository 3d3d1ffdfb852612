/*
 * Describes LinkedIn as one social profile platform: its label, placeholder, validation message,
 * icon and chip id, plus URL matching and normalisation. normalizeUrl builds on the parent's
 * result and then lowercases only the scheme and authority, leaving path and query as typed.
 * matchesUrl accepts a valid URL whose host ends in linkedin.com and whose path starts with an in
 * segment followed by at least one more segment.
 */
package unnamed;

import android.net.Uri;

import com.zoho.backstage.R;

import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LinkedInPlatform extends SocialProfiles {

    /**
     * Shared single instance; the class keeps no fields, so one object serves every caller.
     */
    public static final LinkedInPlatform INSTANCE = new LinkedInPlatform();

    @Override
    public final String normalizeUrl(String url) {

        String result = super.normalizeUrl(url);

        // Null or blank results from the parent are returned as they are, so Uri.parse never
        // receives them.
        if (result == null || StringsKt.isBlank(result)) {
            return result;
        }

        Uri uri = Uri.parse(result);
        String scheme = uri.getScheme();
        Uri.Builder builder = uri.buildUpon();
        if (scheme != null) {
            // Locale.ROOT keeps case mapping independent of the device language, for example for
            // the Turkish dotted and dotless i.
            scheme = scheme.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(scheme, "toLowerCase(...)");
        } else {
            scheme = null;
        }
        String host = uri.getAuthority();

        if (host != null) {
            host = host.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(host, "toLowerCase(...)");
        } else {
            host = null;
        }

        result = builder
                .scheme(scheme)
                .authority(host)
                .build()
                .toString();

        return result;
    }

    @Override
    public final String getInvalidMessage() {
        return RoleUtils.getMessage("msg.valid.linkedin.profile");
    }

    @Override
    public final String getPlaceholder() {
        return RoleUtils.getMessage("msg.linkedin.sample.placeholder");
    }

    @Override
    public final int getIconRes() {
        return R.drawable.ic_linkedin;
    }

    @Override
    public final int getChipId() {
        return R.id.linkedin_chip;
    }

    @Override
    public final String getLabel() {
        return RoleUtils.getMessage("lbl.linkedin.page");
    }

    @Override
    public final boolean matchesUrl(String str) {

        Intrinsics.checkNotNullParameter(str, "url");

        if (!UiUtils.isValidUrl(str)) {
            return false;
        }

        Uri uri = Uri.parse(str);
        String host = uri.getHost();

        boolean linkedin = host != null && StringsKt.endsWith(host, "linkedin.com", true);

        if (linkedin) {
            List<String> path = uri.getPathSegments();
            String first = path != null ? CollectionsKt.firstOrNull(path) : null;
            String firstLower = null;

            if (first != null) {
                firstLower = first.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(firstLower, "toLowerCase(...)");
            }

            // Only profile-style paths count: /in/jane has the segments in and jane and matches,
            // while /in alone or /company/x do not.
            if (Intrinsics.areEqual(firstLower, "in")) {
                path = uri.getPathSegments();
                return (path != null ? path.size() : 0) >= 2;
            }
        }

        return false;
    }
}

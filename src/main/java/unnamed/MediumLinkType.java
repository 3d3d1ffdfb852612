package unnamed;

import android.net.Uri;

import com.zoho.backstage.R;

import java.util.Collection;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MediumLinkType extends SocialProfiles {
    public static final MediumLinkType instance = new MediumLinkType();

    @Override
    public final int getChipId() {
        return R.id.medium_chip;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.ic_medium;
    }

    @Override
    public final String getInvalidMessage() {
        return RoleUtils.getMessage("msg.medium.url.invalid");
    }

    @Override
    public final String getLabel() {
        return RoleUtils.getMessage("lbl.medium");
    }

    @Override
    public final String getPlaceholder() {
        return RoleUtils.getMessage("msg.medium.sample.placeholder");
    }

    /**
     * The URL must pass the general check, and its host must end with "medium.com" in any case.
     * It also needs at least one path segment, so a bare host is rejected.
     */
    @Override
    public final boolean matchesUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        if (!UiUtils.isValidUrl(str)) {
            return false;
        }
        Uri parse = Uri.parse(str);
        String host = parse.getHost();
        if (host != null ? StringsKt.endsWith(host, "medium.com", true) : false) {
            Collection pathSegments = parse.getPathSegments();
            if (pathSegments != null && !pathSegments.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    // Lower-cases the scheme and authority of the normalized URL.
    @Override
    public final String normalizeUrl(String str) {
        // The base normalization runs first, and the lowering below applies only to its result.
        String normalized = super.normalizeUrl(str);
        // A null or blank result is returned untouched.
        if (normalized == null || StringsKt.isBlank(normalized)) {
            return normalized;
        }
        Uri parse = Uri.parse(normalized);
        Uri.Builder builder = parse.buildUpon();
        String scheme = parse.getScheme();
        if (scheme != null) {
            scheme = scheme.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(scheme, "toLowerCase(...)");
        }
        Uri.Builder withScheme = builder.scheme(scheme);
        String authority = parse.getAuthority();
        if (authority != null) {
            authority = authority.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(authority, "toLowerCase(...)");
        }
        // Path, query and fragment keep their case. Locale.ROOT keeps the lowering free of
        // locale-specific letter mappings.
        return withScheme.authority(authority).build().toString();
    }
}

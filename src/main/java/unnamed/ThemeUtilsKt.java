/*
 * Applies the app's theme colors to views, drawables, menus, toolbars and dialogs, and loads
 * images with Glide. getThemeColor is the hub of these helpers. While ColorConstants.customColor
 * is null it returns the caller's default when one is given. Otherwise it maps a color name to a
 * ColorConstants value or to a lazily resolved resource color. Helpers that pass a null default
 * always get the theme value.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zoho.backstage.R;

import java.util.Objects;
import java.util.WeakHashMap;
import java.util.Locale;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public abstract class ThemeUtilsKt {
    /**
     * Each lazy reads its resource color once, on first use, through the application context, and
     * then reuses it.
     */
    public static final Lazy secondaryColorLazy = LazyKt.lazy(() -> resolveColor(R.color.themeColorSecondary));
    public static final Lazy borderColorLazy = LazyKt.lazy(() -> resolveColor(R.color.themeBorderColor));
    public static final Lazy outlineColorLazy = LazyKt.lazy(() -> resolveColor(R.color.themeOutlineColor));

    /**
     * Goes through applyTextColor with alpha 0, which sets the theme's primary color unchanged, or
     * the accent color when no custom theme is set.
     */
    public static final void applyButtonStyle(Button button) {
        // The button takes the theme's primary color for its text, as set now; it follows the
        // site's theme from the moment the theme is applied.
        applyTextColor(button, "primaryColor", 0.0f, resolveColor(R.color.colorAccent));
    }

    public static final void styleDialogButtons(AlertDialog dialog) {
        // -1 and -2 are AlertDialog's positive and negative buttons. getButton can return null,
        // and applyTextColor leaves a null view alone because instanceof fails for it.
        Button button = dialog.getButton(-1);
        applyButtonStyle(button);
        button = dialog.getButton(-2);
        applyButtonStyle(button);
        button = dialog.getButton(-2);
        applyTextColor(button, "primaryColor", 0.0f, resolveColor(R.color.colorAccent));
        button = dialog.getButton(-1);
        applyTextColor(button, "primaryColor", 0.0f, resolveColor(R.color.colorAccent));
    }

    public static final void tintMenuIcons(int color, Menu menu) {
        // Icons take the default locale's layout direction before tinting, so auto-mirrored icons
        // face the right way. Items without an icon are skipped.
        int layoutDir = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            Drawable icon = menu.getItem(i).getIcon();
            if (icon != null) {
                if (icon.getLayoutDirection() != layoutDir) {
                    icon.setLayoutDirection(layoutDir);
                }
                icon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    public static final int resolveColor(int resId) {
        return AppContextHolder.getContext().getColor(resId);
    }

    public static final Drawable getThemedDrawable(int resId) {
        Drawable it = AppCompatResources.getDrawable(AppContextHolder.getContext(), resId);
        Objects.requireNonNull(it);
        return it;
    }

    public static final Drawable getContextDrawable(Context context, int resId) {
        Drawable it = context.getDrawable(resId);
        Objects.requireNonNull(it);
        return it;
    }

    public static final int getPrimaryColor() {
        return getThemeColor(resolveColor(R.color.colorAccent), "primaryColor");
    }

    public static final int getThemeColor(Integer defaultColor, String colorName) {
        // A given default wins only while no custom theme is set. For example, getThemeColor(5,
        // "anything") then returns 5 without checking the name.
        if (ColorConstants.customColor == null && defaultColor != null) {
            return defaultColor.intValue();
        }
        // An unlisted name throws IllegalArgumentException, and a null name throws
        // NullPointerException from the String switch.
        switch (colorName) {
            case "primaryColor":
                return ColorConstants.primaryColor;
            case "outlineColor":
                return ((Number) outlineColorLazy.getValue()).intValue();
            case "secondaryColor":
                return ((Number) secondaryColorLazy.getValue()).intValue();
            case "primaryColorContrast":
                return ColorConstants.primaryContrastColor;
            case "primaryTextColor":
                return ColorConstants.primaryTextColor;
            case "borderColor":
                return ((Number) borderColorLazy.getValue()).intValue();
            case "secondaryLightColor":
                return ColorConstants.secondaryLightColor;
            case "secondaryTextColor":
                return -16777216;
            default:
                break;
        }
        throw new IllegalArgumentException(colorName.concat(" is not a valid color name"));
    }

    public static final Drawable getTintedDrawable(int resId, int colorResId) {
        Drawable drawable = getThemedDrawable(resId);
        drawable.setColorFilter(AppContextHolder.getContext().getColor(colorResId), PorterDuff.Mode.SRC_ATOP);
        return drawable;
    }

    public static Drawable getColorFilteredDrawable(int resId, String colorName) {
        Drawable drawable = getThemedDrawable(resId);
        int color = getThemeColor(null, colorName);
        // mutate gives this drawable its own state, so the filter does not spread to other
        // drawables loaded from the same resource.
        drawable.mutate();
        // Masking with 16777215 keeps red, green and blue, and 255 shifted left by 24 sets full
        // alpha, so a half-transparent theme color is drawn opaque. SRC_IN keeps the drawable's
        // shape.
        drawable.setColorFilter(color & 16777215 | (((int) 255.0f) << 24), PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    public static final void loadImage(ImageView imageView, String url, String fallbackUrl) {
        Log.d("key:heree", String.valueOf(url));
        // Loads only into a visible view (0 is View.VISIBLE) and only for a non-null url.
        if (imageView.getVisibility() == 0 && url != null) {
            String str = url;
            // A url starting with "/" is relative. The server base url loses any trailing slash
            // and gets the path appended, so the two join with exactly one slash.
            boolean isRelative = StringsKt.startsWith(str, "/", false);
            String fallbackFullUrl = null;
            String thumbUrl;
            if (!isRelative) {
                thumbUrl = str;
            } else {
                thumbUrl = null;
            }
            if (thumbUrl == null) {
                thumbUrl = StringsKt.removeSuffix(ServerConfig.getInstance().baseUrl, "/") + str;
            }
            Activity activity = UiUtils.findActivity(imageView.getContext());
            Objects.requireNonNull(activity);
            // Glide refuses loads tied to a destroyed activity, so nothing is loaded in that case.
            if (!activity.isDestroyed()) {
                BaseRequestOptions requestOptions = Glide.with(imageView.getContext()).load(thumbUrl).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                RequestBuilder requestBuilder = (RequestBuilder) requestOptions;
                // A non-empty fallback url, resolved in the same way, is requested as a Glide
                // thumbnail alongside the main image.
                if (fallbackUrl != null && fallbackUrl.length() != 0) {
                    if (!StringsKt.startsWith(fallbackUrl, "/", false)) {
                        fallbackFullUrl = fallbackUrl;
                    }
                    if (fallbackFullUrl == null) {
                        fallbackFullUrl = StringsKt.removeSuffix(ServerConfig.getInstance().baseUrl, "/") + fallbackUrl;
                    }
                    requestBuilder.thumbnail(Glide.with(imageView.getContext()).load(fallbackFullUrl));
                }
                ((RequestBuilder) requestOptions).into(imageView);
            }
        }
    }

    /**
     * Alpha is a fraction from 0 to 1, scaled to 0–255 and truncated, so 0.5 gives (int) 127.5 =
     * 127. The color's own alpha is replaced.
     */
    public static final int withAlpha(int color, float alpha) {
        return Color.argb((int) ((alpha / 1.0f) * ((float) 255)), Color.red(color), Color.green(color), Color.blue(color));
    }

    public static final void applyBackgroundColor(View view) {
        // A FloatingActionButton takes the primary color as its background tint. Any other view
        // gets it as a flat background color.
        if (view instanceof FloatingActionButton) {
            FloatingActionButton button = (FloatingActionButton) view;
            ColorStateList valueOf = ColorStateList.valueOf(getThemeColor(null, "primaryColor"));
            button.setBackgroundTintList(valueOf);
            return;
        }
        view.setBackgroundColor(getThemeColor(null, "primaryColor"));
    }

    public static final void tintNavigationIcon(Toolbar toolbar, Integer iconColor) {
        int color;
        // The passed color applies only when there is no custom theme. Otherwise, or when
        // iconColor is null, the theme's contrast color is used.
        if (iconColor != null && ColorConstants.customColor == null) {
            color = iconColor.intValue();
        } else {
            color = ColorConstants.primaryContrastColor;
        }
        Drawable navIcon = toolbar.getNavigationIcon();
        if (navIcon != null) {
            navIcon.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        }
    }

    public static final void applyTextColor(View view, String colorName, float alpha, Integer fallback) {
        // Handles TextView (which includes Button) and Toolbar, whose title color is set. Any
        // other view, or an empty color name, changes nothing.
        if ((view instanceof TextView) || (view instanceof Toolbar)) {
            String str = colorName;
            if (str.length() != 0) {
                // An alpha of 0 means no override, not transparency, so the resolved color is used
                // as is. Any other alpha goes through withAlpha.
                if (alpha == 0.0f) {
                    if (view instanceof TextView) {
                        ((TextView) view).setTextColor(getThemeColor(fallback, colorName));
                    } else {
                        ((Toolbar) view).setTitleTextColor(getThemeColor(fallback, colorName));
                    }
                    return;
                }
                int color = withAlpha(getThemeColor(fallback, colorName), alpha);
                if (view instanceof TextView) {
                    ((TextView) view).setTextColor(color);
                } else {
                    ((Toolbar) view).setTitleTextColor(color);
                }
            }
        }
    }

    public static final void applyPrimaryBackground(View view, Context context) {
        // Sets ColorConstants.primaryColor directly, without getThemeColor's default fallback.
        // context is not used.
        int defaultColor = ColorConstants.defaultColor;
        view.setBackgroundColor(ColorConstants.primaryColor);
    }
}

/*
 * Process-wide holder of the current site's data, kept in the static instance field. getInstance()
 * returns that object, creating one when the field is null. reset() puts the shared colour
 * settings in ColorConstants back to their defaults, wipes extras and siteUrl on the current
 * holder and drops it. The next getInstance() after reset() therefore builds a fresh holder with
 * default values.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

import com.zoho.backstage.model.loginSetting.EventLoginSetting;
import com.zoho.backstage.model.loginSetting.SigninModalProps;
import com.zoho.backstage.model.site.Fonts;
import com.zoho.backstage.model.site.SiteTemplate;
import com.zoho.backstage.model.web.siteCacheData.SiteCacheData;
import com.zoho.backstage.model.web.siteMeta.SiteMetaData;
import com.zoho.eventz.proto.form.CustomFormFormats;

import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

public final class SiteDataHolder {

    /**
     * Created eagerly when the class loads, so getInstance() creates nothing until reset() has
     * cleared this field.
     */
    public static SiteDataHolder instance = new SiteDataHolder();

    public String siteKey;

    public List eventDateList;

    public String siteUrl;

    public SiteMetaData siteMeta;

    public SigninModalProps signinModalProps;

    public EventLoginSetting eventLoginSetting;

    public SiteCacheData siteCacheData;

    public Boolean enabled;

    public TimeZone timeZone;

    public SiteTemplate siteTemplate;

    public final HashMap extras;

    public CustomFormFormats customFormFormats;

    // The site template's languages.
    public List languages;

    // Localized labels already looked up, by key.
    public final HashMap messageCache = new HashMap();

    // The role label of the signed-in user, as the site names it.
    public String userRoleLabel;

    // Set when the site hides its sign-in entry.
    public Boolean hideSignIn = Boolean.FALSE;

    // The site's fonts.
    public Fonts fonts;

    /**
     * enabled starts false, and timeZone takes the device default once, at construction, not on
     * each use; siteCacheData starts null.
     */
    public SiteDataHolder() {
        siteCacheData = null;
        enabled = Boolean.FALSE;
        timeZone = TimeZone.getDefault();
        extras = new HashMap();
    }

    public static void reset() {
        int defaultAccentColor = ColorConstants.defaultAccentColor;
        ColorConstants.cachedTheme = null;
        ColorConstants.cachedPalette = null;
        ColorConstants.cachedBackground = null;
        ColorConstants.textColor = -16777216;
        new ColorDrawable(-1);
        ColorConstants.backgroundColor = -1;
        ColorConstants.primaryColor = ColorConstants.defaultPrimaryColor;
        ColorConstants.accentColor = ColorConstants.defaultAccentColor;
        ColorConstants.cardBackgroundColor = -1;
        ColorConstants.secondaryColor = ColorConstants.defaultSecondaryColor;
        SiteDataHolder siteDataHolder = instance;
        // Only extras and siteUrl are cleared; code that still holds the old object sees its other
        // fields unchanged.
        if (siteDataHolder != null) {
            siteDataHolder.extras.clear();
            instance.getClass();
            instance.siteUrl = null;
        }
        // Nulling the field makes the next getInstance() construct a new holder.
        instance = null;
    }

    public static SiteDataHolder getInstance() {
        if (instance == null) {
            instance = new SiteDataHolder();
        }
        return instance;
    }
}

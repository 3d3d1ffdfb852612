/*
 * Fixed palette of colour values. Each value is computed once, during class initialization, by
 * passing a constant long to ColorConverter.fromLong, and is kept in a private static final field.
 * Callers read the values only through static getters, which return the stored field and never
 * compute it again. The one exception is getThemeColorCompose, which has no backing field and
 * converts the current "primaryColor" theme value on every call.
 */
package com.zoho.backstage.myLeads.theme;

import unnamed.ColorConverter;
import unnamed.ThemeUtilsKt;

/**
 * All members are static and all fields are final, so the class holds no per-instance state and
 * nothing can change a colour after initialization.
 */
public final class ColorKt {
    /**
     * The "80" and "40" constants for purple, purple-grey and pink are independent values; nothing
     * in this class links the two in a pair or picks one by theme mode.
     */
    private static final long Purple80 = ColorConverter.fromLong(4291869951L);
    private static final long PurpleGrey80 = ColorConverter.fromLong(4291609308L);
    private static final long Pink80 = ColorConverter.fromLong(4293900488L);
    private static final long Purple40 = ColorConverter.fromLong(4284895396L);
    private static final long PurpleGrey40 = ColorConverter.fromLong(4284636017L);
    private static final long Pink40 = ColorConverter.fromLong(4286403168L);
    private static final long FallbackColor = ColorConverter.fromLong(4284109291L);
    private static final long DividerColor = ColorConverter.fromLong(4293848815L);
    private static final long darkGray = ColorConverter.fromLong(4279899927L);
    private static final long darkBlue = ColorConverter.fromLong(4279769387L);
    private static final long white = ColorConverter.fromLong(4294177779L);
    private static final long gray = ColorConverter.fromLong(4282335039L);
    private static final long orange = ColorConverter.fromLong(4292568589L);
    private static final long blueGray = ColorConverter.fromLong(4282401618L);
    private static final long nightDark = ColorConverter.fromLong(4282398551L);
    private static final long purple = ColorConverter.fromLong(4288352698L);
    private static final long redOrange = ColorConverter.fromLong(4293413411L);
    private static final long green = ColorConverter.fromLong(4279098149L);
    private static final long blue = ColorConverter.fromLong(4279504347L);
    private static final long brightBlue = ColorConverter.fromLong(4278353141L);

    /**
     * Each lead temperature (hot, warm, cold) has two constants, a plain one and a "Listing" one.
     * The getters take no arguments and return only the field they name, so the caller chooses the
     * variant.
     */
    public static final long getHotLeadColor() {
        return HotLeadColor;
    }

    public static final long getHotLeadColorListing() {
        return HotLeadColorListing;
    }

    public static final long getColdLeadColor() {
        return ColdLeadColor;
    }

    public static final long getColdLeadColorListing() {
        return ColdLeadColorListing;
    }

    public static final long getWarmLeadColor() {
        return WarmLeadColor;
    }

    public static final long getWarmLeadColorListing() {
        return WarmLeadColorListing;
    }

    /**
     * These lead fields are set here, below the getters that read them. Java still runs every
     * static initializer before any getter body of this class executes, so a getter never returns
     * the field's default zero.
     */
    private static final long HotLeadColor = ColorConverter.fromLong(4294482544L);

    private static final long ColdLeadColor = ColorConverter.fromLong(4287206399L);

    private static final long WarmLeadColor = ColorConverter.fromLong(4285388703L);

    private static final long HotLeadColorListing = ColorConverter.fromLong(4294075975L);

    private static final long WarmLeadColorListing = ColorConverter.fromLong(4294294858L);

    private static final long ColdLeadColorListing = ColorConverter.fromLong(4285181951L);

    public static final long getCardBorderColor() {
        return CardBorderColor;
    }

    /**
     * Card border, search bar stroke and layout switcher background are separate constants;
     * changing one affects only the callers of its own getter.
     */
    private static final long CardBorderColor = ColorConverter.fromLong(4292469225L);

    private static final long SearchBarStrokeColor = ColorConverter.fromLong(4292796903L);

    public static final long getSearchBarStrokeColor() {
        return SearchBarStrokeColor;
    }

    public static final long getLayoutSwitcherBackgroundColor() {
        return LayoutSwitcherBackgroundColor;
    }

    private static final long LayoutSwitcherBackgroundColor = ColorConverter.fromLong(4293980661L);

    /**
     * Neutral99 and ProfileDividerColor are standalone constants, each with its own getter, and
     * neither is derived from another field.
     */
    private static final long Neutral99 = ColorConverter.fromLong(4294966270L);

    private static final long ProfileDividerColor = ColorConverter.fromLong(4293914355L);

    public static final long getProfileDividerColor() {
        return ProfileDividerColor;
    }

    private static final long TextFieldBorderColor = ColorConverter.fromLong(4291941851L);

    /**
     * The normal and error text-field colours are separate values, so code that switches a field's
     * look must call each getter explicitly.
     */
    private static final long TextFieldErrorColor = ColorConverter.fromLong(4294919750L);

    public static final long getTextFieldErrorColor() {
        return TextFieldErrorColor;
    }

    private static final long ScanGradientColor = ColorConverter.fromLong(4284175082L);

    private static final long QrScannerColor = ColorConverter.fromLong(4278247936L);

    /**
     * Each booth role has a Light and a Dark constant. These getters read no theme and take no
     * arguments, so choosing between light and dark is left to the caller.
     */
    public static final long getBoothOwnerColorLight() {
        return BoothOwnerColorLight;
    }

    public static final long getBoothOwnerColorDark() {
        return BoothOwnerColorDark;
    }

    public static final long getBoothAdminColorDark() {
        return BoothAdminColorDark;
    }

    public static final long getBoothAdminColorLight() {
        return BoothAdminColorLight;
    }

    public static final long getBoothMemberColorDark() {
        return BoothMemberColorDark;
    }

    public static final long getBoothMemberColorLight() {
        return BoothMemberColorLight;
    }

    private static final long BoothOwnerColorLight = ColorConverter.fromLong(4293843701L);

    private static final long BoothOwnerColorDark = ColorConverter.fromLong(4288098750L);

    private static final long BoothAdminColorDark = ColorConverter.fromLong(4293467747L);

    private static final long BoothAdminColorLight = ColorConverter.fromLong(4294490061L);

    private static final long BoothMemberColorDark = ColorConverter.fromLong(4280391411L);

    private static final long BoothMemberColorLight = ColorConverter.fromLong(4289911803L);

    private static final long BottomNavUnSelectedColor = ColorConverter.fromLong(4287532965L);

    public static final long getBottomNavUnSelectedColor() {
        return BottomNavUnSelectedColor;
    }

    public static final long getAlertBoxInnerBgColor() {
        return AlertBoxInnerBgColor;
    }

    private static final long AlertBoxInnerBgColor = ColorConverter.fromLong(4293850879L);

    public static final long getQrScannerColor() {
        return QrScannerColor;
    }

    public static final long getScanGradientColor() {
        return ScanGradientColor;
    }

    public static final long getTextFieldBorderColor() {
        return TextFieldBorderColor;
    }

    public static final long getNeutral99() {
        return Neutral99;
    }

    public static final long getFallbackColor() {
        return FallbackColor;
    }

    public static final long getDividerColor() {
        return DividerColor;
    }

    public static final long getGray() {
        return gray;
    }

    public static final long getWhite() {
        return white;
    }

    /**
     * Unlike the other getters, this one caches nothing. Each call asks ThemeUtilsKt.getThemeColor
     * for the "primaryColor" entry, passing null as the first argument, then converts the returned
     * int with ColorConverter.fromInt. The result therefore follows whatever that lookup returns
     * at call time.
     */
    public static final long getThemeColorCompose() {
        return ColorConverter.fromInt(ThemeUtilsKt.getThemeColor(null, "primaryColor"));
    }

    public static final long getDarkGray() {
        return darkGray;
    }

    public static final long getOrange() {
        return orange;
    }

    public static final long getDarkBlue() {
        return darkBlue;
    }

    public static final long getBlueGray() {
        return blueGray;
    }

    public static final long getNightDark() {
        return nightDark;
    }

    public static final long getPurple() {
        return purple;
    }

    public static final long getRedOrange() {
        return redOrange;
    }

    public static final long getGreen() {
        return green;
    }

    public static final long getPurple80() {
        return Purple80;
    }

    public static final long getPurpleGrey80() {
        return PurpleGrey80;
    }

    public static final long getPink80() {
        return Pink80;
    }

    public static final long getPurple40() {
        return Purple40;
    }

    public static final long getPurpleGrey40() {
        return PurpleGrey40;
    }

    public static final long getPink40() {
        return Pink40;
    }

    public static final long getBlue() {
        return blue;
    }

    public static final long getBrightBlue() {
        return brightBlue;
    }

    public static final long getToastSuccessColor() {
        return ToastSuccessColor;
    }

    public static final long getToastErrorColor() {
        return ToastErrorColor;
    }

    /**
     * The toast colours are the last fields initialized. A static initializer placed earlier in
     * the file that read them through their getters would see zero, because static field
     * initializers run in textual order.
     */
    private static final long ToastSuccessColor = ColorConverter.fromLong(4293459934L);

    private static final long ToastErrorColor = ColorConverter.fromLong(4294958814L);
}

package com.zoho.backstageandroid.commons.builder;

import com.zoho.eventz.proto.community.LocaleValue;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CustomFormRendererKt {
    /**
     * Gets the value matching current locale from a list of localeValues
     *
     * @param localeValues the list of localeValues of type [LocaleValue]
     * @return the locale value or null if none is available
     */
    public static final String getLocaleValue(List<LocaleValue> localeValues) {
        Intrinsics.checkNotNullParameter(localeValues, "<this>");
        com.zoho.backstageandroid.commons.builder.CustomFormRenderer renderer = CustomFormRenderer.Companion.getInstance$backstage_commons_release();
        // Returns null when there is no renderer instance or it has no locale value parser, so
        // callers must handle a missing value.
        if (renderer != null) {
            Function1 localeValueParser = renderer.getLocaleValueParser$backstage_commons_release();
            if (localeValueParser != null) {
                return (String) localeValueParser.invoke(localeValues);
            }
        }
        return null;
    }
}

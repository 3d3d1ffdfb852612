/*
 * Keeps the snackbar-rendering lambda as one CacheSettings wrapper with key 321252143, built once
 * at class initialization and returned by the getter.
 */
package com.zoho.backstage.myLeads.utils;

import unnamed.CacheSettings;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$CustomSnackBarKt {
    public static final ComposableSingletons$CustomSnackBarKt INSTANCE = new ComposableSingletons$CustomSnackBarKt();

    private static Function3 lambda$321252143 = new CacheSettings(ComposableSingletons$CustomSnackBarKt$lambda$321252143$1.INSTANCE, false, 321252143);

    public final Function3 getLambda$321252143$app_multiZohobackstageWithAnalyticsRelease() {
        return lambda$321252143;
    }
}

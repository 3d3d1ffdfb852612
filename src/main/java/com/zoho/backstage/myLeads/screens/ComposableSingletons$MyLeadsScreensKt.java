/*
 * Holds the shared wrappers for the scan-lead text lambda and the scan-lead icon lambda. Each is
 * built once at class load under the key in its name and returned unchanged by its getter.
 */
package com.zoho.backstage.myLeads.screens;

import kotlin.jvm.functions.Function2;
import unnamed.CacheSettings;

public final class ComposableSingletons$MyLeadsScreensKt {
    public static final ComposableSingletons$MyLeadsScreensKt INSTANCE = new ComposableSingletons$MyLeadsScreensKt();

    /**
     * Key -1976062537 pairs with the underscore-prefixed name. It wraps the lambda that draws the
     * scan_lead text.
     */
    private static Function2 _lambda$_1976062537 = new CacheSettings(ComposableSingletons$MyLeadsScreensKt$1.INSTANCE, false, -1976062537);

    private static Function2 lambda$1844878776 = new CacheSettings(ComposableSingletons$MyLeadsScreensKt$lambda$1844878776$1.INSTANCE, false, 1844878776);

    public final Function2 getLambda$_1976062537$app_multiZohobackstageWithAnalyticsRelease() {
        return _lambda$_1976062537;
    }

    public final Function2 getLambda$1844878776$app_multiZohobackstageWithAnalyticsRelease() {
        return lambda$1844878776;
    }
}

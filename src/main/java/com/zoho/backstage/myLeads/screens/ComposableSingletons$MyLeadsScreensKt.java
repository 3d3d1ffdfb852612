package com.zoho.backstage.myLeads.screens;

import unnamed.BinaryFunction;
import unnamed.CacheSettings;

/**
 * Holder for the bottom navigation lambdas. Each key equals the number in its field name and must
 * stay unique.
 */
public final class ComposableSingletons$MyLeadsScreensKt {
    public static final ComposableSingletons$MyLeadsScreensKt INSTANCE = new ComposableSingletons$MyLeadsScreensKt();

    private static BinaryFunction _lambda$_1976062537 = new CacheSettings(ComposableSingletons$MyLeadsScreensKt$1.INSTANCE, false, -1976062537);

    private static BinaryFunction lambda$1844878776 = new CacheSettings(ComposableSingletons$MyLeadsScreensKt$lambda$1844878776$1.INSTANCE, false, 1844878776);

    public final BinaryFunction getLambda$_1976062537$app_multiZohobackstageWithAnalyticsRelease() {
        return _lambda$_1976062537;
    }

    public final BinaryFunction getLambda$1844878776$app_multiZohobackstageWithAnalyticsRelease() {
        return lambda$1844878776;
    }
}

/*
 * Keeps the two scan-leads screen lambdas in shared CacheSettings wrappers keyed by the numbers in
 * their names. _lambda$_1875591066 draws the surface, which in turn takes _lambda$_1682558591 as
 * its content.
 */
package com.zoho.backstage.myLeads.screens;

import kotlin.jvm.functions.Function2;
import unnamed.CacheSettings;

public final class ComposableSingletons$MyLeadsScanLeadsScreenKt {
    public static final ComposableSingletons$MyLeadsScanLeadsScreenKt INSTANCE = new ComposableSingletons$MyLeadsScanLeadsScreenKt();

    /**
     * The key -1682558591 matches the name, with the underscore marking the minus sign. The
     * surface lambda reads this field through its getter.
     */
    private static Function2 _lambda$_1682558591 = new CacheSettings(ComposableSingletons$MyLeadsScanLeadsScreenKt$1.INSTANCE, false, -1682558591);

    private static Function2 _lambda$_1875591066 = new CacheSettings(ComposableSingletons$MyLeadsScanLeadsScreenKt$2.INSTANCE, false, -1875591066);

    public final Function2 getLambda$_1682558591$app_multiZohobackstageWithAnalyticsRelease() {
        return _lambda$_1682558591;
    }

    public final Function2 getLambda$_1875591066$app_multiZohobackstageWithAnalyticsRelease() {
        return _lambda$_1875591066;
    }
}

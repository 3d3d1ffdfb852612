/*
 * Holds the two row-content lambdas of the overview screen, each wrapped once in CacheSettings
 * under the key in its name. lambda$39495856 draws the scan-lead row and lambda$2118386919 draws
 * the add-lead row. Both getters return those fixed references.
 */
package com.zoho.backstage.myLeads.screens;

import unnamed.CacheSettings;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$MyLeadsOverviewScreenKt {
    public static final ComposableSingletons$MyLeadsOverviewScreenKt INSTANCE = new ComposableSingletons$MyLeadsOverviewScreenKt();

    private static Function3 lambda$39495856 = new CacheSettings(ComposableSingletons$MyLeadsOverviewScreenKt$lambda$39495856$1.INSTANCE, false, 39495856);

    private static Function3 lambda$2118386919 = new CacheSettings(ComposableSingletons$MyLeadsOverviewScreenKt$lambda$2118386919$1.INSTANCE, false, 2118386919);

    public final Function3 getLambda$2118386919$app_multiZohobackstageWithAnalyticsRelease() {
        return lambda$2118386919;
    }

    public final Function3 getLambda$39495856$app_multiZohobackstageWithAnalyticsRelease() {
        return lambda$39495856;
    }
}

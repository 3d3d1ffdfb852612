/*
 * Holds five composable lambda singletons, each as one shared CacheSettings wrapper built once at
 * class initialization and returned by its getter. Each wrapper's integer key equals the numeric
 * part of the field name, negative when the name has an underscore before the number: for example,
 * _lambda$_85088859 uses key -85088859.
 */
package com.zoho.backstage.myLeads.utils;

import kotlin.jvm.functions.Function2;
import unnamed.CacheSettings;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$CommonKt {
    public static final ComposableSingletons$CommonKt INSTANCE = new ComposableSingletons$CommonKt();
    /**
     * Field to class mapping: _1361649952 wraps $2, _418799572 wraps $3, _1094912268 wraps $1,
     * _85088859 wraps $4, and 848140204 wraps lambda$848140204$1.
     */
    private static Function2 _lambda$_1361649952 = new CacheSettings(ComposableSingletons$CommonKt$2.INSTANCE, false, -1361649952);
    private static Function2 _lambda$_418799572 = new CacheSettings(ComposableSingletons$CommonKt$3.INSTANCE, false, -418799572);
    private static Function3 _lambda$_1094912268 = new CacheSettings(ComposableSingletons$CommonKt$1.INSTANCE, false, -1094912268);
    private static Function2 _lambda$_85088859 = new CacheSettings(ComposableSingletons$CommonKt$4.INSTANCE, false, -85088859);
    private static Function2 lambda$848140204 = new CacheSettings(ComposableSingletons$CommonKt$lambda$848140204$1.INSTANCE, false, 848140204);

    public final Function3 getLambda$_1094912268$app_multiZohobackstageWithAnalyticsRelease() {
        return _lambda$_1094912268;
    }

    public final Function2 getLambda$_1361649952$app_multiZohobackstageWithAnalyticsRelease() {
        return _lambda$_1361649952;
    }

    public final Function2 getLambda$_418799572$app_multiZohobackstageWithAnalyticsRelease() {
        return _lambda$_418799572;
    }

    public final Function2 getLambda$_85088859$app_multiZohobackstageWithAnalyticsRelease() {
        return _lambda$_85088859;
    }

    public final Function2 getLambda$848140204$app_multiZohobackstageWithAnalyticsRelease() {
        return lambda$848140204;
    }
}

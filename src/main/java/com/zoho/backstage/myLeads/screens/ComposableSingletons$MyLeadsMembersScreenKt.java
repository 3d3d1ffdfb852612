/*
 * Keeps one shared wrapper for each composable lambda of the members screen. Each private static
 * field wraps a lambda class's INSTANCE in a CacheSettings built with false and a numeric key. The
 * fields are typed Function3 or Function2 to match the arity of the lambda they hold. Every field
 * is assigned once when the class loads, and each getter hands back that same reference, so
 * callers always receive an identical object. The key is read off the field name: a leading
 * underscore after lambda$ marks a negative key.
 */
package com.zoho.backstage.myLeads.screens;

import kotlin.jvm.functions.Function2;
import unnamed.CacheSettings;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$MyLeadsMembersScreenKt {
    public static final ComposableSingletons$MyLeadsMembersScreenKt INSTANCE = new ComposableSingletons$MyLeadsMembersScreenKt();

    /**
     * The name suffix _1175064125 pairs with key -1175064125, and the underscore stands for the
     * minus sign. The same rule holds for the other negative keys below.
     */
    private static Function3 _lambda$_1175064125 = new CacheSettings(ComposableSingletons$MyLeadsMembersScreenKt$1.INSTANCE, false, -1175064125);

    private static Function2 _lambda$_1889264213 = new CacheSettings(ComposableSingletons$MyLeadsMembersScreenKt$2.INSTANCE, false, -1889264213);

    private static Function2 _lambda$_2121278804 = new CacheSettings(ComposableSingletons$MyLeadsMembersScreenKt$3.INSTANCE, false, -2121278804);

    private static Function3 _lambda$_225994379 = new CacheSettings(ComposableSingletons$MyLeadsMembersScreenKt$4.INSTANCE, false, -225994379);

    private static Function2 _lambda$_746748981 = new CacheSettings(ComposableSingletons$MyLeadsMembersScreenKt$5.INSTANCE, false, -746748981);

    private static Function2 _lambda$_878602704 = new CacheSettings(ComposableSingletons$MyLeadsMembersScreenKt$6.INSTANCE, false, -878602704);

    private static Function2 _lambda$_922495247 = new CacheSettings(ComposableSingletons$MyLeadsMembersScreenKt$7.INSTANCE, false, -922495247);

    /**
     * Names without the underscore carry positive keys, here 1165445932.
     */
    private static Function2 lambda$1165445932 = new CacheSettings(ComposableSingletons$MyLeadsMembersScreenKt$lambda$1165445932$1.INSTANCE, false, 1165445932);

    private static Function2 lambda$1422709706 = new CacheSettings(ComposableSingletons$MyLeadsMembersScreenKt$lambda$1422709706$1.INSTANCE, false, 1422709706);

    /**
     * Wraps the lambda that draws the delete_member label. Its key 635579847 matches the number in
     * both the field name and the wrapped class name.
     */
    private static Function2 lambda$635579847 = new CacheSettings(ComposableSingletons$MyLeadsMembersScreenKt$lambda$635579847$1.INSTANCE, false, 635579847);

    /**
     * Getters do no work beyond returning the stored field. Nothing in this class reassigns the
     * fields, so repeated calls return the same wrapper.
     */
    public final Function3 getLambda$_1175064125$app_multiZohobackstageWithAnalyticsRelease() {
        return _lambda$_1175064125;
    }

    public final Function2 getLambda$_1889264213$app_multiZohobackstageWithAnalyticsRelease() {
        return _lambda$_1889264213;
    }

    public final Function2 getLambda$_2121278804$app_multiZohobackstageWithAnalyticsRelease() {
        return _lambda$_2121278804;
    }

    public final Function3 getLambda$_225994379$app_multiZohobackstageWithAnalyticsRelease() {
        return _lambda$_225994379;
    }

    public final Function2 getLambda$_746748981$app_multiZohobackstageWithAnalyticsRelease() {
        return _lambda$_746748981;
    }

    public final Function2 getLambda$_878602704$app_multiZohobackstageWithAnalyticsRelease() {
        return _lambda$_878602704;
    }

    public final Function2 getLambda$_922495247$app_multiZohobackstageWithAnalyticsRelease() {
        return _lambda$_922495247;
    }

    public final Function2 getLambda$1165445932$app_multiZohobackstageWithAnalyticsRelease() {
        return lambda$1165445932;
    }

    public final Function2 getLambda$1422709706$app_multiZohobackstageWithAnalyticsRelease() {
        return lambda$1422709706;
    }

    public final Function2 getLambda$635579847$app_multiZohobackstageWithAnalyticsRelease() {
        return lambda$635579847;
    }
}

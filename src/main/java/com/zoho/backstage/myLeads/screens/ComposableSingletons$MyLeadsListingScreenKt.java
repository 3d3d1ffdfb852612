/*
 * Holds the screen's composable lambdas as thirteen cached wrappers, seven over Function3 and six
 * over Function2. Each one is built once in the static initializer from a stateless singleton's
 * INSTANCE. Every wrapper is a CachedComposableLambda whose key is the integer in its field name,
 * read as negative when the name has a leading underscore. Callers reach the wrappers only through
 * the getters, which return the same object on each call.
 */
package com.zoho.backstage.myLeads.screens;

import kotlin.jvm.functions.Function2;
import unnamed.CachedComposableLambda;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$MyLeadsListingScreenKt {
    /**
     * The class is reached through this single instance; its lambdas live in static fields, so any
     * instance would share them.
     */
    public static final ComposableSingletons$MyLeadsListingScreenKt INSTANCE = new ComposableSingletons$MyLeadsListingScreenKt();
    /**
     * Field names mirror their keys: lambda$93053186 is built with key 93053186, and
     * _lambda$_1730467655 below is built with -1730467655.
     */
    private static Function3 lambda$93053186;
    private static Function3 _lambda$_1730467655;
    private static Function2 _lambda$_1933607118;
    private static Function3 lambda$1675522381;
    private static Function3 _lambda$_1197760842;
    private static Function2 _lambda$_1773754909;
    private static Function3 lambda$1144294902;
    private static Function3 _lambda$_1926302815;
    private static Function2 _lambda$_687809746;
    private static Function2 _lambda$_1737181747;
    private static Function2 _lambda$_137971340;
    private static Function2 lambda$1520098163;
    private static Function3 lambda$2044793571;

    static {
        // Each pair takes a singleton and wraps it. The numbered classes are not assigned in
        // number order: for example, $3 goes to _lambda$_1730467655 and $1 goes to
        // _lambda$_1197760842. Match classes to fields by these pairs, not by suffix.
        ComposableSingletons$MyLeadsListingScreenKt$lambda$93053186$1 lambda93053186 = ComposableSingletons$MyLeadsListingScreenKt$lambda$93053186$1.INSTANCE;
        // The third argument equals the field's number; the second argument is false for all
        // thirteen wrappers.
        lambda$93053186 = new CachedComposableLambda(lambda93053186, false, 93053186);
        ComposableSingletons$MyLeadsListingScreenKt$3 lambda3 = ComposableSingletons$MyLeadsListingScreenKt$3.INSTANCE;
        _lambda$_1730467655 = new CachedComposableLambda(lambda3, false, -1730467655);
        ComposableSingletons$MyLeadsListingScreenKt$7 lambda7 = ComposableSingletons$MyLeadsListingScreenKt$7.INSTANCE;
        _lambda$_1933607118 = new CachedComposableLambda(lambda7, false, -1933607118);
        ComposableSingletons$MyLeadsListingScreenKt$lambda$1675522381$1 lambda1675522381 = ComposableSingletons$MyLeadsListingScreenKt$lambda$1675522381$1.INSTANCE;
        lambda$1675522381 = new CachedComposableLambda(lambda1675522381, false, 1675522381);
        ComposableSingletons$MyLeadsListingScreenKt$1 lambda1 = ComposableSingletons$MyLeadsListingScreenKt$1.INSTANCE;
        _lambda$_1197760842 = new CachedComposableLambda(lambda1, false, -1197760842);
        ComposableSingletons$MyLeadsListingScreenKt$5 lambda5 = ComposableSingletons$MyLeadsListingScreenKt$5.INSTANCE;
        _lambda$_1773754909 = new CachedComposableLambda(lambda5, false, -1773754909);
        ComposableSingletons$MyLeadsListingScreenKt$lambda$1144294902$1 lambda1144294902 = ComposableSingletons$MyLeadsListingScreenKt$lambda$1144294902$1.INSTANCE;
        lambda$1144294902 = new CachedComposableLambda(lambda1144294902, false, 1144294902);
        ComposableSingletons$MyLeadsListingScreenKt$6 lambda6 = ComposableSingletons$MyLeadsListingScreenKt$6.INSTANCE;
        _lambda$_1926302815 = new CachedComposableLambda(lambda6, false, -1926302815);
        ComposableSingletons$MyLeadsListingScreenKt$8 lambda8 = ComposableSingletons$MyLeadsListingScreenKt$8.INSTANCE;
        _lambda$_687809746 = new CachedComposableLambda(lambda8, false, -687809746);
        ComposableSingletons$MyLeadsListingScreenKt$4 lambda4 = ComposableSingletons$MyLeadsListingScreenKt$4.INSTANCE;
        _lambda$_1737181747 = new CachedComposableLambda(lambda4, false, -1737181747);
        ComposableSingletons$MyLeadsListingScreenKt$2 lambda2 = ComposableSingletons$MyLeadsListingScreenKt$2.INSTANCE;
        _lambda$_137971340 = new CachedComposableLambda(lambda2, false, -137971340);
        ComposableSingletons$MyLeadsListingScreenKt$lambda$1520098163$1 lambda1520098163 = ComposableSingletons$MyLeadsListingScreenKt$lambda$1520098163$1.INSTANCE;
        lambda$1520098163 = new CachedComposableLambda(lambda1520098163, false, 1520098163);
        ComposableSingletons$MyLeadsListingScreenKt$lambda$2044793571$1 lambda2044793571 = ComposableSingletons$MyLeadsListingScreenKt$lambda$2044793571$1.INSTANCE;
        // This is the last assignment; once it runs, all thirteen fields are set before any getter
        // can be called from outside.
        lambda$2044793571 = new CachedComposableLambda(lambda2044793571, false, 2044793571);
    }

    /**
     * The getters are plain reads of fields set during class initialization, so once the class has
     * loaded, repeated calls yield the same wrapper.
     */
    public final Function3 getLambda$_1197760842$app_multiZohobackstageWithAnalyticsRelease() {
        return _lambda$_1197760842;
    }

    /**
     * Function2 wrappers such as this one take two arguments when invoked, while the Function3
     * ones take three.
     */
    public final Function2 getLambda$_137971340$app_multiZohobackstageWithAnalyticsRelease() {
        return _lambda$_137971340;
    }

    public final Function3 getLambda$_1730467655$app_multiZohobackstageWithAnalyticsRelease() {
        return _lambda$_1730467655;
    }

    public final Function2 getLambda$_1737181747$app_multiZohobackstageWithAnalyticsRelease() {
        return _lambda$_1737181747;
    }

    public final Function2 getLambda$_1773754909$app_multiZohobackstageWithAnalyticsRelease() {
        return _lambda$_1773754909;
    }

    public final Function3 getLambda$_1926302815$app_multiZohobackstageWithAnalyticsRelease() {
        return _lambda$_1926302815;
    }

    public final Function2 getLambda$_1933607118$app_multiZohobackstageWithAnalyticsRelease() {
        return _lambda$_1933607118;
    }

    public final Function2 getLambda$_687809746$app_multiZohobackstageWithAnalyticsRelease() {
        return _lambda$_687809746;
    }

    public final Function3 getLambda$1144294902$app_multiZohobackstageWithAnalyticsRelease() {
        return lambda$1144294902;
    }

    public final Function2 getLambda$1520098163$app_multiZohobackstageWithAnalyticsRelease() {
        return lambda$1520098163;
    }

    public final Function3 getLambda$1675522381$app_multiZohobackstageWithAnalyticsRelease() {
        return lambda$1675522381;
    }

    public final Function3 getLambda$2044793571$app_multiZohobackstageWithAnalyticsRelease() {
        return lambda$2044793571;
    }

    public final Function3 getLambda$93053186$app_multiZohobackstageWithAnalyticsRelease() {
        return lambda$93053186;
    }
}

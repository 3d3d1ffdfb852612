/*
 * A stateless no-argument function whose invoke returns whatever
 * ComposableSingletons$CommonKt$1.unitResult yields.
 */
package com.zoho.backstage.myLeads.utils;

import kotlin.jvm.functions.Function0;

public final class SingletonComposableLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$CommonKt$1.unitResult();
    }
}

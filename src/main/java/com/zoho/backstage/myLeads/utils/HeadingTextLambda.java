/*
 * Adapts a Kotlin one-argument function: the context, text and enabled flag captured at
 * construction are passed, together with each incoming argument, to a static helper, and that
 * helper's result is returned unchanged.
 */
package com.zoho.backstage.myLeads.utils;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import unnamed.kN0;

public final class HeadingTextLambda implements Function1 {
    public final boolean enabled;
    public final Context context;
    public final String text;

    public HeadingTextLambda(Context context, String text, boolean enabled) {
        this.enabled = enabled;
        this.context = context;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        boolean enabled = this.enabled;
        String text = this.text;
        // The argument is cast without a check, so an argument of any other type throws
        // ClassCastException here.
        kN0 offset = (kN0) value;
        return CommonKt$TextWithHeading$1$1$1.copyToClipboard(enabled, this.context, text, offset);
    }
}

/*
 * Routes one argument to one of two static helpers chosen by kind. Kind 0 passes the payload as an
 * ActionHandler and the argument as a Transform. Any other kind passes the payload as a
 * QrRecognitionAnalyzer and the argument as a List.
 */
package com.zoho.backstage.myLeads.utils;

import java.util.List;

import unnamed.ActionHandler;
import unnamed.Transform;
import kotlin.jvm.functions.Function1;

public final class SwitchedLambda2 implements Function1 {
    public final int kind;
    public final Object payload;

    public SwitchedLambda2(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                return CommonKt$shimmerEffect$1.updateSize((ActionHandler) payload, (Transform) value);
            default:
                return QrRecognitionAnalyzer$analyze$1.onBarcodesDetected((QrRecognitionAnalyzer) payload, (List) value);
        }
    }
}

/*
 * Keeps only a kind and dispatches the argument by it. Kinds 0 and 1 cast the argument to String
 * for the two text fields' consumeText helpers. Any other kind casts it to NV0 for emptyPopUpTo.
 */
package com.zoho.backstage.myLeads.utils;

import unnamed.NV0;
import kotlin.jvm.functions.Function1;

public final class SwitchedUnaryLambda implements Function1 {
    public final int kind;

    public SwitchedUnaryLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return CommonKt$DropDownMenuTextField$1$2$1.consumeText((String) value);
            case 1:
                return CommonKt$DropDownMenuTextFieldRole$1$2$1.consumeText((String) value);
            default:
                return CommonKt$MyLeadsBottomNavigation$2.emptyPopUpTo((NV0) value);
        }
    }
}

/*
 * A no-argument function that hands its stored ActionHandler to one of two collapse helpers and
 * returns that helper's result. Kind 0 selects the DropDownMenuTextField helper, and every other
 * kind selects the DropDownMenuTextFieldRole helper.
 */
package com.zoho.backstage.myLeads.utils;

import unnamed.ActionHandler;
import kotlin.jvm.functions.Function0;

public final class SwitchedThunk implements Function0 {
    public final int kind;
    public final ActionHandler source;

    public SwitchedThunk(ActionHandler source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        ActionHandler source = this.source;
        switch (kind) {
            case 0:
                return CommonKt$DropDownMenuTextField$1$2.collapseMenu(source);
            default:
                return CommonKt$DropDownMenuTextFieldRole$1$2.collapseExpanded(source);
        }
    }
}

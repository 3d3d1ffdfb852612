/*
 * Combines two one-argument callbacks in one class. Kind 0 calls the bottom-navigation helper with
 * left as a Function1, right as the MyLeadsScreenBottomNav and the argument as a NavigationEvent.
 * Any other kind calls the focus-change helper with both stored objects cast to ActionHandler.
 */
package com.zoho.backstage.myLeads.utils;

import com.zoho.backstage.myLeads.screens.MyLeadsScreenBottomNav;

import unnamed.ActionHandler;
import unnamed.NavigationEvent;
import kotlin.jvm.functions.Function1;
import unnamed.r50;

public final class SwitchedCombinedLambda implements Function1 {
    public final Object left;
    public final int kind;
    public final Object right;

    /**
     * Kind is the middle parameter, between left and right, not the first.
     */
    public SwitchedCombinedLambda(Object left, int kind, Object right) {
        this.kind = kind;
        this.left = left;
        this.right = right;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return CommonKt$MyLeadsBottomNavigation$2.navigateToScreen((Function1) this.left, (MyLeadsScreenBottomNav) this.right, (NavigationEvent) value);
            default:
                return CommonKt$clearFocusOnKeyboardDismiss$1.handleFocusChanged((ActionHandler) this.left, (ActionHandler) this.right, (r50) value);
        }
    }
}

/*
 * Packs three no-argument callbacks into one class. The kind field, fixed at construction, picks
 * which static helper invoke calls, and the four stored objects are cast to that helper's
 * parameter types. The first constructor takes kind from the caller, with both handlers typed
 * ActionHandler. The second always sets kind to 2 and stores a route string and navigation objects
 * instead.
 */
package com.zoho.backstage.myLeads.utils;

import com.zoho.backstage.myLeads.model.BoothMemberDetails;
import com.zoho.backstage.myLeads.screens.MyLeadsScreenBottomNav;

import unnamed.ActionHandler;
import unnamed.NavigationCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchedCaptureThunk implements Function0 {
    public final Object captured;
    public final Object primary;
    public final Function1 transform;
    /**
     * Selects the branch in invoke: 0 and 1 pick the two drop-down helpers, while 2 and every
     * other value fall through to the navigation helper.
     */
    public final int kind;
    public final Object secondary;

    /**
     * Kind and the captured value's type must agree, or the cast in invoke throws: kind 0 expects
     * a BoothMemberDetails and kind 1 a DropDownDataField.
     */
    public SwitchedCaptureThunk(Object captured, Function1 transform, ActionHandler primary, ActionHandler secondary, int kind) {
        this.kind = kind;
        this.captured = captured;
        this.transform = transform;
        this.primary = primary;
        this.secondary = secondary;
    }

    public SwitchedCaptureThunk(String route, MyLeadsScreenBottomNav myLeadsScreenBottomNav, NavigationCallbacks navigationCallbacks, Function1 transform) {
        this.kind = 2;
        this.captured = route;
        this.primary = myLeadsScreenBottomNav;
        this.secondary = navigationCallbacks;
        this.transform = transform;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Function1 transform = this.transform;
        Object captured = this.captured;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 0:
                return CommonKt$DropDownMenuTextField$1$2$3.selectMember((BoothMemberDetails) captured, transform, (ActionHandler) primary, (ActionHandler) secondary);
            case 1:
                return CommonKt$DropDownMenuTextFieldRole$1$2$3.selectItemAction((DropDownDataField) captured, transform, (ActionHandler) primary, (ActionHandler) secondary);
            default:
                return CommonKt$MyLeadsBottomNavigation$2.onNavItemClick((String) captured, (MyLeadsScreenBottomNav) primary, (NavigationCallbacks) secondary, transform);
        }
    }
}

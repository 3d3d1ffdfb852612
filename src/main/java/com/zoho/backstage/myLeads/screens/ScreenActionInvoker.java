/*
 * Implements a no-argument callback that runs one of four confirm or back handlers across the
 * add-lead, add-member and scan-leads screens, chosen by `kind`. Fields hold untyped values that
 * are cast back when the callback runs.
 */
package com.zoho.backstage.myLeads.screens;

import android.content.Context;

import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel;

import kotlin.jvm.functions.Function0;
import unnamed.LeadScreenCallback;
import unnamed.NavigatorContext;
import unnamed.SnackbarHostStateHolder;

public final class ScreenActionInvoker implements Function0 {
    public final int kind;
    public final NavigatorContext navController;
    public final Object primary;
    public final Object secondary;

    /**
     * Used for kinds 0 to 2: a view model and snackbar holder go into the untyped fields.
     */
    public ScreenActionInvoker(MyLeadsViewModel myLeadsViewModel, SnackbarHostStateHolder snackbarHostStateHolder, NavigatorContext navigatorContext, int i) {
        this.kind = i;
        this.primary = myLeadsViewModel;
        this.secondary = snackbarHostStateHolder;
        this.navController = navigatorContext;
    }

    /**
     * Always sets kind 3, storing a context and a lead-screen callback instead.
     */
    public ScreenActionInvoker(Context context, NavigatorContext navigatorContext, LeadScreenCallback leadScreenCallback) {
        this.kind = 3;
        this.primary = context;
        this.navController = navigatorContext;
        this.secondary = leadScreenCallback;
    }

    @Override
    public final Object invoke() {
        // The casts need the matching constructor: kinds 0–2 expect a view model and snackbar
        // holder, while any other kind expects a context and callback. A mismatch throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return MyLeadsAddLeadScreenKt$MyLeadsAddLeadScreen$4.onBackClick((MyLeadsViewModel) this.primary, this.navController, (SnackbarHostStateHolder) this.secondary);
            case 1:
                return MyLeadsAddMemberScreenKt$MyLeadsAddMemberScreen$5.onConfirmClick((MyLeadsViewModel) this.primary, this.navController, (SnackbarHostStateHolder) this.secondary);
            case 2:
                return MyLeadsAddMemberScreenKt$MyLeadsAddMemberScreen$5.onBackClick((MyLeadsViewModel) this.primary, this.navController, (SnackbarHostStateHolder) this.secondary);
            default:
                return MyLeadsScanLeadsScreenKt$MyLeadsScanLeadsScreen$7.onConfirmClick((Context) this.primary, this.navController, (LeadScreenCallback) this.secondary);
        }
    }
}

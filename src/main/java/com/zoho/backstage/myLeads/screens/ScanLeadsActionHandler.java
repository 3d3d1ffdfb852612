/*
 * Bundles a context, a view model and a lead id behind the four-argument k90 interface. On each
 * call it forwards them to the scan screen's handleAction.
 */
package com.zoho.backstage.myLeads.screens;

import android.content.Context;

import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel;

import unnamed.k90;

public final class ScanLeadsActionHandler implements k90 {
    public final Context context;
    public final String leadId;
    public final MyLeadsViewModel viewModel;

    public ScanLeadsActionHandler(Context context, MyLeadsViewModel viewModel, String leadId) {
        this.context = context;
        this.leadId = leadId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object flag, Object first, Object second, Object third) {
        // handleAction receives its arguments in a different order from the constructor: context,
        // lead id, then view model. A null flag fails on unboxing, and wrongly typed arguments
        // throw ClassCastException.
        return MyLeadsScanLeadsScreenKt$MyLeadsScanLeadsScreen$Content.handleAction(this.context, this.leadId, this.viewModel, ((Boolean) flag).booleanValue(), (String) first, (String) second, (String) third);
    }
}

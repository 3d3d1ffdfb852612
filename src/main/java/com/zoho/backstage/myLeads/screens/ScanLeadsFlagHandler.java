/*
 * Adapts a one-argument callback to the scan screen's handleFlag. It captures the view model,
 * context, scan mode, lead name, lead id and a shared MutableState at construction, and passes all
 * of them on each call.
 */
package com.zoho.backstage.myLeads.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel;

import kotlin.jvm.functions.Function1;

public final class ScanLeadsFlagHandler implements Function1 {
    public final MyLeadsViewModel viewModel;
    public final Context context;
    public final String scanMode;
    public final String leadName;
    public final String leadId;
    public final MutableState stateFlags;

    public ScanLeadsFlagHandler(MutableState stateFlags, Context context, MyLeadsViewModel viewModel, String scanMode, String leadName, String leadId) {
        this.viewModel = viewModel;
        this.context = context;
        this.scanMode = scanMode;
        this.leadName = leadName;
        this.leadId = leadId;
        this.stateFlags = stateFlags;
    }

    @Override
    public final Object invoke(Object flag) {
        // The single argument must be a non-null Boolean, or unboxing throws. The captured fields
        // are passed in handleFlag's order, which differs from the constructor's order.
        return MyLeadsScanLeadsScreenKt$MyLeadsScanLeadsScreen$Content.handleFlag(this.viewModel, this.context, this.scanMode, this.leadName, this.leadId, this.stateFlags, ((Boolean) flag).booleanValue());
    }
}

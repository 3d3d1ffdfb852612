/*
 * Adapts a two-Boolean callback to the scan screen's handleToggle. It captures the context, scan
 * mode, lead name, view model, lead id and a MutableState that the other scan handlers may also be
 * given.
 */
package com.zoho.backstage.myLeads.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel;

import kotlin.jvm.functions.Function2;

public final class ScanLeadsToggleHandler implements Function2 {
    public final Context context;
    public final String scanMode;
    public final String leadName;
    public final MyLeadsViewModel viewModel;
    public final String leadId;
    public final MutableState stateFlags;

    public ScanLeadsToggleHandler(MutableState stateFlags, Context context, MyLeadsViewModel viewModel, String scanMode, String leadName, String leadId) {
        this.context = context;
        this.scanMode = scanMode;
        this.leadName = leadName;
        this.viewModel = viewModel;
        this.leadId = leadId;
        this.stateFlags = stateFlags;
    }

    @Override
    public final Object invoke(Object firstFlag, Object secondFlag) {
        // Both arguments must be non-null Booleans, or unboxing throws. The first and second flags
        // keep their positions as they are passed after the captured fields.
        return MyLeadsScanLeadsScreenKt$MyLeadsScanLeadsScreen$Content.handleToggle(this.context, this.scanMode, this.leadName, this.viewModel, this.leadId, this.stateFlags, ((Boolean) firstFlag).booleanValue(), ((Boolean) secondFlag).booleanValue());
    }
}

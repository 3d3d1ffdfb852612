/*
 * Wraps one of two overview-screen actions as a no-argument Function0. When invoked, it hands the
 * stored view model and navigation callbacks to the action chosen by the id set at construction,
 * so both values must be supplied up front.
 */
package com.zoho.backstage.myLeads.screens;

import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel;

import unnamed.NavigationCallbacks;
import kotlin.jvm.functions.Function0;

// Forwards to one of the overview screen actions, chosen by id.
public final class OverviewScreenThunk implements Function0 {
    public final int id;
    public final MyLeadsViewModel viewModel;
    public final NavigationCallbacks navigation;

    public OverviewScreenThunk(MyLeadsViewModel viewModel, NavigationCallbacks navigation, int id) {
        this.id = id;
        this.viewModel = viewModel;
        this.navigation = navigation;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return MyLeadsOverviewScreenKt$MyLeadsOverviewScreen$5.runPrimaryAction(this.viewModel, this.navigation);
            // Every id other than 0, including negative ones, falls here and runs the secondary
            // action.
            default:
                return MyLeadsOverviewScreenKt$MyLeadsOverviewScreen$5.runSecondaryAction(this.viewModel, this.navigation);
        }
    }
}

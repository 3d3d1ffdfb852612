/*
 * Stores a view model, a callback, dependencies, a Context, a navigator and an action handler, so
 * that a call with no arguments can later pass all of them to
 * MyLeadsViewLeadScreenKt.handleLeadAction and return its result.
 */
package unnamed;

import android.content.Context;

import com.zoho.backstage.myLeads.screens.MyLeadsViewLeadScreenKt;
import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel;

public final class LeadScreenInvoker implements NoArgFunction {
    public final MyLeadsViewModel viewModel;
    public final LeadScreenCallback stateHolder;
    public final LeadScreenDependencies dependencies;
    public final Context context;
    public final LeadNavigator navigation;
    public final ActionHandler onAction;

    public LeadScreenInvoker(MyLeadsViewModel viewModel, ActionHandler stateHolder, LeadScreenDependencies dependencies, Context context, LeadNavigator navigation, ActionHandler onAction) {
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
        this.dependencies = dependencies;
        this.context = context;
        this.navigation = navigation;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        ActionHandler onLead = this.onAction;
        return MyLeadsViewLeadScreenKt.handleLeadAction(this.viewModel, this.stateHolder, this.dependencies, this.context, this.navigation, onLead);
    }
}

/*
 * Adapts a no-argument Kotlin function into another one: invoke passes the stored supplier to a
 * helper chosen by id and returns that helper's result. Id 3 is the exception, calling the
 * supplier itself and mapping an SSLPeerUnverifiedException to an empty list. The id is fixed at
 * construction, so an instance always forwards to the same target.
 */
package unnamed;

import com.zoho.backstage.myLeads.screens.MyLeadsListingScreenKt;
import com.zoho.backstage.myLeads.screens.MyLeadsMembersScreenKt;
import com.zoho.backstage.myLeads.screens.MyLeadsOverviewScreenKt;
import com.zoho.backstage.myLeads.screens.MyLeadsScreensKt;
import com.zoho.backstage.myLeads.screens.MyLeadsViewLeadScreenKt;
import com.zoho.backstage.myLeads.utils.CommonKt;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class LeadsScreenDispatch implements Function0 {
    /**
     * Selects the forwarding target; ids outside 0 to 14 use the default branch.
     */
    public final int id;
    public final Function0 supplier;

    public LeadsScreenDispatch(Function0 supplier, int i) {
        this.id = i;
        this.supplier = supplier;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        Function0 supplier = this.supplier;
        switch (i) {
            case 0:
                return CommonKt.addNavBarItem(supplier);
            case 1:
                return CommonKt.invokeScanSelector(supplier);
            case 2:
                return CommonKt.runAction(supplier);
            case 3:
                try {
                    // invoke() can throw this without declaring it; the branch lets the catch compile
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // The result is cast to List, so a supplier returning some other type throws
                    // ClassCastException, which this catch does not handle.
                    return (List) supplier.invoke();
                } catch (SSLPeerUnverifiedException unused) {
                    // Only this SSL exception becomes an empty list; any other exception from the
                    // supplier propagates.
                    return EmptyList.INSTANCE;
                }
            case 4:
                return MyLeadsListingScreenKt.invokeFilterDismissCallback(supplier);
            case 5:
                return MyLeadsListingScreenKt.invokeExportDismissCallback(supplier);
            case 6:
                return MyLeadsListingScreenKt.invokeSearchBarCallback(supplier);
            case 7:
                return MyLeadsListingScreenKt.invokeTitleExportCallback(supplier);
            case 8:
                return MyLeadsListingScreenKt.invokeTitleAddCallback(supplier);
            case 9:
                return MyLeadsMembersScreenKt.invokeCallback(supplier);
            case 10:
                return MyLeadsMembersScreenKt.invokeAction(supplier);
            case 11:
                return MyLeadsOverviewScreenKt.invokeCardCallback(supplier);
            case 12:
                return MyLeadsOverviewScreenKt.invokeCardTapCallback(supplier);
            case 13:
                return MyLeadsOverviewScreenKt.invokeLeadBreakupCallback(supplier);
            case 14:
                return MyLeadsScreensKt.invokeClickCallback(supplier);
            // Every id above 14, and any negative id, runs the more-sheet action.
            default:
                return MyLeadsViewLeadScreenKt.runMoreSheetAction(supplier);
        }
    }
}

/*
 * Wraps one of three composable calls as a two-argument function, so it can be invoked later with
 * a Composer and an integer. The constructor fixes which call to make (kind), the two captured
 * arguments and a changed value. invoke casts the captured arguments, forwards them with the
 * composer and integer to the chosen screen function, and returns that function's result.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.zoho.backstage.myLeads.screens.MyLeadsListingScreenKt;
import com.zoho.backstage.myLeads.screens.MyLeadsMembersScreenKt;
import com.zoho.backstage.myLeads.utils.PieChartComposeKt;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Passed unchanged as the third argument to whichever screen function is chosen.
     */
    public final int changed;

    public ComposeScreenLambda(Object first, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // kind 0 selects the leads list and kind 1 the retry view; any other value falls through
        // to the pie chart. first and second must hold the types that branch casts to, or a
        // ClassCastException is thrown.
        switch (kind) {
            case 0:
                {
                    List list = (List) first;
                    Function1 callback = (Function1) second;
                    Composer composer = (Composer) o;
                    // Unboxing o1 requires a non-null Integer; the same holds in every branch.
                    int intValue = (Integer) o1;
                    return MyLeadsListingScreenKt.leadsList(list, callback, changed, composer, intValue);
                }
            case 1:
                {
                    String text = (String) first;
                    Function1 onRetry = (Function1) second;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return MyLeadsMembersScreenKt.retryView(text, onRetry, changed, composer, intValue);
                }
            default:
                {
                    List list = (List) first;
                    String text = (String) second;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return PieChartComposeKt.pieChart(list, text, changed, composer, intValue);
                }
        }
    }
}

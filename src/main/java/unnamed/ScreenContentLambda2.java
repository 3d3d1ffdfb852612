/*
 * Stores the arguments of one composable call and replays them when invoked with a Composer and an
 * int. classId picks the target: 0 the leads bottom navigation, 1 a leads listing item, 2 the
 * overview welcome section, and any other value the scan-leads layout switcher. Each call passes
 * the two stored objects, then the two stored ints, then the Composer and the invoked int. It
 * returns whatever the target returns.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.zoho.backstage.model.onAir.expo.ExhibitorLeads;
import com.zoho.backstage.myLeads.model.BoothMemberDetails;
import com.zoho.backstage.myLeads.screens.MyLeadsListingScreenKt;
import com.zoho.backstage.myLeads.screens.MyLeadsOverviewScreenKt;
import com.zoho.backstage.myLeads.screens.MyLeadsScanLeadsScreenKt;
import com.zoho.backstage.myLeads.screens.MyLeadsScanLeadsScreenLayouts;
import com.zoho.backstage.myLeads.utils.CommonKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Object $navigator;
    public final Object $onNavigationItemSelected;
    public final int classId;

    /**
     * obj and obj2 must have the types the chosen branch casts to, such as an ExhibitorLeads and a
     * Modifier for classId 1; a mismatch throws ClassCastException only when invoke runs.
     */
    public ScreenContentLambda2(Object obj, Object obj2, int i, int i2, int i3) {
        this.classId = i3;
        this.$navigator = obj;
        this.$onNavigationItemSelected = obj2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Object obj3 = this.$navigator;
        Object obj5 = this.$onNavigationItemSelected;
        switch (i) {
            case 0:
                NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj3;
                Function1 callUserData = (Function1) obj5;
                Composer leadDetailsScreen = (Composer) obj;
                // obj2 must be a non-null Integer, or the cast or unboxing fails here.
                int chunkedMail = ((Integer) obj2).intValue();
                int tokenFor = this.$$changed;
                int getTokenColor = this.$$default;
                return CommonKt.myLeadsBottomNavigation(navigationCallbacks, callUserData, tokenFor, getTokenColor, leadDetailsScreen, chunkedMail);
            case 1:
                ExhibitorLeads leads = (ExhibitorLeads) obj3;
                Modifier style = (Modifier) obj5;
                Composer equalsBoundSema = (Composer) obj;
                int annotationText = ((Integer) obj2).intValue();
                int semaphoreObj = this.$$changed;
                int i2 = this.$$default;
                return MyLeadsListingScreenKt.renderMyLeadsUiItem(leads, style, semaphoreObj, i2, equalsBoundSema, annotationText);
            case 2:
                // Here the stored order differs from case 1: the Modifier comes first, then the
                // lead details.
                Modifier modifier2 = (Modifier) obj3;
                BoothMemberDetails lead2 = (BoothMemberDetails) obj5;
                Composer andPeekTargets = (Composer) obj;
                int replaceWith = ((Integer) obj2).intValue();
                int roundUp = this.$$changed;
                int unaryPlusOnstack = this.$$default;
                return MyLeadsOverviewScreenKt.recomposeWelcomeSection(modifier2, lead2, roundUp, unaryPlusOnstack, andPeekTargets, replaceWith);
            // Reached for every classId outside 0 to 2, so the stored objects must then be a
            // MyLeadsScanLeadsScreenLayouts and a Function1.
            default:
                MyLeadsScanLeadsScreenLayouts layouts = (MyLeadsScanLeadsScreenLayouts) obj3;
                Function1 callAnnotation = (Function1) obj5;
                Composer column = (Composer) obj;
                int cameraIds = ((Integer) obj2).intValue();
                int applyToShape = this.$$changed;
                int identityInstance = this.$$default;
                return MyLeadsScanLeadsScreenKt.invokeScanLeadsLayoutSwitcher(layouts, callAnnotation, applyToShape, identityInstance, column, cameraIds);
        }
    }
}

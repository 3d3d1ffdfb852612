/*
 * Sends a Compose recomposition call to one of four screen functions. The captured object is cast
 * to the state type that kind requires: snack bar for 0, onboarding for 1, leads list for 2, and
 * member details for any other kind. It is passed on with the stored changed value, the composer
 * and the flags given at call time.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import com.zoho.backstage.myLeads.model.BoothMemberDetails;
import com.zoho.backstage.myLeads.screens.MyLeadsOnBoardingScreenKt;
import com.zoho.backstage.myLeads.screens.MyLeadsScreensKt;
import com.zoho.backstage.myLeads.screens.MyLeadsViewMemberScreenKt;
import com.zoho.backstage.myLeads.utils.CustomSnackBarKt;
import kotlin.jvm.functions.Function2;

// Recomposition callback shared by the lead screens; kind selects the screen.
public final class ScreenLambda implements Function2 {
   public final int kind;
   public final Object captured;
   /**
    * Fixed at construction and passed along on every call, next to the per-call flags.
    */
   public final int changed;

   public ScreenLambda(final int changed, final int kind, final Object captured) {
      this.kind = kind;
      this.captured = captured;
      this.changed = changed;
   }

   @Override
   public final Object invoke(final Object composer, final Object changedFlags) {
      switch(this.kind) {
      case 0: {
         SnackBarState state = (SnackBarState)this.captured;
         ComposerImpl scope = (ComposerImpl)composer;
         // The second argument must be an Integer; unboxing a null value or casting another type
         // throws.
         int flags = (Integer)changedFlags;
         return CustomSnackBarKt.recomposeSnackBar(state, this.changed, scope, flags);
      }
      case 1: {
         OnBoardingState state = (OnBoardingState)this.captured;
         ComposerImpl scope = (ComposerImpl)composer;
         int flags = (Integer)changedFlags;
         return MyLeadsOnBoardingScreenKt.recomposeOnBoardingScreen(state, this.changed, scope, flags);
      }
      case 2: {
         LeadsScreenState state = (LeadsScreenState)this.captured;
         ComposerImpl scope = (ComposerImpl)composer;
         int flags = (Integer)changedFlags;
         return MyLeadsScreensKt.recomposeLeadsScreen(state, this.changed, scope, flags);
      }
      // Every kind other than 0, 1 and 2 lands here, so captured must be BoothMemberDetails.
      default: {
         BoothMemberDetails details = (BoothMemberDetails)this.captured;
         ComposerImpl scope = (ComposerImpl)composer;
         int flags = (Integer)changedFlags;
         return MyLeadsViewMemberScreenKt.recomposeViewMemberScreen(details, this.changed, scope, flags);
      }
      }
   }
}

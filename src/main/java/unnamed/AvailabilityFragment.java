/*
 * Builds the meeting-slot configuration screen for the current event. The constructor reads the
 * database and the event and portal ids from the EventData singleton once, so that singleton must
 * already hold them when the fragment is created. onCreateView inflates the layout. onViewCreated
 * then takes the binding back from that view and loads the visited event. It lists every date
 * between the event's start and end and fills the title, footer and description from localized
 * messages. Finally it installs the date adapter, a touch listener and a footer click handler.
 */
package unnamed;

import hirondelle.date4j.DateTime;
import kotlin.Lazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.model.EventData;
import com.zoho.backstage.model.onAir.meeting.UserMeetingAvailability;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.onair.EventUserPreferenceEntity;
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity;
import com.zoho.backstage.room.entities.visitedEvent.VisitedEventEntity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class AvailabilityFragment extends BaseFragment {
   /**
    * Set in onViewCreated; reading it through getBinding before then throws.
    */
   public ProgressListBinding binding;
   public VisitedEventEntity visitedEvent;
   public final ArrayList<UserMeetingAvailability> items = new ArrayList<>();
   public final BackstageDatabase database;
   public final String eventId;
   public final String portalId;

   /**
    * eventId and portalId are captured here, not per view, so they keep the values current at
    * construction.
    */
   public AvailabilityFragment() {
      new ArrayList<>();
      Lazy companion = BackstageDatabase.lazyDatabase;
      this.database = DatabaseProvider.getDatabase();
      this.eventId = EventData.getInstance().getEventId();
      this.portalId = EventData.getInstance().getPortalId();
   }

   /**
    * Throws an UninitializedPropertyAccessException naming "binding" when onViewCreated has not
    * assigned the field yet.
    */
   public final ProgressListBinding getBinding() {
      ProgressListBinding binding = this.binding;
      if (binding != null) {
         return binding;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      Intrinsics.checkNotNullParameter(view, "view");
      ProgressListBinding binding = (ProgressListBinding)DataBindingUtil.getBinding(view);
      // If the view carries no data binding, the screen is left empty and no listeners are
      // installed.
      if (binding == null) {
         return;
      } else {
         this.binding = binding;
         BackstageDatabase database = this.database;
         // The lookup key is eventId and portalId joined with no separator; for example, "E1" and
         // "P9" give "E1P9".
         VisitedEventEntity event = database.visitedEventDao().getVisitedEvent(this.eventId + this.portalId);
         // A missing visited-event row makes this throw a NullPointerException, so the row must
         // exist before the screen opens.
         Intrinsics.checkNotNull(event);
         this.visitedEvent = event;
         DateTime start = DateTimeUtils.fromUtcString(event.getStartDate(), null);
         // Re-reads the field just assigned above, so this null branch cannot be taken here.
         event = this.visitedEvent;
         if (event == null) {
            Intrinsics.throwUninitializedPropertyAccessException("event");
            throw null;
         }

         // The list of days from the start date to the end date becomes the adapter's data below.
         ArrayList dates = DateTimeUtils.datesBetween(start, DateTimeUtils.fromUtcString(event.getEndDate(), null));
         this.getBinding().titleView.setText(RoleUtils.getMessage("lbl.meeting.slot.configuration"));
         this.getBinding().footerView.setText(RoleUtils.getMessage("lbl.save"));
         // The profile is looked up with the same composite key, and its id is read directly on
         // the next line, so a profile row must exist.
         UserProfileEntity profile = database.userProfileDao().getUserProfileByUserDetailsId(this.eventId + this.portalId);
         EventUserPreferenceEntity preference = database.eventUserPreferenceDao().findByUserProfile(profile.getId());
         // Registers this fragment as the globally active one before the views get their content.
         ActivityRegistry.activeFragment = this;
         TextView descriptionView = this.getBinding().subtitleView;
         String description = RoleUtils.getMessage("msg.meeting.slot.configuration.description");
         Intrinsics.checkNotNull(description);
         // The description shows 15 unless the user has a stored preference, in which case it
         // shows that meeting duration.
         String duration = "15";
         if (preference != null) {
            duration = String.valueOf(preference.getMeetingDuration());
         }

         // Replaces the "duration" placeholder in the localized text with the chosen number.
         descriptionView.setText(UiUtils.replacePlaceholders(description, "duration", duration));
         // The adapter receives the context, the dates, this fragment and 2.
         this.getBinding().recyclerView.setAdapter(new ListAdapter2(this.requireContext(), dates, this, 2));
         this.getBinding().recyclerView.setOnTouchListener(new AvailabilityTouchListener());
         // The footer (labelled with the save message) gets an ActionClickListener created with 4
         // and this fragment.
         this.getBinding().footerView.setOnClickListener(new ActionClickListener(4, this));
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      int initMarker = ProgressListBinding.layoutType;
      // Inflates without attaching to the container; onViewCreated later recovers this same
      // binding from the returned root with DataBindingUtil.getBinding.
      View root = ((ProgressListBinding)DataBindingUtil.inflate(inflater, com.zoho.backstage.R.layout.fragment_availability, container, false, null)).getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      return root;
   }
}

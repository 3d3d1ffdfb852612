/*
 * Handles a CompoundButton's checked change in one of two ways, chosen by the id. Id 0 passes the
 * change on to a data-binding inverse listener. Any other id reaches an availability item through
 * a binding's trailing slot. Checking the button opens the add flow when the item has no slots.
 * Unchecking it queues the slots that are already stored as deleted entries on the fragment
 * listener, then clears the slots from the adapter.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

import com.zoho.backstage.model.onAir.meeting.UserMeetingAvailability;
import com.zoho.backstage.room.entities.onair.UserMeetingAvailabilityEntity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int $id$;
    public final Object target;

    public CheckChangeListener(int id, Object target) {
        this.$id$ = id;
        this.target = target;
    }

    @Override

    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch ($id$) {
            case 0: {
                ((InverseBindingListener) this.target).onChange();
                return;
            }
            default: {
                // Nothing happens when the trailing slot is null.
                AddAvailabilityItem view = (AddAvailabilityItem) ((ProfileCardBinding) this.target).trailingSlot;
                if ((view != null)) {

                    ArrayList userMeetingAvailabilities = view.slots;
                    Intrinsics.checkNotNullParameter(button, "button");
                    // Acts only when the item's alpha is exactly 1.0; at any other alpha the
                    // change is ignored.
                    if (view.alpha == 1.0f) {
                        if (isChecked) {
                            // Checking while slots already exist does nothing; the add flow starts
                            // only from an empty list and receives the button's root view.
                            if (userMeetingAvailabilities.isEmpty()) {
                                View checkLayout = button.getRootView();
                                Intrinsics.checkNotNullExpressionValue(checkLayout, "getRootView(...)");

                                view.onAddClick(checkLayout);
                            }
                        } else {
                            AvailabilityFragment listener = view.availabilityChangeListener;
                            listener.getClass();
                            Intrinsics.checkNotNullParameter(userMeetingAvailabilities, "userMeetingAvailabilities");
                            int size = userMeetingAvailabilities.size();
                            int i = 0;
                            // Each slot becomes a model marked as deleted. Only slots whose id
                            // already exists in the database are queued on the listener, so slots
                            // that were never saved are not queued.
                            while (i < size) {
                                Object item = userMeetingAvailabilities.get(i);
                                i++;
                                UserMeetingAvailability data = ((UserMeetingAvailabilityEntity) item).transform();
                                data.setDeleted(true);
                                if (listener.database.userMeetingAvailabilityDao().exists(data.getId())) {
                                    listener.items.add(data);
                                }
                            }

                            // After the loop, the item is marked as having no editable slots. The
                            // same slot objects are then removed from the adapter's source;
                            // removeAll matches entries by equals.
                            view.hasEditableSlots.set(Boolean.FALSE);
                            AvailabilityItemAdapter availabilityItemAdapter = view.adapter;
                            availabilityItemAdapter.getClass();
                            ((ArrayList) availabilityItemAdapter.source).removeAll(userMeetingAvailabilities);
                            availabilityItemAdapter.notifyDataSetChanged();
                        }
                    }
                }
                return;
            }
        }
    }

}

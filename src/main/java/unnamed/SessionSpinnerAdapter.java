/*
 * A spinner adapter over a list of sessions. Each row's label is built from the day number at the
 * same position, plus the weekday, short month, hour and minute of the first time that
 * getSessionTimes returns for the event's start date. getView draws the selected item in a gray
 * text color, and getDropDownView uses the drop-down layout. Both reuse a recycled view's binding
 * when they can and inflate a new one otherwise. sessions and dayNumbers are parallel lists read
 * by the same position, and the count comes from sessions alone.
 */
package unnamed;

import hirondelle.date4j.DateTime;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.R;
import com.zoho.backstage.room.entities.eventDetails.session.SessionEntity;
import com.zoho.backstage.room.entities.visitedEvent.VisitedEventEntity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SessionSpinnerAdapter extends ArrayAdapter {
    /**
     * Holds the SessionEntity items. Its size is what getCount reports.
     */
    public final ArrayList sessions;
    public final VisitedEventEntity visitedEvent;
    /**
     * Read at the same index as sessions, so it must hold at least as many entries.
     */
    public final ArrayList dayNumbers;
    public SessionSpinnerAdapter(Context mContext, ArrayList sessions, VisitedEventEntity visitedEvent, ArrayList dayNumbers) {
        // No list goes to the superclass, so ArrayAdapter's own storage stays empty. That is why
        // getCount and the views read sessions directly.
        super(mContext, android.R.layout.simple_spinner_item);
        this.sessions = sessions;
        this.visitedEvent = visitedEvent;
        this.dayNumbers = dayNumbers;
    }
    @Override
    public final int getCount() {
        return this.sessions.size();
    }
    @Override
    public final View getDropDownView(int position, View view, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ProfileSpinnerDropDownBinding binding = null;
        if (view != null) {
            // getBinding gives null for a view that data binding did not create, and that leads to
            // the fresh inflate below.
            binding = (ProfileSpinnerDropDownBinding)DataBindingUtil.getBinding(view);
        }
        if (binding == null) {
            int n2 = ProfileSpinnerDropDownBinding.DEFAULT_ID;
            binding = (ProfileSpinnerDropDownBinding)DataBindingUtil.inflate(UiUtils.getViewInflater(parent), R.layout.social_profile_spinner_drop_down, parent, false, null);
        }
        Intrinsics.checkNotNull(binding);
        SessionEntity sessionEntity = (SessionEntity)this.sessions.get(position);
        // The event start is parsed from its UTC string on every call, and only element 0 of the
        // session times is shown.
        DateTime dateTime = DateTimeUtils.getSessionTimes(DateTimeUtils.fromUtcString(this.visitedEvent.getStartDate(), null), sessionEntity)[0];
        String day = this.getContext().getString(R.string.day);
        String timeStamp = DateTimeUtils.formatWeekdayName(dateTime);
        String month = DateTimeUtils.getShortMonthName(dateTime, this.visitedEvent.getLanguage());
        Integer hour = dateTime.getHour();
        Integer minute = dateTime.getMinute();
        // Example: with day text "Day", day number 2, weekday "Mon", month "Jan", hour 9 and
        // minute 5, the label is "Day 2, Mon Jan 9, 5". The minute is not zero-padded, and trim
        // removes only outer whitespace.
        String date = StringsKt.trim((day + " " + dayNumbers.get(position) + ", " + timeStamp + " " + month + " " + hour + ", " + minute).toString()).toString();
        binding.textView.setText((CharSequence)date);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue((Object)root, "getRoot(...)");
        return root;
    }
    /**
     * Builds the same label as getDropDownView but uses the selected-item layout and a gray text
     * color.
     */
    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        TextBindingBase textBindingBase = null;
        if (view != null) {
            textBindingBase = (TextBindingBase)DataBindingUtil.getBinding(view);
        }
        if (textBindingBase == null) {
            int n2 = TextBindingBase.DEFAULT_ID;
            textBindingBase = (TextBindingBase)DataBindingUtil.inflate(UiUtils.getViewInflater(parent), R.layout.social_profile_spinner_selected_item, parent, false, null);
        }
        Intrinsics.checkNotNull(textBindingBase);
        TextView textView = textBindingBase.textView;
        SessionEntity session = (SessionEntity)this.sessions.get(position);
        DateTime dateTime = DateTimeUtils.getSessionTimes(DateTimeUtils.fromUtcString(this.visitedEvent.getStartDate(), null), session)[0];
        // The color is set on every call, so a recycled view always ends up gray.
        textView.setTextColor(this.getContext().getColor(R.color.periwinkle_gray));
        String dayTitle = this.getContext().getString(R.string.day);
        String weekday = DateTimeUtils.formatWeekdayName(dateTime);
        String monthName = DateTimeUtils.getShortMonthName(dateTime, this.visitedEvent.getLanguage());
        Integer hourPart = dateTime.getHour();
        Integer minutePart = dateTime.getMinute();
        String dynamicDayLabel = StringsKt.trim((dayTitle + " " + dayNumbers.get(position) + ", " + weekday + " " + monthName + " " + hourPart + ", " + minutePart).toString()).toString();
        textView.setText((CharSequence)dynamicDayLabel);
        View root = textBindingBase.getRoot();
        Intrinsics.checkNotNullExpressionValue((Object)root, "getRoot(...)");
        return root;
    }
}
